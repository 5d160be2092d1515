/*
 * Shows a dialog fragment, set up with Gravity.BOTTOM, holding two non-cyclic wheels: hours 0–23
 * and minutes 0–59. The three-argument constructor stores the starting wheel positions and the
 * callback. onCreateView inflates the layout, styles both wheels, wires the buttons and fills the
 * wheel adapters. OK reports the chosen pair through TimerSelectDialogCallBack and then dismisses;
 * Cancel only dismisses.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.lib.com.R;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

public class TimerSelectDialog extends BaseDialogFragment {
    private View view;
    private WheelView wheelViewHour, wheelViewMin;
    private Button cancelBtn, okBtn;
    private List<String> hourList = new LinkedList<>();
    private List<String> minList = new LinkedList<>();
    private TimerSelectDialogCallBack callBack;
    /**
     * Starting wheel indices. Each list index equals its value, so passing 7 for the hour selects
     * the entry for 7.
     */
    private int currentHour, currentMin;

    /**
     * Leaves the callback null and both positions at 0, so OK only dismisses.
     */
    public TimerSelectDialog() {
    }

    public TimerSelectDialog(int currentHour, int currentMin, TimerSelectDialogCallBack callBack) {
        this.currentHour = currentHour;
        this.currentMin = currentMin;
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        view = inflater.inflate(R.layout.dialog_timer_select, null);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        okBtn = view.findViewById(R.id.ok_btn);
        wheelViewHour = view.findViewById(R.id.wheel_view_hour);
        wheelViewHour.setCyclic(false);
        wheelViewHour.setTextSize(30);
        wheelViewHour.setLineSpacingMultiplier(1.6f);
        wheelViewHour.setDividerColor(getActivity().getColor(R.color.white));
        wheelViewHour.setCurrentItem(currentHour);
        wheelViewHour.setLabel("\u65f6");
        wheelViewMin = view.findViewById(R.id.wheel_view_min);
        wheelViewMin.setCyclic(false);
        wheelViewMin.setTextSize(30);
        wheelViewMin.setLineSpacingMultiplier(1.6f);
        wheelViewMin.setDividerColor(getActivity().getColor(R.color.white));
        wheelViewMin.setCurrentItem(currentMin);
        wheelViewMin.setLabel("\u5206");
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the wheel indices, which equal the hour and minute because entry i of
                // each list represents i. Picking the rows "09" and "30 " yields (9, 30).
                if (callBack != null) {
                    callBack.onClickItem((wheelViewHour.getCurrentItem()), (wheelViewMin.getCurrentItem()));
                }
                dismiss();
            }
        });
        // The lists are fields, so they are cleared before refilling. Otherwise a repeated
        // onCreateView on the same instance would append a second set of 24 entries.
        hourList.clear();
        for (int i = 0; i < 24; i++) {
            // Values below 10 get a leading zero ("07"); the rest get a trailing space ("15 ").
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + " ");
            }
        }
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(hourList, hourList.size());
        wheelViewHour.setAdapter(adapter);

        // Same clearing and formatting as the hour list, for 60 minute entries.
        minList.clear();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minList.add("0" + i);
            } else {
                minList.add(i + " ");
            }
        }
        ArrayWheelAdapter adapterMin = new ArrayWheelAdapter(minList, minList.size());
        wheelViewMin.setAdapter(adapterMin);
        return view;
    }

    /**
     * Receives the selected hour (0–23) and minute (0–59) when OK is tapped.
     */
    public interface TimerSelectDialogCallBack {
        void onClickItem(int currentHour, int currentMin);
    }
}
