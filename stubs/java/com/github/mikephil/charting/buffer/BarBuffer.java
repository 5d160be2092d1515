// Stand-in for the chart library's (MPAndroidChart) BarBuffer: the rectangles of a data set's bars in values,
// four floats each (left, top, right, bottom); a stacked entry gives one rectangle per stack value.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public int size() {
        return index;
    }

    private void addBar(float left, float top, float right, float bottom) {
        if (index + 4 > buffer.length) {
            // Grows when full, while the library's buffer is sized up front and never grows.
            buffer = java.util.Arrays.copyOf(buffer, Math.max(4, buffer.length * 2));
        }
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(IBarDataSet data) {
        index = 0;
        float half = mBarWidth / 2f;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float x = e.getX();
            float[] vals = e.getYVals();
            if (vals == null) {
                float y = e.getY();
                float top = (y >= 0 ? y : 0) * phaseY;
                float bottom = (y <= 0 ? y : 0) * phaseY;
                addBar(x - half, mInverted ? bottom : top, x + half, mInverted ? top : bottom);
            } else {
                float base = 0;
                // Stack values pile up as one running sum, so a negative value goes down from the
                // last top; the library stacks positive and negative values apart from zero.
                for (float v : vals) {
                    float top = (base + v) * phaseY;
                    float bottom = base * phaseY;
                    addBar(x - half, mInverted ? bottom : top, x + half, mInverted ? top : bottom);
                    base += v;
                }
            }
        }
    }
}
