/*
 * Draws each entry as one bar from 0 up to its total, split into its stacked parts from bottom to
 * top. The constructor installs SleepBarChartRenderer. Its drawDataSet clips the canvas to the
 * rounded outline of the whole stack and then fills each part as a plain rectangle. As a result,
 * only the ends of the stack are round and the boundaries between parts stay straight.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Sleep bar chart: each entry is a stack (deep, light, awake) whose parts take the data set's colours
 * in order, and the whole stack is drawn with rounded ends.
 */
public class SleepBarChart extends BarChart {

    public SleepBarChart(Context context) {
        this(context, null);
    }

    public SleepBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new SleepBarChartRenderer(this, getAnimator(), getViewPortHandler()));
    }

    public static final class SleepBarChartRenderer extends BarChartRenderer {
        private final RectF stack = new RectF();
        private final RectF part = new RectF();

        public SleepBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            float half = mChart.getBarData().getBarWidth() / 2f;
            float phaseY = mAnimator.getPhaseY();
            for (BarEntry e : dataSet.getEntries()) {
                // Entries whose total is zero or negative are not drawn; for a stacked entry, getY
                // is the sum of its parts.
                if (e.getY() <= 0) {
                    continue;
                }
                stack.set(e.getX() - half, e.getY() * phaseY, e.getX() + half, 0);
                trans.rectValueToPixel(stack);
                if (!mViewPortHandler.isInBoundsLeft(stack.right) || !mViewPortHandler.isInBoundsRight(stack.left)) {
                    continue;
                }
                // Half the smaller side gives fully round ends; for example, a 16 px wide and 200
                // px tall stack gets radius 8.
                float r = Math.min(stack.width(), stack.height()) / 2f;
                Path outline = new Path();
                outline.addRoundRect(stack, r, r, Path.Direction.CW);
                // The canvas state is saved before clipping and restored after the parts, so the
                // clip does not cut off later entries.
                int save = c.save();
                c.clipPath(outline);
                // A plain entry is handled as a one-part stack and is coloured with colour 0.
                float[] vals = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
                float base = 0;
                for (int k = 0; k < vals.length; k++) {
                    // Each part starts where the previous one ended: values [2, 3, 1] give parts
                    // 0–2, 2–5 and 5–6, coloured with the data set's colours 0, 1 and 2.
                    part.set(e.getX() - half, (base + vals[k]) * phaseY, e.getX() + half, base * phaseY);
                    trans.rectValueToPixel(part);
                    mRenderPaint.setColor(dataSet.getColor(k));
                    c.drawRect(part, mRenderPaint);
                    base += vals[k];
                }
                c.restoreToCount(save);
            }
        }
    }
}
