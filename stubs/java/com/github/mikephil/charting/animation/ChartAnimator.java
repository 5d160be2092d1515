// Stand-in for the chart library's (MPAndroidChart) ChartAnimator: the phases by which drawing is scaled; charts here are not animated, so both stay 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
