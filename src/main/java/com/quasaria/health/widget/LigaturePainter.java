/*
 * Draws each day cell of a calendar widget from date lists that callers supply as yyyy-MM-dd
 * strings. The public add/set methods parse those strings into Joda LocalDate lists, and each
 * method then calls notifyCalendar on the calendar so it redraws. The calendar calls one of the
 * four onDraw callbacks per cell, and each callback runs a fixed sequence of private draw steps.
 * Each step tests whether the cell's date is in its own list. mTextPaint and mBgPaint are shared
 * across all cells, so every step sets colour, alpha and style before drawing.
 */
package com.quasaria.health.widget;

import androidx.core.content.ContextCompat;
import com.necer.utils.DrawableUtil;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.quasaria.health.R;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

import com.necer.calendar.ICalendar;

import org.joda.time.LocalDate;

import com.necer.painter.CalendarPainter;

import com.necer.utils.Attrs;

public  class LigaturePainter implements CalendarPainter {

    private Context mContext;

    protected Paint mTextPaint;  //字体绘制画笔

    protected Paint mBgPaint;//背景色画笔

    /**
     * Dates that get a point drawable. addPointList adds to this list without clearing it, while
     * setPointList replaces its contents. The pointList argument of the onDraw callbacks is
     * ignored in favour of this list.
     */
    private List<LocalDate> mPointList; //绘制在 日历主体的数据列表

    /**
     * Dates that get the checked background. addCheckPointList replaces the whole list on each
     * call.
     */
    private List<LocalDate> checkList; //绘制在 日历主体的选中列表

    private List<LocalDate> todayList; //绘制在 日历主体的"今天"列表

    /**
     * Dates joined into one continuous band by drawWeekPoint, which looks up each date's previous
     * and next day in this list.
     */
    private List<LocalDate> weekList; //绘制在 日历主体的周连线列表

    private Attrs mAttrs;//日历属性

    private ICalendar mICalendar;//日历控件

    /**
     * Half the height of the week band and the radius of its end caps and of a lone-day circle.
     */
    private float mCircleRadius;//圆形半径  靠近圆一些

    private float todayCircleRadius;//今天的圆圈半径

    private Drawable mDefaultCheckedBackground;//日期选中后显示的背景

    private Drawable mTodayCheckedBackground;//日期选中后显示的背景(今天)

    private Drawable mDefaultUnCheckedPoint;//非选中时显示的点

    /**
     * 0xFF is 255, the fully opaque alpha passed to drawPoint.
     */
    private int noAlphaColor = 0xFF;

    public LigaturePainter(Context mContext, ICalendar mICalendar) {
        this.mContext = mContext;
        mTextPaint = getPaint();
        mBgPaint = getPaint();
        this.mICalendar = mICalendar;
        mAttrs = mICalendar.getAttrs();
        mDefaultCheckedBackground = ContextCompat.getDrawable(mContext, R.drawable.checked_default_bg);
        mTodayCheckedBackground = ContextCompat.getDrawable(mContext, R.drawable.checked_today_bg);
        mDefaultUnCheckedPoint = ContextCompat.getDrawable(mContext, R.drawable.point_checked_default);

        // The two radii are fixed at 22dp and 18dp and converted to pixels once, here.
        mCircleRadius = ToolUtils.dp2px(mContext, 22);
        todayCircleRadius = ToolUtils.dp2px(mContext, 18);
        mBgPaint.setColor(mContext.getResources().getColor(R.color.common_background));

        mTextPaint.setColor(mContext.getResources().getColor(R.color.black));

        // With textCentered false, drawSolar passes the cell centre through getTextBaseLineY
        // instead of using it as the baseline.
        mAttrs.textCentered = false;

        mPointList = new ArrayList<>();
        todayList = new ArrayList<>();
        weekList = new ArrayList<>();
        checkList = new ArrayList<>();
    }

    //绘画选中的背景
    private void drawCheckedBackground(Canvas canvas, Drawable checkedBackground, RectF checkedRectF, LocalDate localDate) {

        // The drawable is centred on the cell by bounds computed from its own size; it is never
        // stretched to the cell.
        if (checkList.contains(localDate)) {
            checkedBackground.setBounds(DrawableUtil.getDrawableBounds((int) checkedRectF.centerX(),
                    (int) checkedRectF.centerY(),
                    checkedBackground));
            checkedBackground.draw(canvas);
        }


    }

    //绘画小红点
    private void drawPoint(Canvas canvas, RectF rectF, LocalDate localDate, Drawable drawable, int noAlphaColor) {
        if (mPointList.contains(localDate)) {
            float pointY;
            // When pointDirection equals 201, the point sits pointOffset pixels below the cell
            // centre; any other value puts it the same distance above.
            if (mAttrs.pointDirection == 201) {
                pointY = rectF.centerY() + mAttrs.pointOffset;
            } else {
                pointY = rectF.centerY() - mAttrs.pointOffset;
            }
            drawable.setBounds(DrawableUtil.getDrawableBounds(
                    (int) rectF.centerX(),
                    (int) pointY,
                    drawable));
            // Drawable alpha persists between draws, so it is reset on every draw.
            drawable.setAlpha(noAlphaColor);
            drawable.draw(canvas);
        }
    }

    //绘画日期
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate,boolean canDraw) {
        // Text size is set again on every cell because mTextPaint is shared.
        mTextPaint.setTextSize(ToolUtils.dp2px(mContext, 17));
        // The current date string and the cell date are compared through TimeFormatUtils; only a
        // result of 3 selects the black_86 colour.
        int timeCode = TimeFormatUtils.timeCompare(TimeFormatUtils.getCurrentDate1(), "" + localDate);
        // Dates in todayList take the common_background colour before the comparison result is
        // consulted.
        if (todayList.contains(localDate)){
            mTextPaint.setColor(mContext.getColor(R.color.common_background));
        }else{
            if (timeCode == 3){
                mTextPaint.setColor(mContext.getColor(R.color.black_86));
            }else{
                mTextPaint.setColor(mContext.getColor(R.color.black));
                // setColor also resets alpha, so alpha must be applied after it: 255 for usable
                // cells, and 38 (about 15%) when canDraw is false.
                mTextPaint.setAlpha(canDraw ?255 :38);//该字段作为是否禁止操作的依据
            }
        }
        // x is the cell centre because getPaint sets Paint.Align.CENTER.
        canvas.drawText(localDate.getDayOfMonth() + "",//这里是显示公历   ，农历可以自己完善
                rectF.centerX(),
                mAttrs.textCentered ? rectF.centerY() : getTextBaseLineY(rectF.centerY()),//调整字体上下位置使之居中
                mTextPaint);
    }

    //绘画今天
    private void drawTodayPoint(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> todayList) {
        if (todayList.contains(localDate)) {
            mBgPaint.setAntiAlias(true);
            mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The colour is reset before alpha because drawWeekPoint may have left a different
            // colour and alpha on mBgPaint. The alpha of 25 gives a faint disc.
            mBgPaint.setColor(mContext.getResources().getColor(R.color.common_background));
            mBgPaint.setAlpha(25);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), todayCircleRadius, mBgPaint);

        }
    }

    //绘画周背景色
    private void drawWeekPoint(Canvas canvas, RectF rectF, LocalDate localDate,boolean canDraw ,List<LocalDate> weekList){
        // Band shape depends on which neighbours are also listed. With both neighbours it is a
        // full-width bar. With only the left neighbour it is a left half-bar plus a right cap.
        // With only the right neighbour it is a right half-bar plus a left cap. With neither it is
        // a circle. Adjacent cells' pieces meet at cell edges and form one pill shape.
        if (weekList.contains(localDate)){

            mBgPaint.setColor(mContext.getResources().getColor(R.color.common_background_90));
            // Alpha is 255 for active cells and 100 for last/next-month or disabled cells.
            mBgPaint.setAlpha(canDraw ?255 : 100);//该字段作为是否禁止操作的依据

            LocalDate leftWeek = localDate.minusDays(1);//前一天
            LocalDate rightWeek = localDate.plusDays(1);//后一天

            if (weekList.contains(localDate)){
                if (weekList.contains(leftWeek) && weekList.contains(rightWeek)){
                    // The rectangle spans the full cell width and 2 × mCircleRadius in height
                    // around the centre, for example 132px tall when 22dp is 66px.
                    RectF mRectF = new RectF(rectF.left, rectF.centerY()  - mCircleRadius,
                            rectF.right, rectF.centerY() + mCircleRadius);
                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawRect(mRectF, mBgPaint);

                }else if (weekList.contains(leftWeek) && !weekList.contains(rightWeek)){
                    RectF mRectF = new RectF(rectF.left, rectF.centerY()  - mCircleRadius,
                            rectF.centerX(), rectF.centerY() + mCircleRadius);
                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawRect(mRectF, mBgPaint);

                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL);
                    // The arc box is a square of side 2 × mCircleRadius centred on the cell.
                    // Angles start at 3 o'clock and run clockwise, so -90 with a 180 sweep covers
                    // top through right to bottom: the right-hand cap.
                    RectF mRectF1 = new RectF(rectF.centerX()-mCircleRadius, rectF.centerY()  - mCircleRadius,
                            rectF.centerX() +mCircleRadius , rectF.centerY() + mCircleRadius);
                    // With useCenter false and FILL, the region closed by the chord through the
                    // centre is filled, which is a half disc.
                    canvas.drawArc(mRectF1, -90, 180, false, mBgPaint);

                    // The same arc is stroked again with anti-aliasing to smooth the curved edge
                    // that the non-anti-aliased fill leaves jagged.
                    mBgPaint.setAntiAlias(true);
                    mBgPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawArc(mRectF1, -90, 180, false, mBgPaint);


                }else if (!weekList.contains(leftWeek) && weekList.contains(rightWeek)){
                    //左半圆
                    RectF mRectF = new RectF(rectF.centerX(), rectF.centerY()  - mCircleRadius,
                            rectF.right, rectF.centerY() + mCircleRadius);
                    // Start at 90 and sweep 180 to go bottom through left to top, giving the left
                    // cap of a band that continues to the right.
                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawRect(mRectF, mBgPaint);

                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL);
                    RectF mRectF1 = new RectF(rectF.centerX()-mCircleRadius, rectF.centerY()  - mCircleRadius,
                            rectF.centerX()+mCircleRadius , rectF.centerY() + mCircleRadius);
                    canvas.drawArc(mRectF1, 90, 180, false, mBgPaint);

                    mBgPaint.setAntiAlias(true);
                    mBgPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawArc(mRectF1, 90, 180, false, mBgPaint);

                }else {
                    mBgPaint.setAntiAlias(true);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
                }
            }
        }
    }

    /**
     * Both paints come from here, so text is drawn centred on x unless a caller changes the
     * alignment.
     */
    private Paint getPaint() {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        return mPaint;
    }

    private float getTextBaseLineY(float centerY) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // The text box spans bottom - top, and top is negative. For top = -40 and bottom = 10 the
        // result is centerY - 25 + 40 = centerY + 15, which puts the text box from centerY - 25 to
        // centerY + 25.
        return centerY - (metrics.bottom - metrics.top) / 2 - metrics.top;
    }


    //设置点//参数须知  传进来的时间格式为 yyyy-MM-dd   不在改区间不显示
    public void addPointList(List<String> list) {
        // A string that LocalDate cannot parse aborts the loop with a RuntimeException, and dates
        // added before the failure stay in the list.
        for (int i = 0; i < list.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(list.get(i));
            } catch (Exception e) {

                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            // The contains check keeps the accumulated list free of duplicates across repeated
            // calls.
            if (!mPointList.contains(localDate)) {
                mPointList.add(localDate);
            }

        }
        mICalendar.notifyCalendar();
    }

    //设置选中背景//参数须知  传进来的时间格式为 yyyy-MM-dd   不在改区间不显示
    public void addCheckPointList(List<String> list) {
        // Unlike addPointList, this replaces the previous selection, so an empty list clears all
        // checked backgrounds.
        checkList.clear();
        for (int i = 0; i < list.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(list.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if (!checkList.contains(localDate)) {
                checkList.add(localDate);
            }

        }
        mICalendar.notifyCalendar();
    }

    //设置今日背景//参数须知  传进来的时间格式为 yyyy-MM-dd   不在改区间不显示
    public void addTodayPointList(List<String> list) {
        todayList.clear();
        for (int i = 0; i < list.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(list.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if (!todayList.contains(localDate)) {
                todayList.add(localDate);
            }

        }
        mICalendar.notifyCalendar();
    }

    //设置周背景//参数须知  传进来的时间格式为 yyyy-MM-dd   不在改区间不显示
    public void addWeekPointList(List<String> list) {
        // Replaces the whole week band; an empty list removes the band.
        weekList.clear();
        for (int i = 0; i < list.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(list.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if (!weekList.contains(localDate)) {
                weekList.add(localDate);
            }

        }
        mICalendar.notifyCalendar();
    }

    /**
     * Replaces the point list outright. Unlike addPointList it does not skip duplicate dates,
     * which only cost repeated lookups.
     */
    public void setPointList(List<String> list) {
        mPointList.clear();
        for (int i = 0; i < list.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(list.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            mPointList.add(localDate);

        }
        mICalendar.notifyCalendar();
    }

    /**
     * Step order matters because later steps paint over earlier ones in the same cell: checked
     * background, point, day number, today disc, then week band.
     */
    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
        drawCheckedBackground(canvas, mDefaultCheckedBackground, rectF, localDate);//绘画选中的背景
        drawPoint(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);//绘画小红点
        drawSolar(canvas, rectF, localDate,true);//绘画日期
        drawTodayPoint(canvas,rectF,localDate,todayList);
        drawWeekPoint(canvas,rectF,localDate,true,weekList);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
        drawCheckedBackground(canvas, mDefaultCheckedBackground, rectF, localDate);//绘画选中的背景
        drawPoint(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);
        drawSolar(canvas, rectF, localDate,false);
        drawTodayPoint(canvas,rectF,localDate,todayList);
        drawWeekPoint(canvas,rectF,localDate,false,weekList);
    }

    /**
     * The today cell skips the checked background but otherwise draws like an active current-month
     * cell.
     */
    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
        drawPoint(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);//绘画小红点
        drawSolar(canvas, rectF, localDate,true);//绘画日期
        drawTodayPoint(canvas,rectF,localDate,todayList);
        drawWeekPoint(canvas,rectF,localDate,true,weekList);
    }

    /**
     * Disabled cells skip the checked background and today disc, and draw text and band in their
     * dimmed forms.
     */
    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        drawPoint(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);
        drawSolar(canvas, rectF, localDate,false);//绘画日期
        drawWeekPoint(canvas,rectF,localDate,false,weekList);

    }



}
