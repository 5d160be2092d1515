/* The app's own view kept in the calendar widget's package (com.necer), which the NCalendar stand-in beside it serves. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The month and year picker of the data calendar: in month mode one year per page (paged back to
 * 2020 and up to this year), in year mode the years from 2020 to this year.
 */
public class MonthViewPage extends FrameLayout {
    public static final int FIRST_YEAR = 2020;
    private final MonthGridView grid;
    private MonthGridView.OnSelectCallBack callBack;
    private int type = 3;
    private int year;
    private int month;
    private List<Integer> points = new ArrayList<>();

    public MonthViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new MonthGridView(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        year = Calendar.getInstance().get(Calendar.YEAR);
    }

    public void setCallBack(MonthGridView.OnSelectCallBack callBack) {
        this.callBack = callBack;
        show();
    }

    /** Shows month mode (3) on the year, or year mode (4); the given month or year is highlighted. */
    public void setSelectType(int type, int year, int month) {
        this.type = type;
        this.year = year;
        this.month = month;
        points = new ArrayList<>();
        show();
    }

    /** Marks the months (month mode) or years (year mode) that have data. */
    public void setPointData(List<Integer> points) {
        this.points = points;
        show();
    }

    public void toLastPager() {
        turnPage(-1);
    }

    public void toNextPager() {
        turnPage(1);
    }

    private void turnPage(int pages) {
        int target = year + pages;
        if (type != 3 || target < FIRST_YEAR || target > Calendar.getInstance().get(Calendar.YEAR)) {
            return;
        }
        year = target;
        points = new ArrayList<>();
        show();
        if (callBack != null) {
            callBack.onPageSelect(year - FIRST_YEAR, year, month);
        }
    }

    private void show() {
        grid.show(type, year, type == 3 ? month : year, FIRST_YEAR, Calendar.getInstance().get(Calendar.YEAR), points, callBack);
    }
}
