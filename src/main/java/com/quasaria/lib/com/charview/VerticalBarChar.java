/*
 * Bar chart that, from either constructor, reserves extra offsets of 15 left, 100 top, 15 right
 * and 0 bottom, and turns on setDrawRound.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

public class VerticalBarChar extends BarChart {
    public VerticalBarChar(Context context) {
        this(context, null);
    }

    public VerticalBarChar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setExtraOffsets(15, 100, 15, 0);
        setDrawRound(true);
    }
}
