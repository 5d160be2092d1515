/*
 * Draws circleNum evenly spaced rings and an optional cross, configured from XML attributes. While
 * scanning, it also draws a line from the centre that turns speed degrees per frame. Each scanning
 * draw schedules the next frame. stop ends the loop because onDraw returns before scheduling. The
 * angle is kept across stop and start.
 */
package com.quasaria.health.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quasaria.health.R;

/**
 * Scan radar: concentric circles, an optional cross and a line that sweeps round while scanning.
 */
public class RadarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int circleColor, sweepColor, circleNum, speed;
    private final boolean showCross;
    private float angle;
    private boolean scanning;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarView);
        circleColor = a.getColor(R.styleable.RadarView_circleColor, Color.parseColor("#A0A0A0"));
        sweepColor = a.getColor(R.styleable.RadarView_sweepColor, Color.parseColor("#5047C4"));
        // At least one circle, so the ring spacing never divides by zero.
        circleNum = Math.max(1, a.getInt(R.styleable.RadarView_circleNum, 3));
        speed = a.getInt(R.styleable.RadarView_speed, 3);
        showCross = a.getBoolean(R.styleable.RadarView_showCross, true);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        scanning = true;
        invalidate();
    }

    public void stop() {
        scanning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is reduced by the stroke width so the outer circle is not clipped at the view
        // edge.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - paint.getStrokeWidth();
        paint.setColor(circleColor);
        for (int i = 1; i <= circleNum; i++) canvas.drawCircle(cx, cy, r * i / circleNum, paint);
        if (showCross) {
            canvas.drawLine(cx - r, cy, cx + r, cy, paint);
            canvas.drawLine(cx, cy - r, cx, cy + r, paint);
        }
        if (!scanning) return;
        paint.setColor(sweepColor);
        double rad = Math.toRadians(angle);
        // Angle 0 points right, and because the canvas y axis points down, the line turns
        // clockwise.
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), paint);
        // Modulo keeps the angle below 360: 358 plus 3 becomes 1.
        angle = (angle + speed) % 360;
        postInvalidateOnAnimation();
    }
}
