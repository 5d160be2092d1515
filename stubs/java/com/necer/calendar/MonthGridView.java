/* The app's own view kept in the calendar widget's package (com.necer), which the NCalendar stand-in beside it serves. */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.List;

/** A grid of months of one year (type 3) or of years (type 4); dates with data get a dot. */
public class MonthGridView extends GridLayout {
    public interface OnSelectCallBack {
        /** The page (a year in month mode) changed. */
        void onPageSelect(int position, int curYear, int curMonth);

        /** A month (type 3) or a year (type 4, month 0) was picked. */
        void onSelectData(int type, int year, int month);
    }

    public MonthGridView(Context context) {
        super(context);
        setColumnCount(4);
    }

    /** Lays out the cells: months 1-12 of the year, or the years from firstYear to lastYear. */
    void show(int type, int year, int selected, int firstYear, int lastYear, List<Integer> points, OnSelectCallBack callBack) {
        removeAllViews();
        int from = type == 3 ? 1 : firstYear, to = type == 3 ? 12 : lastYear;
        for (int value = from; value <= to; value++) {
            final int v = value;
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            boolean hasData = points != null && points.contains(value);
            cell.setText((type == 3 ? value + "月" : value + "年") + (hasData ? "\n•" : "\n "));
            cell.setTextColor(value == selected ? Color.parseColor("#2DC84D") : Color.DKGRAY);
            cell.setOnClickListener(view -> {
                if (callBack != null) {
                    callBack.onSelectData(type, type == 3 ? year : v, type == 3 ? v : 0);
                }
            });
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(cell, params);
        }
    }
}
