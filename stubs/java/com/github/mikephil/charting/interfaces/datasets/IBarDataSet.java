// Stand-in for the chart library's (MPAndroidChart) IBarDataSet: what renderers read from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

/**
 * This stub declares only what these renderers read, while the library interface has many more
 * members.
 */
public interface IBarDataSet {
    String getLabel();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    List<BarEntry> getEntries();

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    int getColor(int index);

    List<Fill> getFills();

    Fill getFill(int index);

    int getBarBorderColor();

    float getBarBorderWidth();

    int getBarShadowColor();

    int getHighLightColor();

    int getHighLightAlpha();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    boolean isVisible();

    int getStackSize();
}
