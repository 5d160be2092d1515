/*
 * Paints each current-month day cell of an ICalendar for a cycle view, using LocalDate lists that
 * callers fill with yyyy-MM-dd strings. The add methods parse and replace their list, then call
 * notifyCalendar; the draw callbacks test each cell's date against the lists. Layers go: selected
 * drawable, ovulation flower, period and ovulation-window circles, selected drawable again, then
 * the day number. The number turns white when the date is in the period, ovulation or window list.
 * Out-of-month and disabled cells are left blank.
 */
package com.quasaria.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.TimeUtils;
import com.quasaria.health.R;
import com.quasaria.lib.com.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

import com.necer.calendar.ICalendar;

import org.joda.time.LocalDate;

import com.necer.painter.CalendarPainter;

import com.necer.utils.Attrs;
import com.necer.utils.DrawableUtil;

import androidx.core.content.ContextCompat;

public class WomenPhysiologicalCyclePainter implements CalendarPainter {

    /**
     * Full alpha passed to drawOvulationFlower, so the flower is never faded.
     */
    private int noAlphaColor = 255;

    protected Paint mTextPaint;
    protected Paint mMenstrualBgPaint,mOvulationPeriodBgPaint;
    private Context mContext;
    private Attrs mAttrs;
    private Drawable mDefaultCheckedBackground, mTodayCheckedBackground,mDefaultUnCheckedPoint;
    /**
     * todayCircleRadius, 18dp in pixels, sizes both kinds of background circle.
     */
    private float mCircleRadius,todayCircleRadius;
    /**
     * mPointList holds period dates and menstrualDayList the ones already reached when
     * addPointList ran. mOvulationList holds flower days, mOvulationPeriodList the ovulation
     * window, and mSelectedList the dates that get the selected drawable.
     */
    private List<LocalDate> mPointList,mSelectedList,menstrualDayList,mOvulationList,mOvulationPeriodList;
    private int mMenstrualDay;//月经天数
    private ICalendar mICalendar;

    public WomenPhysiologicalCyclePainter(Context context, ICalendar iCalendar, int menstrualDay) {
        this.mContext = context;
        mTextPaint = getPaint();
        mMenstrualBgPaint = getPaint();
        mOvulationPeriodBgPaint = getPaint();

        this.mICalendar = iCalendar;

        this.mAttrs = iCalendar.getAttrs();
        this.mMenstrualDay = menstrualDay;//月经的天数
        mDefaultCheckedBackground = ContextCompat.getDrawable(context, R.drawable.checked_default_bg);
        mTodayCheckedBackground = ContextCompat.getDrawable(context, R.drawable.women_checked_today_bg);
        // The local getDrawableBounds draws this flower at one third of its intrinsic size.
        mDefaultUnCheckedPoint = ContextCompat.getDrawable(context, R.drawable.icon_women_flower);
        mCircleRadius = ToolUtils.dp2px(context,22f);
        todayCircleRadius = ToolUtils.dp2px(context,18f);
        mMenstrualBgPaint.setColor(context.getResources().getColor(R.color.color_women_theme_color));
        mOvulationPeriodBgPaint.setColor(context.getResources().getColor(R.color.color_ovulation_color));
        mTextPaint.setColor(context.getResources().getColor(R.color.black));
        mAttrs.textCentered = false;
        mPointList = new ArrayList<>();
        mSelectedList = new ArrayList<>();
        menstrualDayList = new ArrayList<>();
        mOvulationList = new ArrayList<>();
        mOvulationPeriodList = new ArrayList<>();
    }

    /**
     * 选中日期的背景
     * @param canvas
     * @param drawable
     * @param rectF
     * @param localDate
     */
    private void drawSelectedBackground(Canvas canvas, Drawable drawable, RectF rectF, LocalDate localDate) {
        if (mSelectedList.contains(localDate)) {
            Rect rect = DrawableUtil.getDrawableBounds((int) rectF.centerX(),
                    (int) rectF.centerY(), drawable);
            drawable.setBounds(rect);
            drawable.draw(canvas);
        }
    }

    /**
     * 排卵日，花显示
     * @param canvas
     * @param rectF
     * @param localDate
     * @param drawable
     * @param alpha
     */
    private void drawOvulationFlower(Canvas canvas, RectF rectF, LocalDate localDate, Drawable drawable, int alpha) {
        if (mOvulationList.contains(localDate)) {
            Rect rect;

            //排卵日当天花朵在中间
            rect = getDrawableBounds((int) rectF.centerX(), (int) rectF.centerY(), drawable);
            // Bounds come from this class's getDrawableBounds rather than DrawableUtil's, so the
            // flower is shrunk and centred on the cell.
            drawable.setBounds(rect);
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
        }
    }

    /**
     * 经期的文字
     * @param canvas
     * @param rectF
     * @param localDate
     */
    private void drawMenstrualText(Canvas canvas, RectF rectF, LocalDate localDate) {

        // 日期字体设置
        mTextPaint.setTextSize(ToolUtils.dp2px(mContext,17f));

        // A date in any of these three lists gets white text; every other date gets black.
        if (mPointList.contains(localDate)||mOvulationList.contains(localDate)||mOvulationPeriodList.contains(localDate)) {

            mTextPaint.setColor(mContext.getColor(R.color.white));
        } else {
            mTextPaint.setColor(mContext.getColor(R.color.black));
        }
        // Forcing 255 after setColor keeps the number fully opaque, whatever alpha the colour
        // resource carries.
        mTextPaint.setAlpha(255);
        String text = localDate.getDayOfMonth() + "";
        canvas.drawText(text, rectF.centerX(),
                mAttrs.textCentered ? rectF.centerY() : getTextBaseLineY(rectF.centerY()),
                mTextPaint);
    }

    /**
     * 经期日的背景
     * @param canvas
     * @param rectF
     * @param localDate
     */
    private void drawMenstrualTextBg(Canvas canvas, RectF rectF, LocalDate localDate) {
        // Period dates already reached get an opaque circle, and later ones get alpha 35 of 255,
        // about 14%.
        if (mPointList.contains(localDate)) {
            if(menstrualDayList.contains(localDate)){
                mMenstrualBgPaint.setAlpha(255);
            } else{
                mMenstrualBgPaint.setAlpha(35);
            }

            //绘制背景
            mMenstrualBgPaint.setAntiAlias(true);
            mMenstrualBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(rectF.centerX(),
                    rectF.centerY(), todayCircleRadius, mMenstrualBgPaint);
        }
        // Not an else-if: a date in both lists gets both circles, with the ovulation-window one on
        // top.
        if(mOvulationPeriodList.contains(localDate)){
            //绘制背景
            mOvulationPeriodBgPaint.setAntiAlias(true);
            mOvulationPeriodBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(rectF.centerX(),
                    rectF.centerY(), todayCircleRadius, mOvulationPeriodBgPaint);
        }

        //画选中背景
        drawSelectedBackground(canvas, mDefaultCheckedBackground, rectF, localDate);
    }

    /**
     * 设置花的位置
     * @param x 格子中心的x
     * @param y 格子中心的y
     * @param drawable 花
     * @return 花的位置
     */
    private Rect getDrawableBounds(int x, int y, Drawable drawable){
        // Half-width and half-height are a sixth of the intrinsic size, so the rect is a third of
        // it. A 60×60 drawable at (100, 50) gets (90, 40)–(110, 60). Integer division collapses a
        // drawable with intrinsic size -1, or under 6 px, to an empty rect.
        return new Rect(x - drawable.getIntrinsicWidth() / 6, y - drawable.getIntrinsicHeight() / 6,
                x + drawable.getIntrinsicWidth() / 6, y + drawable.getIntrinsicHeight() / 6);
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
     * Centres the font's top-to-bottom box on centerY. With top -18 and bottom 4, the baseline is
     * centerY - 11 + 18 = centerY + 7. The text size must already be set on mTextPaint.
     */
    private float getTextBaseLineY(float centerY) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float distance = fontMetrics.bottom - fontMetrics.top;
        return centerY - distance / 2 - fontMetrics.top;
    }


    /**
     * Replaces the ovulation-window list. A parse failure throws before notifyCalendar and leaves
     * the list partly rebuilt.
     */
    public  void addOvulationPeriodPointList(List<String> pointList) {
        mOvulationPeriodList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;

            try{
                localDate = new LocalDate(pointList.get(i));
            }catch (Exception e){
                throw  new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if(!mOvulationPeriodList.contains(localDate)){
                mOvulationPeriodList.add(localDate);
            }

        }

        mICalendar.notifyCalendar();
    }
    /**
     * Replaces the ovulation-day list that drawOvulationFlower reads.
     */
    public  void addOvulationPointList(List<String> pointList) {
        mOvulationList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;

            try{
                localDate = new LocalDate(pointList.get(i));
            }catch (Exception e){
                throw  new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if(!mOvulationList.contains(localDate)){
                mOvulationList.add(localDate);
            }

        }

        mICalendar.notifyCalendar();
    }
    public  void addPointList(List<String> pointList) {
        mPointList.clear();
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
        // A period date counts as reached when its midnight is not after the current time, with
        // both compared as millis from TimeUtils strings. Today's date therefore counts and
        // tomorrow's does not.
        if(mPointList.size()>0){
            for (int i = 0; i < mPointList.size(); i++) {
                if(TimeUtils.string2Millis(mPointList.get(i).toString()+" 00:00:00")<=TimeUtils.string2Millis(TimeUtils.getNowString())){
                    menstrualDayList.add(mPointList.get(i));
                }
            }
        }
        mICalendar.notifyCalendar();
    }

    /**
     * Replaces mSelectedList. Its dates get the checked drawable both before and after the circles
     * are drawn.
     */
    public  void addSelectedPointList(List<String> pointList) {
        mSelectedList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;

            try{
                localDate = new LocalDate(pointList.get(i));
            }catch (Exception e){
                throw  new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }

            if(!mSelectedList.contains(localDate)){
                mSelectedList.add(localDate);
            }

        }

        mICalendar.notifyCalendar();
    }

    /**
     * The selected drawable is drawn here and again inside drawMenstrualTextBg, so it appears both
     * under the flower and over the circles.
     */
    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
        //画选中背景
        drawSelectedBackground(canvas, mDefaultCheckedBackground, rectF, localDate);
        //排卵
        drawOvulationFlower(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);

        //经期时间的小圆点
        drawMenstrualTextBg(canvas, rectF, localDate);
        //经期时间的小圆点里的文字
        drawMenstrualText(canvas, rectF, localDate);
    }

    /**
     * Out-of-month cells are left empty, with no number and no marks; disabled dates below are the
     * same.
     */
    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
    }

    /**
     * Today's cell skips the first selected-background pass but still gets one from
     * drawMenstrualTextBg.
     */
    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> pointList) {
        //排卵
        drawOvulationFlower(canvas, rectF, localDate, mDefaultUnCheckedPoint, noAlphaColor);
        //经期时间的小圆点
        drawMenstrualTextBg(canvas, rectF, localDate);
        //经期时间的小圆点里的文字
        drawMenstrualText(canvas, rectF, localDate);
    }
}
