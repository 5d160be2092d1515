// Stand-in for the chart library's (MPAndroidChart) Transformer: maps chart values to pixels inside the
// content rectangle (x grows right, y grows up) and pixels back to values.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;
    private boolean mInverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange, boolean inverted) {
        mXMin = xMin;
        mXRange = xRange == 0 ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0 ? 1f : yRange;
        mInverted = inverted;
    }

    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        float fraction = (y - mYMin) / mYRange;
        if (mInverted) {
            return mViewPortHandler.contentTop() + fraction * mViewPortHandler.contentHeight();
        }
        return mViewPortHandler.contentBottom() - fraction * mViewPortHandler.contentHeight();
    }

    public float pixelToX(float px) {
        return mXMin + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * mXRange;
    }

    public float pixelToY(float py) {
        float fraction = (mViewPortHandler.contentBottom() - py) / mViewPortHandler.contentHeight();
        return mInverted ? mYMin + (1 - fraction) * mYRange : mYMin + fraction * mYRange;
    }

    /** Transforms x, y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Transforms a rectangle of values (top = the larger value) into pixels, top above bottom. */
    public void rectValueToPixel(RectF r) {
        float left = xToPixel(r.left);
        float right = xToPixel(r.right);
        float top = yToPixel(r.top);
        float bottom = yToPixel(r.bottom);
        r.set(left, Math.min(top, bottom), right, Math.max(top, bottom));
    }
}
