/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A calendar that shows one page of dates (a month or a week, weeks starting on Monday), pages
 * back and forth inside its date interval and reports page turns and picks.
 */
public abstract class BaseCalendar extends View implements ICalendar {
    private final Attrs attrs = new Attrs();
    private CalendarPainter painter;
    private OnCalendarChangedListener listener;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private LocalDate startDate = new LocalDate(1901, 2, 1);
    private LocalDate endDate = new LocalDate(2099, 12, 31);
    /** Any date on the shown page. */
    protected LocalDate pageDate = new LocalDate();
    private final List<LocalDate> selected = new ArrayList<>();
    private boolean lastNextMonthClickEnable = true;
    private final GestureDetector gestures;
    /** Whether a new listener waits for the first layout to hear of the shown page. */
    private boolean initializePending;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs.textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        this.attrs.pointOffset = 12 * getResources().getDisplayMetrics().density;
        painter = new InnerPainter(context, this);
        selected.add(pageDate);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onClickCell(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX > 0) toLastPager(); else toNextPager();
                    return true;
                }
                return false;
            }
        });
    }

    /** The dates of the page that holds the given date, row by row. */
    protected abstract List<LocalDate> pageDates(LocalDate date);

    /** The same position on the previous (-1) or next (1) page. */
    protected abstract LocalDate movePage(LocalDate date, int pages);

    /** Whether the date belongs to the page itself (not to the neighbouring month). */
    protected abstract boolean isOnPage(LocalDate page, LocalDate date);

    /** The first date of the page, used to clamp paging to the interval. */
    protected abstract LocalDate pageStart(LocalDate date);

    @Override
    public Attrs getAttrs() {
        return attrs;
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_UNCHECKED) {
            selected.clear();
        }
        invalidate();
    }

    public void setLastNextMonthClickEnable(boolean enable) {
        this.lastNextMonthClickEnable = enable;
    }

    /**
     * Reports the page it shows (and its selected date, if any) once it is laid out (first display), then every change.
     * A calendar that stays hidden reports nothing.
     */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        initializePending = !isLaidOut();
        if (!initializePending) {
            notifyChange(DateChangeBehavior.INITIALIZE);
        }
    }

    /** Shows and selects the date ("yyyy-MM-dd"). */
    public void setInitializeDate(String date) {
        jumpDate(date);
    }

    /** Limits the calendar to the interval and shows the date ("yyyy-MM-dd" each). */
    public void setDateInterval(String startFormatDate, String endFormatDate, String formatInitializeDate) {
        startDate = new LocalDate(startFormatDate);
        endDate = new LocalDate(endFormatDate);
        jumpDate(formatInitializeDate);
    }

    public void jumpDate(String formatDate) {
        LocalDate date = clamp(new LocalDate(formatDate));
        pageDate = date;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            selected.clear();
            selected.add(date);
        }
        invalidate();
    }

    public void toLastPager() {
        turnPage(-1);
    }

    public void toNextPager() {
        turnPage(1);
    }

    public LocalDate getSelectedDate() {
        return selected.isEmpty() ? null : selected.get(0);
    }

    private void turnPage(int pages) {
        LocalDate target = movePage(pageDate, pages);
        if (pageStart(target).isAfter(endDate) || movePage(pageStart(target), 1).minusDays(1).isBefore(startDate)) {
            return;
        }
        pageDate = target;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            selected.clear();
            selected.add(clamp(target));
        }
        invalidate();
        notifyChange(DateChangeBehavior.PAGE);
    }

    private LocalDate clamp(LocalDate date) {
        return date.isBefore(startDate) ? startDate : date.isAfter(endDate) ? endDate : date;
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener == null) {
            return;
        }
        LocalDate date = getSelectedDate();
        if (date != null && !isOnPage(pageDate, date)) {
            date = null;
        }
        listener.onCalendarChange(this, pageDate.getYear(), pageDate.getMonthOfYear(), date, behavior);
    }

    private int rows() {
        return pageDates(pageDate).size() / 7;
    }

    private RectF cellRect(int index) {
        float w = getWidth() / 7f, h = getHeight() / (float) rows();
        int row = index / 7, col = index % 7;
        return new RectF(col * w, row * h, (col + 1) * w, (row + 1) * h);
    }

    /** Picks the date under the point, when it may be picked. */
    void onClickCell(float x, float y) {
        List<LocalDate> dates = pageDates(pageDate);
        int col = (int) (x / (getWidth() / 7f)), row = (int) (y / (getHeight() / (float) rows()));
        int index = row * 7 + col;
        if (col < 0 || col > 6 || index < 0 || index >= dates.size()) {
            return;
        }
        LocalDate date = dates.get(index);
        if (date.isBefore(startDate) || date.isAfter(endDate)) {
            return;
        }
        if (!isOnPage(pageDate, date)) {
            if (!lastNextMonthClickEnable) {
                return;
            }
            pageDate = date;
        }
        selected.clear();
        selected.add(date);
        invalidate();
        notifyChange(DateChangeBehavior.CLICK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (rows() * cellHeight(width)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (initializePending) {
            initializePending = false;
            notifyChange(DateChangeBehavior.INITIALIZE);
        }
    }

    /** Height of a row for the given width. */
    protected float cellHeight(int width) {
        return width / 7f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<LocalDate> dates = pageDates(pageDate);
        LocalDate today = new LocalDate();
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            RectF rect = cellRect(i);
            if (date.isBefore(startDate) || date.isAfter(endDate)) {
                painter.onDrawDisableDate(canvas, rect, date);
            } else if (!isOnPage(pageDate, date)) {
                painter.onDrawLastOrNextMonth(canvas, rect, date, selected);
            } else if (date.equals(today)) {
                painter.onDrawToday(canvas, rect, date, selected);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, rect, date, selected);
            }
        }
    }
}
