/*
 * Paints each day cell of an ICalendar: the day number, plus marks taken from four LocalDate lists
 * that callers fill with yyyy-MM-dd strings. The public add and set methods parse those strings
 * into the lists and then call notifyCalendar. The onDraw callbacks test each cell's date against
 * the lists and stack the layers in a fixed order: checked drawable, point drawable, day number,
 * translucent circle for todayList dates, then the weekList bar. Every cell shares the two paints,
 * so each helper sets the colour, alpha and style it needs before it draws.
 */
package com.quasaria.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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
import com.necer.utils.DrawableUtil;

import androidx.core.content.ContextCompat;

public class WomenLigaturePainter implements CalendarPainter {

    /**
     * Full opacity on the 0–255 scale. Every callback passes it to drawPoint, so points are never
     * faded here.
     */
    private int noAlphaColor = 255;

    protected Paint mTextPaint;
    protected Paint mBgPaint;
    private Context mContext;
    private Attrs mAttrs;
    private Drawable mDefaultCheckedBackground, mTodayCheckedBackground,mDefaultUnCheckedPoint;
    /**
     * Pixel radii converted from 22dp and 18dp. The larger sizes the weekList bar and its end
     * caps, and the smaller sizes the circle behind todayList dates.
     */
    private float mCircleRadius,todayCircleRadius;
    /**
     * The draw helpers only test membership with contains, so list order does not matter and a
     * repeated date has no visible effect.
     */
    private List<LocalDate> mPointList, todayList, weekList ,checkList;

    private ICalendar mICalendar;

    /**
     * Both paints get the same setup from getPaint. drawWeekPoint later recolours mBgPaint, so each
     * drawing sets its colour before it draws.
     */
    public WomenLigaturePainter(Context context, ICalendar iCalendar) {
        this.mContext = context;
        mTextPaint = getPaint();
        mBgPaint = getPaint();

        this.mICalendar = iCalendar;

        this.mAttrs = iCalendar.getAttrs();
        mDefaultCheckedBackground = ContextCompat.getDrawable(context, R.drawable.checked_default_bg);
        mTodayCheckedBackground = ContextCompat.getDrawable(context, R.drawable.women_checked_today_bg);
        mDefaultUnCheckedPoint = ContextCompat.getDrawable(context, R.drawable.point_checked_default);
        mCircleRadius = ToolUtils.dp2px(context,22f);
        todayCircleRadius = ToolUtils.dp2px(context,18f);
        mBgPaint.setColor(context.getResources().getColor(R.color.common_red_background_90));
        mTextPaint.setColor(context.getResources().getColor(R.color.black));
        // With textCentered false, drawSolar uses getTextBaseLineY to place each number rather
        // than using the cell centre as the baseline.
        mAttrs.textCentered = false;
        mPointList = new ArrayList<>();
        todayList = new ArrayList<>();
        weekList = new ArrayList<>();
        checkList = new ArrayList<>();
    }

    private void drawCheckedBackground(Canvas canvas, Drawable drawable,
                                       RectF rectF, LocalDate localDate) {
        // Draws only for dates in checkList; the bounds come from DrawableUtil.getDrawableBounds
        // around the cell centre.
        if (checkList.contains(localDate)) {
            Rect rect = DrawableUtil.getDrawableBounds((int) rectF.centerX(),
                    (int) rectF.centerY(), drawable);
            drawable.setBounds(rect);
            drawable.draw(canvas);
        }
    }


    private void drawPoint(Canvas canvas, RectF rectF, LocalDate localDate, Drawable drawable, int alpha) {
        if (mPointList.contains(localDate)) {

            Rect rect;

            float drawY = rectF.centerY();

            // 201: point drawn below the date
            if (mAttrs.pointDirection == 201) {
                drawY = drawY + mAttrs.pointOffset;
            } else {
                // Every other pointDirection value moves the point up, because canvas Y grows
                // downward. For example, a centre of 100 with pointOffset 20 puts the point at 80.
                drawY = drawY - mAttrs.pointOffset;
            }

            rect = DrawableUtil.getDrawableBounds((int) rectF.centerX(),
                    (int) drawY, drawable);
            drawable.setBounds(rect);
            // setAlpha changes the shared Drawable created in the constructor, so the alpha stays
            // until the next call sets it.
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
        }
    }


    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isCurrMonth) {
        // 日期字体设置
          mTextPaint.setTextSize(ToolUtils.dp2px(mContext,17f));

        // Compares today's date string with the cell's yyyy-MM-dd text from LocalDate.toString.
        // Only the result 3 selects black_86 below, and todayList dates ignore the result
        // altogether.
        int timeCompare= TimeFormatUtils.timeCompare(TimeFormatUtils.getCurrentDate1(),""+localDate);
        if (todayList.contains(localDate)) {

            mTextPaint.setColor(mContext.getColor(R.color.color_women_theme_color));
        } else if (timeCompare==3) {
            mTextPaint.setColor(mContext.getColor(R.color.black_86));
        } else{
            mTextPaint.setColor(mContext.getColor(R.color.black));
            // setColor also resets alpha to the colour's own, so only this branch needs an
            // explicit alpha. Out-of-month cells get 38 of 255, about 15% opacity.
            mTextPaint.setAlpha(isCurrMonth ? 255 : 38);
        }
        String text = localDate.getDayOfMonth() + "";
        canvas.drawText(text, rectF.centerX(),
                mAttrs.textCentered ? rectF.centerY() : getTextBaseLineY(rectF.centerY()),
                mTextPaint);
    }

    /**
     * Marks dates in todayList, which is caller-supplied rather than the real today. It draws a
     * circle of radius todayCircleRadius at alpha 25 (about 10%), then redraws the checked
     * drawable so that it lies over the circle.
     */
    private void drawTodayPoint(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> localDateList) {
        if (todayList.contains(localDate)) {

                //绘制背景
                mBgPaint.setAntiAlias(true);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mBgPaint.setColor(mContext.getResources().getColor(R.color.common_red_background_90));
                mBgPaint.setAlpha(25);
                canvas.drawCircle(rectF.centerX(),
                        rectF.centerY(), todayCircleRadius, mBgPaint);
                drawCheckedBackground(canvas, mDefaultCheckedBackground, rectF, localDate);
        }
    }

    /**
     * Joins consecutive weekList dates into one bar, each piece 2 × mCircleRadius tall, by
     * checking whether the previous and next days are also in localDateList. For Mon–Wed, Mon gets
     * a rectangle from centre to right edge plus a left half-disc, Tue a full-width rectangle, and
     * Wed a rectangle from left edge to centre plus a right half-disc. A lone date gets a full
     * circle. Neighbours are found by date rather than grid position, so a run that crosses a row
     * break ends flat at the cell edge.
     */
    private void drawWeekPoint(Canvas canvas, RectF rectF, LocalDate localDate, boolean isCurrMonth,
                               List<LocalDate> localDateList) {
        if (weekList.contains(localDate)) {
            mBgPaint.setColor(mContext.getResources().getColor(R.color.common_background_90));
            // Opaque in the current month; alpha 100 of 255 for other-month and disabled dates,
            // both of which pass false.
            mBgPaint.setAlpha(isCurrMonth?255:100);
            if (localDateList.contains(localDate)) {
                LocalDate preLocalDate = localDate.minusDays(1);
                LocalDate nextLocalDate = localDate.plusDays(1);
                if (localDateList.contains(localDate)) {
                    if (localDateList.contains(preLocalDate) && localDateList.contains(nextLocalDate)) {

                        //绘制矩形
                        RectF rectFD=new RectF(rectF.left, rectF.centerY()-mCircleRadius, rectF.right, rectF.centerY()+mCircleRadius);
                        // A middle day needs no cap. The rectangle's height equals the caps'
                        // diameter, so the pieces line up with the neighbouring cells.
                        mBgPaint.setAntiAlias(false);
                        mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        canvas.drawRect(rectFD, mBgPaint);
                    } else {
                        if (localDateList.contains(preLocalDate) && !localDateList.contains(nextLocalDate)) {
                            //绘制矩形
                            RectF rectF1=new RectF(rectF.left, rectF.centerY()-mCircleRadius, rectF.centerX(), rectF.centerY()+mCircleRadius);
                            mBgPaint.setAntiAlias(false);
                            mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            canvas.drawRect(rectF1, mBgPaint);
                            mBgPaint.setAntiAlias(false);
                            mBgPaint.setStyle(Paint.Style.FILL);
                            //绘制圆弧
                            RectF mRectF = new RectF(rectF.centerX()-mCircleRadius, rectF.centerY()-mCircleRadius, rectF.centerX()+mCircleRadius, rectF.centerY()+mCircleRadius);
                            // Angles run clockwise from 3 o'clock, so a start of -90 with a 180
                            // sweep is the right half. With useCenter false, FILL fills up to the
                            // chord, which is the vertical diameter here, giving a half-disc.
                            canvas.drawArc(mRectF,-90,180,false,mBgPaint);

                            // A second, anti-aliased STROKE pass over the same arc smooths the
                            // curved edge, since the fill above is drawn without anti-aliasing.
                            mBgPaint.setAntiAlias(true);
                            mBgPaint.setStyle(Paint.Style.STROKE);
                            canvas.drawArc (mRectF, -90, 180, false,mBgPaint) ;
                        } else if (!localDateList.contains(preLocalDate) && localDateList.contains(nextLocalDate)) {
                            //绘制矩形
                            RectF rectF2=new RectF(rectF.centerX(), rectF.centerY()-mCircleRadius, rectF.right, rectF.centerY()+mCircleRadius);
                            mBgPaint.setAntiAlias(false);
                            mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            canvas.drawRect(rectF2, mBgPaint);
                            mBgPaint.setAntiAlias(false);
                            mBgPaint.setStyle(Paint.Style.FILL);
                            //绘制圆弧
                            RectF mRectF = new RectF(rectF.centerX()-mCircleRadius, rectF.centerY()-mCircleRadius, rectF.centerX()+mCircleRadius, rectF.centerY()+mCircleRadius);
                            // A start of 90 sweeping 180 runs from bottom through left to top,
                            // which gives the left cap for the first day of a run.
                            canvas.drawArc(mRectF,90,180,false,mBgPaint);

                            mBgPaint.setAntiAlias(true);
                            mBgPaint.setStyle(Paint.Style.STROKE);
                            canvas.drawArc (mRectF, 90, 180, false,mBgPaint);
                        } else {
                            mBgPaint.setAntiAlias(true);
                            mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
                        }
                    }
                }
            }
        }
    }


    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        //文字居中
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * Returns the baseline that centres the font's top-to-bottom box on centerY. With top -20 and
     * bottom 5, distance is 25 and the baseline is centerY - 12.5 + 20 = centerY + 7.5. It reads
     * mTextPaint, so the text size must be set first, as drawSolar does.
     */
    private float getTextBaseLineY(float centerY) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float distance = fontMetrics.bottom - fontMetrics.top;
        return centerY - distance / 2 - fontMetrics.top;
    }

    /**
     * Replaces checkList with the parsed dates, skipping duplicates. A string that LocalDate
     * cannot parse throws before notifyCalendar is reached, leaving checkList cleared and only
     * partly refilled.
     */
    public  void addCheckPointList(List<String> pointList) {
        checkList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;

            try{
                localDate = new LocalDate(pointList.get(i));
            }catch (Exception e){
                throw  new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if(!checkList.contains(localDate)){
                checkList.add(localDate);
            }

        }

        mICalendar.notifyCalendar();
    }

    /**
     * Unlike setPointList, this merges into mPointList without clearing it, so dates from earlier
     * calls stay; duplicates are skipped.
     */
    public  void addPointList(List<String> pointList) {

        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;

            try{
                localDate = new LocalDate(pointList.get(i));
            }catch (Exception e){
                throw  new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if(!mPointList.contains(localDate)){
                mPointList.add(localDate);
            }

        }

        mICalendar.notifyCalendar();
    }


    /**
     * Replaces todayList. These dates get the translucent circle and the theme text colour in
     * drawSolar.
     */
    public  void addTodayPointList(List<String> pointList) {
        todayList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;

            try{
                localDate = new LocalDate(pointList.get(i));
            }catch (Exception e){
                throw  new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if(!todayList.contains(localDate)){
                todayList.add(localDate);
            }

        }

        mICalendar.notifyCalendar();
    }

    /**
     * Replaces weekList. The bar shape drawn for each date depends on which of its neighbouring
     * dates are in this list.
     */
    public  void addWeekPointList(List<String> pointList) {
        weekList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;

            try{
                localDate = new LocalDate(pointList.get(i));
            }catch (Exception e){
                throw  new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if(!weekList.contains(localDate)){
                weekList.add(localDate);
            }

        }

        mICalendar.notifyCalendar();
    }

    /**
     * Replaces mPointList without a duplicate check, so a repeated date is stored twice; drawPoint
     * only tests contains.
     */
    public void setPointList(List<String> pointList) {
        mPointList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(pointList.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }
            mPointList.add(localDate);
        }

        mICalendar.notifyCalendar();
    }

    /**
     * Each later call paints over the earlier ones, so the today circle and the week bar lie on
     * top of the day number.
     */
    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
        drawCheckedBackground(canvas, mDefaultCheckedBackground, rectF, localDate);
        drawPoint(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);
        drawSolar(canvas, rectF, localDate, true);
        drawTodayPoint(canvas, rectF, localDate, todayList);
        drawWeekPoint(canvas, rectF, localDate, true, weekList);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
        drawCheckedBackground(canvas, mDefaultCheckedBackground, rectF, localDate);
        drawPoint(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);
        drawSolar(canvas, rectF, localDate, false);
        drawTodayPoint(canvas, rectF, localDate, todayList);
        drawWeekPoint(canvas, rectF, localDate, false, weekList);
    }

    /**
     * Disabled dates skip the checked drawable and the today circle, but still get points, a faded
     * number and the faded week bar.
     */
    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        drawPoint(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);
        drawSolar(canvas, rectF, localDate, false);
        drawWeekPoint(canvas, rectF, localDate, false, weekList);
    }

    /**
     * The calendar's today cell gets no leading checked drawable. Its circle still depends on
     * todayList membership, not on this callback.
     */
    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
        drawPoint(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);
        drawSolar(canvas, rectF, localDate, true);
        drawTodayPoint(canvas, rectF, localDate, todayList);
        drawWeekPoint(canvas, rectF, localDate, true, weekList);
    }
}
