// Stand-in for the chart library's (MPAndroidChart) Highlight: the selected value, its data set and the
// pixel position where it is drawn.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private float mXPx;
    private float mYPx;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public void setDraw(float x, float y) {
        mXPx = x;
        mYPx = y;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.mDataSetIndex == mDataSetIndex && h.mX == mX && h.mY == mY;
    }
}
