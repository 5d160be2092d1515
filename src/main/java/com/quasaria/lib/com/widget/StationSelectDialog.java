/*
 * Shows a bottom-anchored dialog with a non-cyclic wheel of station names, and on confirm hands
 * the chosen index, the matching station and the unit string to a callback before dismissing. The
 * wheel's labels are rebuilt from dataList in the same order on each view creation, so a wheel
 * index is also a dataList index.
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

public class StationSelectDialog extends BaseDialogFragment {

    /**
     * Receives the wheel index, the station at that index in dataList, and the unit, which is ""
     * when the three-argument constructor was used.
     */
    public interface ListSelectDialogCallBack {
        void onClickItem(int item, PowerStationBean data, String unit);
    }

    private List<PowerStationBean> dataList = new LinkedList<>();
    private String unit;
    private int currentItem;

    private ListSelectDialogCallBack callBack;

    private View view;

    private TextView cancelBtn;
    private TextView okBtn;

    private WheelView wheelView;

    private List<String> list = new LinkedList<>();
    private ArrayWheelAdapter<String> adapter;


    /**
     * Leaves the callback null, so confirming only dismisses and never reads dataList.
     */
    public StationSelectDialog() {
    }

    public StationSelectDialog(List<PowerStationBean> dataList, String unit, int currentItem, ListSelectDialogCallBack callBack) {
        this.dataList = dataList;
        this.unit = unit;
        this.currentItem = currentItem;
        this.callBack = callBack;
    }

    public StationSelectDialog(List<PowerStationBean> dataList, int currentItem, ListSelectDialogCallBack callBack) {
        this.dataList = dataList;
        this.unit = "";
        this.currentItem = currentItem;
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        view = inflater.inflate(R.layout.station_list_select, null);

        cancelBtn = (TextView)view.findViewById(R.id.cancel_btn);
        okBtn = (TextView)view.findViewById(R.id.ok_btn);

        wheelView = (WheelView)view.findViewById(R.id.wheel_view);

        wheelView.setCyclic(false);
        wheelView.setTextSize(30f);
        wheelView.setLineSpacingMultiplier(1.6f);
        wheelView.setDividerColor(getActivity().getColor(R.color.white));

        wheelView.setCurrentItem(currentItem);


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The same wheel index is used for the reported position and for the dataList
                    // lookup, which holds because list mirrors dataList one-to-one.
                    callBack.onClickItem(wheelView.getCurrentItem(), dataList.get(wheelView.getCurrentItem()), unit);
                }
                dismiss();
            }
        });

        // The list field outlives a single view, so without clearing, a second onCreateView on
        // this instance would append every name again and wheel positions would no longer match
        // dataList.
        list.clear();
        for (int i = 0; i < dataList.size(); i++) {
            list.add(dataList.get(i).stationName);
        }
        adapter = new ArrayWheelAdapter<>(list, list.size());
        wheelView.setAdapter(adapter);

        return view;
    }
}
