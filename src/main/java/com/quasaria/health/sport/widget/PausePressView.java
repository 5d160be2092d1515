/*
 * Draws a round press-and-hold button made of a background ring, a progress-coloured arc over it
 * and a filled centre disc on top. On touch down it reports startPress, insets the disc and starts
 * a 20 ms task that raises currentProgress from 0 toward 360 degrees over countDownDuration
 * seconds. Going past 360 reports finishPress and restores the idle state. Lifting or cancelling
 * the touch reports cancelPress, and the running task zeroes the progress on its next tick and
 * stops. The view's size is taken straight from its layout params.
 */
package com.quasaria.health.sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.log.Logger;

/**
 * @Description: 长按暂停View-前后带进度，中间带背景色
 */
public class PausePressView extends AppCompatImageView {

    private int defaultWidth;
    private int defaultHeight;
    private Paint paint;

    private int centerColor;
    private int progressColor;
    private int progressDefaultColor;

    /**
     * Applied to all four sides by the constructor.
     */
    private int padding = 0;
    /**
     * Sets how far, in pixels, the centre disc is inset from each edge: 0 when idle and 25 while
     * pressed.
     */
    private int temp = 0;
    /**
     * Holds the number of seconds a press must last to complete.
     */
    private int countDownDuration = 2;
    /**
     * Holds the progress in degrees, from 0 to 360, where 360 is the idle value set by initStatus.
     */
    private float currentProgress = 0;
    /**
     * Written by onTouchEvent and read by the running tick task to decide whether to stop.
     */
    private boolean isRelease = false;
    private PausePressViewCallBack callBack;

    public PausePressView(@NonNull Context context) {
        this(context, null);
    }

    public PausePressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PausePressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colour fields are still 0 at this point, so the resource defaults are always loaded
        // here, and setColors replaces them afterwards.
        initPaint();
        setPadding(padding, padding, padding, padding);
    }

    /**
     * 绘制内容背景
     */
    private void drawBg(Canvas canvas, int w, int h) {
        // The disc fills the view's bounds minus temp on every side; a 200×200 view while pressed
        // gets an oval from 25 to 175.
        RectF rect = new RectF(0, 0, w, h);
        RectF innerRect = new RectF(rect);
        innerRect.top += temp;
        innerRect.left += temp;
        innerRect.bottom -= temp;
        innerRect.right -= temp;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(centerColor);
        canvas.drawArc(innerRect, -90, 360, true, paint);
    }

    /**
     * 背景环形线
     *
     */
    private void drawBgAct(Canvas canvas, int w, int h) {
        // The ring is inset 6 px so the 10 px stroke set in initPaint is not clipped at the edges.
        RectF rect = new RectF(6, 6, w - 6, h - 6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressDefaultColor);
        canvas.drawArc(rect, -90, 360, false, paint);
    }

    /**
     * 前景环形进度
     *
     */
    private void drawFrontAct(Canvas canvas, int w, int h) {
        RectF rect = new RectF(6, 6, w - 6, h - 6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        // The arc runs counterclockwise from 12 o'clock for 360 − progress degrees: at 0 it is a
        // full ring, at 90 it spans 270 degrees, and at 360 it draws nothing; values above 360
        // wrap by modulo.
        float sweep = currentProgress;
        if (currentProgress > 360) {
            sweep = sweep % 360;
        }
        canvas.drawArc(rect, -90, - (360 - sweep), false, paint);
    }

    //初始化默认信息
    private void initPaint() {
        if (centerColor == 0) {
            centerColor = getContext().getResources().getColor(R.color.common_background);
        }

        if (progressColor == 0) {
            progressColor = getContext().getResources().getColor(R.color.common_background);
        }

        if (progressDefaultColor == 0) {
            progressDefaultColor = getContext().getResources().getColor(R.color.common_background_20);
        }

        // All three draw methods share this paint and set its style and colour before drawing, so
        // the red set here never reaches the canvas.
        paint = new Paint();
        paint.setColor(getContext().getResources().getColor(R.color.red));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);

        initStatus();
    }

    private void initPress() {
        temp = 25;
    }

    private void initStatus() {
        temp = 0;
        currentProgress = 360;
    }

    private void startCountDown() {
        if (currentProgress >= 360) {
            currentProgress = 0;
        }

        int intervalTime = 20;
        // With a 2 s duration and 20 ms ticks there are 100 ticks of 3.6 degrees each.
        final float perDegree = 360f / ((isRelease ? 1000 : countDownDuration * 1000) / intervalTime);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // After a release, the next tick sets progress to 0, which ends the loop because a
                // repost needs progress strictly between 0 and 360.
                if (!isRelease) {
                    currentProgress = currentProgress + perDegree;
                } else {
                    currentProgress = 0;
                }
                //进度画完了就不要再画了
                if (currentProgress < 0) {
                    currentProgress = 0;
                }
                // Passing 360 means the hold completed, so finishPress fires and initStatus puts
                // back 360, which also stops reposting.
                if (currentProgress > 360) {
                    currentProgress = 360;
                    Logger.i("------长按结束了-----");
                    if (callBack != null) {
                        callBack.finishPress();
                    }
                    initStatus();
                }
                invalidate();

                if (currentProgress > 0 && currentProgress < 360) {
                    postDelayed(this, intervalTime);
                }
            }
        };

        // The first tick goes through the view's message queue instead of running inline.
        post(task);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The draw filter clears no flags and sets anti-aliasing and bitmap filtering for
        // everything drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Draws in this order so the progress arc covers the background ring and the centre disc
        // sits on top of both.
        drawBgAct(canvas, width, height);
        drawFrontAct(canvas, width, height);
        drawBg(canvas, width, height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //直接使用布局参数中的宽高
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // The width and height from the layout params become the measured size unchanged, and the
        // measure specs are ignored; with no params, the last stored values, initially 0, are
        // used.
        if (params != null) {
            defaultWidth = params.width;
            defaultHeight = params.height;
        }

        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isRelease = false;
                if (callBack != null) {
                    callBack.startPress();
                }
                initPress();
                startCountDown();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isRelease = true;
                initStatus();
                if (callBack != null) {
                    callBack.cancelPress();
                }

                break;
        }

        // Returns true for every event so the view keeps receiving the whole gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * startPress fires on touch down, and finishPress fires when the hold completes. cancelPress
     * fires on every up or cancel, including the release that follows a completed hold.
     */
    public interface PausePressViewCallBack {
        void startPress();

        void cancelPress();

        void finishPress();
    }

    public void setCallBack(PausePressViewCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Takes the centre, progress and ring colours in that order, and it does not call invalidate.
     */
    public void setColors(int color0, int color1, int color2) {
        centerColor = color0;
        progressColor = color1;
        progressDefaultColor = color2;
    }
}
