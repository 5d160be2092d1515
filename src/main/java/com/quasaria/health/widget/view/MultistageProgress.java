/*
 * Draws one rectangle per colour and value pair, left to right, inside a clip shaped as a rounded
 * rectangle. Pairs beyond the shorter array are ignored. Nothing is drawn when the maximum is zero
 * or less.
 */
package com.quasaria.health.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A rounded bar split into coloured stages laid side by side, each as wide as its share of the maximum.
 */
public class MultistageProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[0];
    private float[] values = new float[0];
    private float maxProgress = 100;

    public MultistageProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors, float[] values) {
        this.colors = colors;
        this.values = values;
        invalidate();
    }

    public void setColors(List<Integer> colors, List<Integer> values) {
        // Copies pairs only up to the length of the shorter list.
        int n = Math.min(colors.size(), values.size());
        int[] c = new int[n];
        float[] v = new float[n];
        for (int i = 0; i < n; i++) {
            c[i] = colors.get(i);
            v[i] = values.get(i);
        }
        setColors(c, v);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.save();
        android.graphics.Path clip = new android.graphics.Path();
        // A radius of half the height makes both ends semicircles, and stages that run past the
        // width are cut off by this clip.
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, android.graphics.Path.Direction.CW);
        canvas.clipPath(clip);
        float left = 0;
        for (int i = 0; i < Math.min(colors.length, values.length) && maxProgress > 0; i++) {
            // On a 300 px view with maximum 100, values 20 and 30 take 0 to 60 px and 60 to 150
            // px.
            float width = getWidth() * values[i] / maxProgress;
            paint.setColor(colors[i]);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
            left += width;
        }
        canvas.restore();
    }
}
