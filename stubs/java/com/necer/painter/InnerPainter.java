/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.ICalendar;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.List;

/** The default painter: the day number, on a filled circle when selected. */
public class InnerPainter implements CalendarPainter {
    private final Attrs attrs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InnerPainter(Context context, ICalendar calendar) {
        this.attrs = calendar.getAttrs();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Draws only the day number, on a filled circle when selected; NCalendar's own InnerPainter
     * also draws lunar dates, holiday marks and data points, which this stub leaves out.
     */
    private void draw(Canvas canvas, RectF rectF, LocalDate date, int color, boolean selected) {
        paint.setTextSize(attrs.textSize);
        if (selected) {
            paint.setColor(attrs.selectedColor);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) / 3, paint);
            color = 0xFFFFFFFF;
        }
        paint.setColor(color);
        float y = attrs.textCentered ? rectF.centerY() : rectF.centerY() - (paint.ascent() + paint.descent()) / 2;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rectF.centerX(), y, paint);
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        draw(canvas, rectF, localDate, attrs.selectedColor, selectedDateList.contains(localDate));
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        draw(canvas, rectF, localDate, attrs.textColor, selectedDateList.contains(localDate));
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        draw(canvas, rectF, localDate, attrs.otherMonthTextColor, false);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        draw(canvas, rectF, localDate, attrs.disabledTextColor, false);
    }
}
