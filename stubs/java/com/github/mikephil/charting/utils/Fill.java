// Stand-in for the chart library's (MPAndroidChart) Fill: a solid colour that fills a bar's rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Fill {
    public enum Direction { DOWN, UP, RIGHT, LEFT }

    private final int mColor;

    public Fill(int color) {
        mColor = color;
    }

    public void fillRect(Canvas c, Paint paint, float left, float top, float right, float bottom, Direction direction) {
        paint.setColor(mColor);
        c.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), paint);
    }
}
