/*
 * Shows a dialog fragment, set up with Gravity.BOTTOM, holding one non-cyclic wheel of string
 * options, each shown with a unit appended. OK reports the chosen position, the raw string and the
 * unit through ListSelectDialogCallBack; Cancel only dismisses. Labels are built in dataList
 * order, so the wheel position indexes dataList directly.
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

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

public class WomenDaySelectDialog extends BaseDialogFragment {
    private View view;
    private WheelView wheelView;
    private TextView cancelBtn, okBtn;
    private List<String> list = new LinkedList<>();
    private ListSelectDialogCallBack callBack;
    private ArrayWheelAdapter adapter;
    private int currentItem;
    private List<String> dataList = new LinkedList<>();
    private String unit;

    public WomenDaySelectDialog() {
    }

    /**
     * Uses an empty unit, so labels still end with the joining space: "5" displays as "5 ".
     */
    public WomenDaySelectDialog(List<String> dataList, int currentItem, ListSelectDialogCallBack callBack) {
        this.dataList = dataList;
        this.unit = "";
        this.currentItem = currentItem;
        this.callBack = callBack;
    }

    public WomenDaySelectDialog(List<String> dataList, String unit, int currentItem, ListSelectDialogCallBack callBack) {
        this.dataList = dataList;
        this.unit = unit;
        this.currentItem = currentItem;
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        view = inflater.inflate(R.layout.women_day_list_select, null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        wheelView = view.findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setTextSize(30);
        wheelView.setLineSpacingMultiplier(1.6f);
        wheelView.setDividerColor(getActivity().getColor(R.color.white));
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
                    // Passes the raw dataList entry, not the displayed label. With unit "days"
                    // this sends "5", not "5 days".
                    callBack.onClickItem((wheelView.getCurrentItem()), dataList.get(wheelView.getCurrentItem()), unit);
                }
                dismiss();
            }
        });
        // Cleared before refilling, so a repeated onCreateView does not double the entries.
        list.clear();
        for (int i = 0; i < dataList.size(); i++) {
            list.add(dataList.get(i) + " " + unit);
        }
        adapter = new ArrayWheelAdapter(list, list.size());
        wheelView.setAdapter(adapter);
        return view;
    }

    /**
     * A separate type from the same-named interface in WomenCalendarSelectDialog; here item is a
     * String.
     */
    public interface ListSelectDialogCallBack {
        void onClickItem(int position, String item, String unit);
    }
}
