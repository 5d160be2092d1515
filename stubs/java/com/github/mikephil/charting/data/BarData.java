// Stand-in for the chart library's (MPAndroidChart) BarData: the data sets of a bar chart, the bar width
// in x units, and the value ranges the axes fall back on.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public List<IBarDataSet> getDataSets() {
        return mDataSets;
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getX());
            }
        }
        return min == Float.MAX_VALUE ? 0 : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getX());
            }
        }
        return max == -Float.MAX_VALUE ? 0 : max;
    }

    /** Smallest and largest y of the sets on one axis; bars start at zero, so zero is always inside. */
    public float[] getYRange(YAxis.AxisDependency axis) {
        float min = 0;
        float max = 0;
        for (IBarDataSet set : mDataSets) {
            if (set.getAxisDependency() != axis) {
                continue;
            }
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        return new float[]{min, max};
    }
}
