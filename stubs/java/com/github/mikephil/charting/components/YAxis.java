// Stand-in for the chart library's (MPAndroidChart) YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private boolean mInverted;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** true: the axis starts at zero; false: the minimum follows the data again. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            resetAxisMinimum();
        }
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public boolean isInverted() {
        return mInverted;
    }
}
