/*
 * Draws three concentric progress rings in a square view, each a full circle in a pale default
 * color with a sweep in its main color on top, sized by a 0–100 progress value. initAttrs reads
 * sizes, colors and starting progress from XML, and initVariable then builds one shared stroke
 * paint from them. onDraw derives the three radii from the width and hands each ring to drawArc.
 * setProgress uses a main-looper Handler to schedule three linear ValueAnimators, each writing one
 * progress field and requesting a redraw per frame; stopAnim drops pending schedules and snaps the
 * rings back to zero.
 */
package com.quasaria.lib.com.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quasaria.lib.com.R;
import com.quasaria.lib.com.log.Logger;

import androidx.annotation.Nullable;

/**
 * 三环控件
 */
public class QuasaRiaRingView extends View {
    /**
     * Duration in milliseconds that setProgress gives each ring's animation. All three start in
     * the same runnable with this length, so they end together.
     */
    private static final int ANIM_TIME = 800;
    /**
     * 默认线宽
     */
    private float mArcStrokeWidth;
    /**
     * 三环背景色
     */
    private int mBackgroundArcColor;
    /**
     * 三环默认色
     */
    private int mOutsideArcDefaultColor;
    private int mMiddleArcDefaultColor;
    private int mInsideArcDefaultColor;
    /**
     * 三环颜色
     */
    private int mOutsideArcColor;
    private int mMiddleArcColor;
    private int mInsideArcColor;
    /**
     * 三环进度
     */
    private float mOutsideProgress;
    /**
     * Like mOutsideProgress, these hold percentages. drawArc turns each into a sweep of progress /
     * 100 × 360 degrees, so 50 draws half a ring.
     */
    private float mMiddleProgress;
    private float mInsideProgress;
    /**
     * 三环半径之间的距离
     */
    private float mArcOffset;

    /**
     * One paint is shared by all rings. drawArc changes its color before each stroke, so the
     * stroke width and round caps set in initVariable apply to every ring.
     */
    private Paint mPaint;
    /**
     * Recomputed from the current width and height on every drawArc call, so the center follows
     * the latest layout size.
     */
    private int mXCenter;
    private int mYCenter;
    /**
     * Bound to the main looper, so the delayed runnable from setProgress runs on the UI thread
     * wherever setProgress is called from; stopAnim clears everything posted to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One animator per ring: outer, middle and inner, in that order. Each startAnim method cancels
     * and replaces only its own.
     */
    private ValueAnimator animator01, animator02, animator03;

    public QuasaRiaRingView(Context context) {
        this(context, null);
    }

    public QuasaRiaRingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here. Attributes must be read before initVariable because
     * the paint takes its stroke width from mArcStrokeWidth.
     */
    public QuasaRiaRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initVariable();
    }

    /**
     * Strokes twice inside a square of side 2 × radius centered on the view, starting at 12
     * o'clock (-90°) and going clockwise. The first pass is a full 360° track in defaultColor; the
     * second is (progress / 100) × 360° in color on top, so progress 25 gives a 90° sweep.
     */
    private void drawArc(Canvas canvas, float progress, int defaultColor, int color, float radius) {
        // 取控件中心点
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;
        // 绘制进度外的剩余部分
        mPaint.setColor(defaultColor);
        RectF rectF = new RectF();
        rectF.left = mXCenter - radius;
        rectF.top = mYCenter - radius;
        rectF.right = mXCenter + radius;
        // Equals mYCenter + radius, so the bounds form a square centered on the view.
        rectF.bottom = mYCenter - radius + radius * 2;
        canvas.drawArc(rectF, -90, 360, false, mPaint);
        // 绘制进度
        mPaint.setColor(color);
        canvas.drawArc(rectF, -90, (progress / 100) * 360, false, mPaint);
    }

    /**
     * Reads the ThreeArcView styleable. A missing attribute falls back to a 15 dp stroke, a 14 dp
     * ring offset, zero progress, or a color resource. The array is recycled before the offset is
     * adjusted below.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ThreeArcView, 0, 0);
        mArcStrokeWidth = typedArray.getDimension(R.styleable.ThreeArcView_ts_strokeWidth, dp2px(context, 15));
        mBackgroundArcColor = typedArray.getColor(R.styleable.ThreeArcView_ts_bgArcColor, getContext().getColor(R.color.color_e6e6e6));
        mOutsideArcDefaultColor = typedArray.getColor(R.styleable.ThreeArcView_ts_outsideBgColor_default, getContext().getColor(R.color.color_333EDE69));
        mMiddleArcDefaultColor = typedArray.getColor(R.styleable.ThreeArcView_ts_middleBgColor_default, getContext().getColor(R.color.color_33FFCA4F));
        mInsideArcDefaultColor = typedArray.getColor(R.styleable.ThreeArcView_ts_insideBgColor_default, getContext().getColor(R.color.color_336FA9FF));

        mOutsideArcColor = typedArray.getColor(R.styleable.ThreeArcView_ts_outsideBgColor, getContext().getColor(R.color.color_3EDE69));
        mMiddleArcColor = typedArray.getColor(R.styleable.ThreeArcView_ts_middleBgColor, getContext().getColor(R.color.color_FFCA4F));
        mInsideArcColor = typedArray.getColor(R.styleable.ThreeArcView_ts_insideBgColor, getContext().getColor(R.color.color_6FA9FF));

        mOutsideProgress = typedArray.getFloat(R.styleable.ThreeArcView_ts_outsideProgress, 0);
        mMiddleProgress = typedArray.getFloat(R.styleable.ThreeArcView_ts_middleProgress, 0);
        mInsideProgress = typedArray.getFloat(R.styleable.ThreeArcView_ts_insideProgress, 0);

        mArcOffset = typedArray.getDimension(R.styleable.ThreeArcView_ts_radiusOffset, dp2px(context, 14));
        typedArray.recycle();
        // Keeps the offset at least half the stroke width. onDraw puts adjacent ring radii offset
        // + stroke / 2 apart, so the gap never drops below one stroke width and neighboring rings
        // can at most touch. For example, a 40 px stroke with a 10 px offset becomes offset 20,
        // giving 40 px between radii.
        if (mArcOffset < (mArcStrokeWidth / 2)) {
            mArcOffset = mArcStrokeWidth / 2;
        }
    }

    private void initVariable() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mArcStrokeWidth);
        // Round caps give each progress sweep rounded ends, which reach half a stroke width past
        // the sweep angle.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Cancels all three animators. The outer one first loses its update listeners; the middle and
     * inner ones are reversed and then cancelled.
     */
    private void onReset() {
        if (animator01 != null) {
            animator01.removeAllUpdateListeners();
            animator01.cancel();
        }
        if (animator02 != null) {
            animator02.reverse();
            animator02.cancel();
        }
        if (animator03 != null) {
            animator03.reverse();
            animator03.cancel();
        }
    }

    /**
     * Sets the inner ring's progress without animation. postInvalidate only schedules the redraw,
     * so this may be called from a non-UI thread.
     */
    private void setInsideProgress(float progress) {
        mInsideProgress = progress;
        postInvalidate();
    }

    private void setMiddleProgress(float progress) {
        mMiddleProgress = progress;
        postInvalidate();
    }

    private void setOutSideProgress(float progress) {
        mOutsideProgress = progress;
        postInvalidate();
    }

    /**
     * Animates the outer ring linearly from 0 to progress over animTime ms, writing
     * mOutsideProgress and requesting a redraw on each frame. Any earlier outer animator is
     * cancelled first, so two never write the field at once. The ring always restarts from 0, not
     * from its current value, and animTime 0 (as stopAnim uses) sets the end value at once.
     */
    private void startAnim01(float progress, int animTime) {
        if (animator01 != null) {
            animator01.cancel();
        }
        animator01 = ValueAnimator.ofFloat(0, progress);
        animator01.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOutsideProgress = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator01.setStartDelay(0);
        animator01.setDuration(animTime);
        animator01.setInterpolator(new LinearInterpolator());
        animator01.start();
    }

    /**
     * Same scheme as startAnim01, driving mMiddleProgress.
     */
    private void startAnim02(float progress, int animTime) {
        if (animator02 != null) {
            animator02.cancel();
        }
        animator02 = ValueAnimator.ofFloat(0, progress);
        animator02.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMiddleProgress = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator02.setStartDelay(0);
        animator02.setDuration(animTime);
        animator02.setInterpolator(new LinearInterpolator());
        animator02.start();
    }

    /**
     * Same scheme as startAnim01, driving mInsideProgress.
     */
    private void startAnim03(float progress, int animTime) {
        if (animator03 != null) {
            animator03.cancel();
        }
        animator03 = ValueAnimator.ofFloat(0, progress);
        animator03.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mInsideProgress = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator03.setStartDelay(0);
        animator03.setDuration(animTime);
        animator03.setInterpolator(new LinearInterpolator());
        animator03.start();
    }

    /**
     * Converts dp to whole pixels by screen density, adding 0.5 before truncating so the result
     * rounds. For example, 15 dp at density 2.75 is 41.25, plus 0.5 gives 41.75, which truncates
     * to 41.
     */
    public int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Each ring's radius steps inward by mArcOffset plus half a stroke, and the outer radius loses
     * half a stroke so its stroke stays inside the edge. With width 300 px, stroke 30 px and
     * offset 28 px: outer = 150 - 15 = 135, middle = 135 - 28 - 15 = 92, inner = 92 - 28 - 15 =
     * 49.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 外环半径
        float outsideRadius = getWidth() * 0.5F - mArcStrokeWidth * 0.5F;
        // 绘制外环
        drawArc(canvas, mOutsideProgress, mOutsideArcDefaultColor, mOutsideArcColor, outsideRadius);

        // 中环半径
        float middleRadius = outsideRadius - mArcOffset - mArcStrokeWidth * 0.5F;
        // 绘制中环
        drawArc(canvas, mMiddleProgress, mMiddleArcDefaultColor, mMiddleArcColor, middleRadius);

        // 内环半径
        float insideRadius = middleRadius - mArcOffset - mArcStrokeWidth * 0.5F;
        // 绘制内环
        drawArc(canvas, mInsideProgress, mInsideArcDefaultColor, mInsideArcColor, insideRadius);
    }

    /**
     * Uses the offered width for both dimensions, so the view measures itself square and the
     * height spec is ignored. drawArc still centers vertically on getHeight() / 2.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(w, w);
    }

    /**
     * Inverse of sp2px, using scaledDensity and the same rounding. For example, 42 px at
     * scaledDensity 3.0 gives 14 + 0.5 = 14.5, which truncates to 14.
     */
    public int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Logs the three targets, then after 100 ms on the main thread restarts every ring from 0
     * toward its target over ANIM_TIME. Each call posts its own runnable, so calls made within the
     * delay run in order and the last one decides the final values. stopAnim cancels any runnable
     * still waiting.
     */
    public void setProgress(final float outSideProgress, final float middleProgress, final float insideProgress) {
        Logger.i("三环进度---> " + outSideProgress + " --- " + middleProgress + " --- " + insideProgress);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnim01(outSideProgress, ANIM_TIME);
                startAnim02(middleProgress, ANIM_TIME);
                startAnim03(insideProgress, ANIM_TIME);
            }
        }, 100);
    }

    /**
     * Scales sp by scaledDensity, which includes the user's font size setting, with the same +0.5
     * rounding. For example, 14 sp at 3.0 gives 42.
     */
    public int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Clears pending setProgress runnables first. Then, for each ring that has an animator, it
     * pauses that animator and replaces it with a zero-length 0 → 0 animation, which writes 0 to
     * the progress field and redraws. Rings whose animator is still null keep any progress set
     * from XML.
     */
    public void stopAnim() {
        handler.removeCallbacksAndMessages(null);
        if (animator01 != null) {
            animator01.pause();
            startAnim01(0, 0);
            invalidate();
        }
        if (animator02 != null) {
            animator02.pause();
            startAnim02(0, 0);
            invalidate();
        }

        if (animator03 != null) {
            animator03.pause();
            startAnim03(0, 0);
            invalidate();
        }
    }
}
