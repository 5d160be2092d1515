/*
 * Draws a full track circle, then over it an arc for progress as a share of maxProgress, both
 * inside the largest centred square. Colours, ring width, text size and starting values come from
 * XML attributes, with defaults when absent. The centre text appears only after setCanvasV(true)
 * and a non-null text. Every setter triggers a redraw.
 */
package com.quasaria.health.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quasaria.health.R;

/**
 * A ring that fills clockwise from the top with progress / max, with a text in its middle.
 */
public class CustomCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int insideColor, outsideColor, textColor;
    private final float ringWidth;
    private int maxProgress;
    private int progress;
    private String tmpTxt;
    private boolean canvasV;

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCircleProgressBar);
        insideColor = a.getColor(R.styleable.CustomCircleProgressBar_inside_color, Color.LTGRAY);
        outsideColor = a.getColor(R.styleable.CustomCircleProgressBar_outside_color, Color.parseColor("#5047C4"));
        textColor = a.getColor(R.styleable.CustomCircleProgressBar_progress_text_color, Color.BLACK);
        ringWidth = a.getDimension(R.styleable.CustomCircleProgressBar_progress_width, 8 * density);
        paint.setTextSize(a.getDimension(R.styleable.CustomCircleProgressBar_progress_text_size, 16 * density));
        maxProgress = a.getInt(R.styleable.CustomCircleProgressBar_max_progress, 100);
        progress = a.getInt(R.styleable.CustomCircleProgressBar_progress, 0);
        a.recycle();
    }

    /** Whether the middle text is drawn. */
    public void setCanvasV(boolean canvasV) {
        this.canvasV = canvasV;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setTmpTxt(String tmpTxt) {
        this.tmpTxt = tmpTxt;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke keeps the ring inside the square: a 200 px view with an 8
        // px ring uses an oval from 4 to 196.
        float half = ringWidth / 2;
        RectF oval = new RectF((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        // Style and width are set on every draw because the text step below leaves the shared
        // paint in FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(insideColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(outsideColor);
        // Progress is capped at the maximum, and a maximum of zero or less draws no arc. For
        // example, 30 of 120 gives 90 degrees.
        float sweep = maxProgress > 0 ? 360f * Math.min(progress, maxProgress) / maxProgress : 0;
        // -90 degrees is the top, and positive sweeps run clockwise on the canvas.
        canvas.drawArc(oval, -90, sweep, false, paint);
        if (canvasV && tmpTxt != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            // Moving half the text width left of centre, and half of descent plus ascent down,
            // centres the text both ways.
            canvas.drawText(tmpTxt, getWidth() / 2f - paint.measureText(tmpTxt) / 2,
                    getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
