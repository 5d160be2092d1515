/*
 * A ProgressBar that draws a caption over its bar, next to the end of the filled part. From 10
 * upward the caption is white and sits left of the fill edge; below 10 it is black and sits just
 * right of it. setProgress(int, String) sets the caption and the progress together, and onDraw
 * reads both.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.quasaria.lib.com.tools.PhoneTools;

public class MyProgressBar extends ProgressBar {
    /**
     * Must be set through setProgress(int, String) before the first draw, since onDraw measures
     * its length.
     */
    String text;//进度条中间显示的文字
    Paint mPaint;//进度条中间文字的画笔

    public MyProgressBar(Context context) {
        super(context);
        initText();
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initText();
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initText();
    }

    private void initText() {
        this.mPaint = new Paint();
        mPaint.setTextSize(PhoneTools.dp2px(getContext(), 10f));
        mPaint.setColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        this.mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        //除以100得到百分比，乘以宽度为进度条宽度
        float currentProgress = ((getProgress() / (float) 100) * (float) getWidth());
        int offset;
        if (getProgress() >= 10) {
            offset = PhoneTools.dp2px(getContext(), 30f);
            this.mPaint.setColor(Color.parseColor("#FFFFFF"));
        } else {
            offset = -PhoneTools.dp2px(getContext(), 5f);
            this.mPaint.setColor(Color.parseColor("#000000"));
        }
        // This reduces to currentProgress - paddingLeft - paddingRight - offset, where the fill is
        // progress/100 of the view width. Example: width 400, progress 50, no padding and an
        // offset of 60 give 200 - 60 = 140.
        float dx = (float) getWidth() - (float) getPaddingLeft() - (float) getPaddingRight() - ((float) getWidth() - currentProgress) - (float) offset;//计算绘制需要的偏移值，这里只要x轴偏移值
        // Text bounds are measured from the baseline, so their top is negative. Height 40 with
        // bounds from -20 to 4 gives centerY -8 and a baseline of 28, which centres the glyphs
        // vertically.
        int dy = (getHeight() / 2 - rect.centerY());//y轴的偏移值
        canvas.drawText(this.text, dx, dy, this.mPaint);//执行绘制
    }

    //同步设置文字
    public synchronized void setProgress(int progress, String text) {
        this.text = text;
        super.setProgress(progress);
    }
}
