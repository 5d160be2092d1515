/*
 * Shows a bottom-anchored dialog with year, month and day wheels, seeded from a given Calendar or
 * from the current time, and reports the chosen date through a callback when OK is pressed.
 * onCreateView inflates the layout and wires both buttons. It then builds a WheelTime over the
 * timepicker container and applies the year range, the initial value and the labels and colours,
 * in that order. The OK handler parses the wheel's formatted text back into a Date with
 * WheelTime.dateFormat. If parsing fails, the error is printed and the dialog still closes without
 * calling back.
 */
package com.quasaria.lib.com.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.WheelTime;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

public class DateTimeSelectDialog extends BaseDialogFragment {

    private View view;

    private Calendar date;
    private TextView cancelBtn;
    private TextView okBtn;
    private DateTimeSelectDialogCallBack callBack;

    private int Size_Content = 24;

    private boolean cyclic;
    private int textColorCenter;
    private int textColorOut;
    private int dividerColor;
    private WheelView.DividerType dividerType;
    private float lineSpacingMultiplier = 2.0f;
    private String label_year;
    private String label_month;
    private String label_day;
    private String label_hours;
    private String label_mins;
    private String label_seconds;
    private boolean isCenterLabel = true;
    private WheelTime wheelTime;

    /**
     * Lower bound of the selectable years; endYear is the upper bound and is fixed to the calendar
     * year current when the dialog is constructed, so later years cannot be reached on the wheel.
     */
    private int startYear = 1900;
    private int endYear;

    public DateTimeSelectDialog() {
        // Both values are null here, so setTime falls back to the current time, and OK closes the
        // dialog without reporting anything.
        this(null, null);
    }

    public DateTimeSelectDialog(Calendar date, DateTimeSelectDialogCallBack callBack) {
        super();
        this.date = date;
        this.callBack = callBack;
        // Computed once per instance, not each time the view is created.
        endYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setThemeAction(Gravity.BOTTOM);
        dividerColor = getContext().getColor(R.color.white);

        view = inflater.inflate(R.layout.dialog_date_time_select, null);
        okBtn = view.findViewById(R.id.ok_btn);
        cancelBtn = view.findViewById(R.id.cancel_btn);
        textColorOut = getResources().getColor(R.color.black);
        textColorCenter = getResources().getColor(R.color.black);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack != null){
                    try {
                        // This local Date shadows the Calendar field; any exception from parse or
                        // from the callback is caught, so the dismiss below still runs.
                        Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                        callBack.onTimeSelect(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }
        });

        LinearLayout timePickerView = view.findViewById(R.id.timepicker);
        // Only year, month and day wheels are requested, which is why initTime leaves the hour,
        // minute and second labels empty.
        wheelTime = new WheelTime(timePickerView, TimePickerView.Type.YEAR_MONTH_DAY, Gravity.CENTER, Size_Content);
        //时间范围
        setRange();
        //时间
        setTime();

        // Labels, cyclic mode, divider and text colours are applied only after the range and
        // initial value are set on the wheels.
        initTime();
        return view;
    }

    private void initTime() {
        label_year = "年";
        label_month = "月";
        label_day = "日";
        label_hours = "";
        label_mins = "";
        label_seconds = "";

        wheelTime.setLabels(label_year, label_month, label_day, label_hours, label_mins, label_seconds);
        wheelTime.setCyclic(cyclic);
        wheelTime.setDividerColor(dividerColor);
        wheelTime.setDividerType(dividerType);
        wheelTime.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.setTextColorOut(textColorOut);
        wheelTime.setTextColorCenter(textColorCenter);
        wheelTime.isCenterLabel(isCenterLabel);
        wheelTime.setLineSpacingMultiplier(2);
    }

    private void setTime() {
        int year, month, day, hours, minute, seconds;
        Calendar calendar = Calendar.getInstance();

        // With no date supplied, every field comes from the current time; Calendar.MONTH is
        // zero-based, so March is passed to setPicker as 2, the same as for a supplied date.
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH);
            day = date.get(Calendar.DAY_OF_MONTH);
            hours = date.get(Calendar.HOUR_OF_DAY);
            minute = date.get(Calendar.MINUTE);
            seconds = date.get(Calendar.SECOND);
        }

        wheelTime.setPicker(year, month, day, hours, minute, seconds);
    }

    /**
     * 设置可以选择的时间范围
     */
    private void setRange() {
        wheelTime.setStartYear(startYear);// 开始年
        wheelTime.setEndYear(endYear);// 结束年
    }

    /**
     * Called only when the wheel text parses successfully and a callback was given.
     */
    public interface DateTimeSelectDialogCallBack {
        void onTimeSelect(Date date);
    }
}
