/*
 * Keeps three PickerView wheels in step with one selected Calendar. Every path into the selection
 * goes through select, whether it starts in a setter or in a wheel change. select clamps the date
 * between the start and end dates and refills each wheel with only the values allowed for the
 * picked year and month. A user's turn of any wheel re-reads all three wheels and reports a copy
 * of the clamped date. Setter calls rebuild the wheels silently.
 */
package com.quasaria.health.widget.PickerView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Date picker of three wheels (year, month, day) kept inside the start and end dates; every change
 * reports the picked date.
 */
public class DateTimePickerView extends LinearLayout {

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    private final PickerView yearPicker, monthPicker, dayPicker;
    /**
     * The range defaults to 1 January 1900 through the moment the view is built.
     */
    private Calendar startDate = new GregorianCalendar(1900, 0, 1);
    private Calendar endDate = Calendar.getInstance();
    private Calendar selectedDate = Calendar.getInstance();
    private OnSelectedDateChangedListener listener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addWheel(context);
        monthPicker = addWheel(context);
        dayPicker = addWheel(context);
        PickerView.OnSelectedItemChangedListener onChange = (picker, previous, position) -> {
            int year = Integer.parseInt(yearPicker.getAdapter().getText(yearPicker.getSelectedItemPosition()));
            // The month wheel shows 1 to 12, so one is taken off to get Calendar's 0-based month.
            int month = Integer.parseInt(monthPicker.getAdapter().getText(monthPicker.getSelectedItemPosition())) - 1;
            int day = Integer.parseInt(dayPicker.getAdapter().getText(dayPicker.getSelectedItemPosition()));
            Calendar date = new GregorianCalendar(year, month, 1);
            // The day is cut to the new month's length, so 31 January turned to February in 2023
            // becomes 28 February.
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            // select refills the wheels through setSelectedItemPosition, which reports nothing, so
            // this listener does not fire again.
            select(date);
            if (listener != null) {
                // The listener gets a copy, so changing it cannot alter the picker's own date.
                listener.onSelectedDateChanged((Calendar) selectedDate.clone());
            }
        };
        yearPicker.setOnSelectedItemChangedListener(onChange);
        monthPicker.setOnSelectedItemChangedListener(onChange);
        dayPicker.setOnSelectedItemChangedListener(onChange);
        select(selectedDate);
    }

    private PickerView addWheel(Context context) {
        PickerView picker = new PickerView(context);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
        // Re-clamps the current date against the new bound and rebuilds the wheels without telling
        // the listener.
        select(selectedDate);
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
        select(selectedDate);
    }

    public void setSelectedDate(Calendar date) {
        select(date);
    }

    public Calendar getSelectedDate() {
        return (Calendar) selectedDate.clone();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    /** Clamps the date into the range and rebuilds the wheels around it. */
    private void select(Calendar date) {
        Calendar picked = (Calendar) date.clone();
        if (picked.before(startDate)) picked = (Calendar) startDate.clone();
        if (picked.after(endDate)) picked = (Calendar) endDate.clone();
        selectedDate = picked;
        int year = picked.get(Calendar.YEAR), month = picked.get(Calendar.MONTH);
        // Months are limited only in the boundary years, and days only in the boundary months.
        // With a start of 15 March 2020, picking 2020 gives months 3 to 12, and March 2020 gives
        // days 15 to 31.
        int firstMonth = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) : 0;
        int lastMonth = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) : 11;
        boolean firstPage = year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH);
        boolean lastPage = year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH);
        int firstDay = firstPage ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = lastPage ? endDate.get(Calendar.DAY_OF_MONTH) : picked.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(yearPicker, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), year);
        fill(monthPicker, firstMonth + 1, lastMonth + 1, month + 1);
        fill(dayPicker, firstDay, lastDay, picked.get(Calendar.DAY_OF_MONTH));
    }

    private static void fill(PickerView picker, int from, int to, int selected) {
        List<PickerView.PickerItem> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            final String text = String.valueOf(i);
            items.add(() -> text);
        }
        // A null listener keeps the change listener set in the constructor.
        picker.setItems(items, null);
        // Wheel positions count from the first value, so day 20 on a wheel starting at 15 is
        // position 5.
        picker.setSelectedItemPosition(selected - from);
    }
}
