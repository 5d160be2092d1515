/*
 * Calendar cell painter that draws three nested progress rings for each day, using values from a
 * StepDataExistBean map keyed by date string. The outer ring shows stepProgress, the middle
 * caloriesProgress and the inner distanceProgress. Today and days of the current month or week get
 * rings, while disabled days and days of other months get nothing. In month mode the superclass
 * drawing is added over the ring in a rect raised upward. Until setDataMap supplies data, every
 * ring shows only its pale track.
 */
package com.quasaria.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.quasaria.health.home.day.bean.StepDataExistBean;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.tools.PhoneTools;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import com.necer.calendar.ICalendar;
import com.necer.painter.InnerPainter;

public class HealthRingPainter extends InnerPainter {

    private Context context;
    private float mArcStrokeWidth;
    private int screenWidth;
    private float mArcOffset;
    private int mBackgroundArcColor, mOutsideArcDefaultColor, mMiddleArcDefaultColor, mInsideArcDefaultColor,mOutsideArcColor, mMiddleArcColor, mInsideArcColor;
    private Map<String, StepDataExistBean> dataMap;
    private Paint mPaint;
    private boolean isMonthType;

    public HealthRingPainter(Context context, ICalendar delegate, boolean isMonthType) {
        super(context, delegate);
        this.context = context;
        this.isMonthType = isMonthType;
        mArcStrokeWidth = dp2px(context, 3);
        screenWidth = PhoneTools.getScreenWidth(context);
        mBackgroundArcColor = this.context.getColor(R.color.color_e6e6e6);
        mOutsideArcDefaultColor = this.context.getColor(R.color.color_333EDE69);
        mMiddleArcDefaultColor = this.context.getColor(R.color.color_33FFCA4F);
        mInsideArcDefaultColor = this.context.getColor(R.color.color_336FA9FF);
        mOutsideArcColor = this.context.getColor(R.color.color_3EDE69);
        mMiddleArcColor = this.context.getColor(R.color.color_FFCA4F);
        mInsideArcColor = this.context.getColor(R.color.color_6FA9FF);
        mArcOffset = dp2px(context, 2);
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setStrokeWidth(mArcStrokeWidth);
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private RectF changeRect(RectF src) {
        // Raises the top by 100 px in month mode, or 200 px otherwise, and keeps the other edges.
        // The superclass therefore draws in a taller rect that reaches above the cell.
        int bottom = isMonthType ? 100 : 200;
        return new RectF(src.left, src.top - bottom, src.right, src.bottom);
    }

    private void drawArc(Canvas canvas, RectF rectF, float sportsData, int defaultColor, int dataColor, float
            mArcOffset) {
        // Grows the rect by mArcOffset - 2 on every side; the bottom line works out to bottom +
        // radius. It then draws a full track circle from 12 o'clock and a progress arc over it; a
        // value of 25 sweeps 90 degrees. The rect is changed in place, so each ring starts from
        // the previous ring's size.
        float radius = mArcOffset - 2;
        this.mPaint.setColor(defaultColor);
        rectF.left -= radius;
        rectF.top -= radius;
        rectF.right += radius;
        rectF.bottom = rectF.bottom - radius + 2 * radius;
        canvas.drawArc(rectF, (float) -90, (float) 360, false, this.mPaint);
        this.mPaint.setColor(dataColor);
        canvas.drawArc(rectF, (float) -90, 360 * (sportsData / 100), false, this.mPaint);
    }


    private void onDrawRing(Canvas canvas, RectF rectF, String dateStr) {
        int ringHeight = 20;
        int offsetX = 10;
        if (isMonthType) {
            // In month mode the ring starts screenWidth/8 px below the cell top when the screen is
            // wider than 720 px, else screenWidth/12. On a 1080 px screen that is 135 px, with a
            // 20 px side inset. Week mode keeps 20 px. The rect is square, with its height set to
            // its width.
            ringHeight = screenWidth / (screenWidth > 720 ? 8 : 12);
            offsetX = screenWidth > 720 ? 20 : 10;
        }else{
            offsetX = screenWidth > 720 ? 20 : 10;
        }
        float ringWidth = (rectF.right - offsetX) - (rectF.left + offsetX);
        RectF newRect = new RectF(rectF.left + offsetX, rectF.top + ringHeight, rectF.right - offsetX,
                rectF.top + ringHeight + ringWidth);
        float halfStrokeWidth = dp2px(context, 2) * 0.5f;
        float stepData = 0.0f, sposData = 0.0f;
        float distanceData = 0.0f;
        StepDataExistBean stepDataBean;
        // A null date, a null or empty map, or a missing key leave all three values at 0, so only
        // the tracks are drawn. Keys are Joda LocalDate.toString() values in yyyy-MM-dd form.
        if (dateStr != null && dataMap != null && dataMap.size() > 0) {
            stepDataBean = dataMap.get(dateStr);
            if (stepDataBean != null) {
                stepData = stepDataBean.stepProgress;
                sposData = stepDataBean.caloriesProgress;
                distanceData = stepDataBean.distanceProgress;
            }
        }
        // At density 3: halfStrokeWidth is 3 and this.mArcOffset is 6, so the offsets are -3,
        // -13.8 and -15.6. drawArc subtracts 2 from each, shrinking the shared rect by 5, then
        // 15.8, then 17.6 px per side.
        float mArcOffset = halfStrokeWidth - this.mArcOffset;
        this.drawArc(canvas, newRect, stepData, mOutsideArcDefaultColor, mOutsideArcColor, mArcOffset); // 外圈
        mArcOffset = mArcOffset - this.mArcOffset * 1.8f;
        this.drawArc(canvas, newRect, sposData, mMiddleArcDefaultColor, mMiddleArcColor, mArcOffset); // 中圈
        mArcOffset = mArcOffset - this.mArcOffset * 0.3f;
        this.drawArc(canvas, newRect, distanceData, mInsideArcDefaultColor, mInsideArcColor, mArcOffset); // 内圈
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        // 不可用日期不绘制
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> localDates) {
        // 上月，下月天数
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> localDates) {
        // 今天
        onDrawRing(canvas, rectF, localDate.toString());
        // The ring is drawn first. In month mode the default today drawing then goes on top in the
        // raised rect; week mode draws only the ring.
        if (isMonthType) {
            super.onDrawToday(canvas, changeRect(rectF), localDate, localDates);
        }
    }

    public void setDataMap(Map<String, StepDataExistBean> dataMap) {
        this.dataMap = dataMap;
    }

    public int dp2px(Context context, float dp)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 3, 3 dp gives 9 px and 2 dp gives 6 px.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> localDates) {
        // 当月天数
        onDrawRing(canvas, rectF, localDate.toString());
        if (isMonthType) {
            super.onDrawCurrentMonthOrWeek(canvas, changeRect(rectF), localDate, localDates);
        }
    }
}
