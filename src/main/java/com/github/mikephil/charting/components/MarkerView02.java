package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;

/**
 * A MarkerView that hangs from the top of the chart rather than sitting on the highlighted point: it
 * is centred on the point's x (its callers set the offset before it has a width), kept inside the
 * chart's width, and placed the offset's y below the chart's top. Its layout's pointer line reaches
 * down to the point.
 */
public class MarkerView02 extends MarkerView {

    public MarkerView02(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Chart chart = getChartView();
        float x = posX - getWidth() / 2f;
        if (chart != null && x + getWidth() > chart.getWidth()) {
            x = chart.getWidth() - getWidth();
        }
        x = Math.max(0, x);
        int saveId = canvas.save();
        canvas.translate(x, getOffset().y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
