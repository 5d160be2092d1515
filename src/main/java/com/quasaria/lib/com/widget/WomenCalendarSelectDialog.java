/*
 * Shows a dialog fragment, set up with Gravity.BOTTOM, holding one non-cyclic wheel that lists the
 * stationName of each PowerStationBean. On OK it passes the selected position, the matching bean
 * and the stored unit to ListSelectDialogCallBack, then dismisses. Labels are built in dataList
 * order, so a wheel position and a list index name the same bean.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.PowerStationBean;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

public class WomenCalendarSelectDialog extends BaseDialogFragment {
    private View view;
    private WheelView wheelView;
    private TextView cancelBtn, okBtn;
    private List<String> list = new LinkedList<>();
    private ListSelectDialogCallBack callBack;
    private ArrayWheelAdapter adapter;
    private int currentItem;
    /**
     * Source beans. The list must hold an entry at whatever position the wheel reports, because OK
     * looks it up with dataList.get.
     */
    private List<PowerStationBean> dataList = new LinkedList<>();
    private String unit;

    public WomenCalendarSelectDialog() {
    }

    /**
     * Stores an empty unit. In this dialog the unit is only forwarded to the callback and is never
     * shown on the wheel.
     */
    public WomenCalendarSelectDialog(List<PowerStationBean> dataList, int currentItem, ListSelectDialogCallBack callBack) {
        this.dataList = dataList;
        this.unit = "";
        this.currentItem = currentItem;
        this.callBack = callBack;
    }

    public WomenCalendarSelectDialog(List<PowerStationBean> dataList, String unit, int currentItem, ListSelectDialogCallBack callBack) {
        this.dataList = dataList;
        this.unit = unit;
        this.currentItem = currentItem;
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        view = inflater.inflate(R.layout.station_list_select, null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        wheelView = view.findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setTextSize(30);
        wheelView.setLineSpacingMultiplier(1.6f);
        wheelView.setDividerColor(getActivity().getColor(R.color.white));
        // The current item is applied here, before the adapter is attached further down.
        wheelView.setCurrentItem(currentItem);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onClickItem((wheelView.getCurrentItem()), dataList.get(wheelView.getCurrentItem()), unit);
                }
                dismiss();
            }
        });
        // Rebuilt from scratch on each onCreateView, so entries are not duplicated and the list
        // keeps the same size as dataList.
        list.clear();
        for (int i = 0; i < dataList.size(); i++) {
            list.add(dataList.get(i).stationName);
        }
        adapter = new ArrayWheelAdapter(list, list.size());
        wheelView.setAdapter(adapter);
        return view;
    }

    /**
     * position is the wheel index, item is dataList at that index, and unit is the constructor's
     * value or an empty string.
     */
    public interface ListSelectDialogCallBack {
        void onClickItem(int position, PowerStationBean item, String unit);
    }
}
