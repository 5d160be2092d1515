/*
 * Draws a BarChart whose data set holds several y values per x as one vertical bar made of
 * stacked, coloured segments. The constructor reads the optional radius attribute and installs
 * RoundedBarChartRenderer. On each draw, the renderer groups entries by x with valuesByX and turns
 * each gap between consecutive sorted values into a segment. Each segment is coloured through
 * getLevel for the current type. A highlight draws a plain rectangle over the bar's whole range.
 * setType invalidates the view, so new colours show on the next draw.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.quasaria.lib.com.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Range bar chart: the entries that share an x make one bar from their lowest to their highest value,
 * cut into segments at the values in between, with rounded ends (attribute radius, else half the bar
 * width). Each segment takes the colour of the level its lower end falls in: type 1 has one level,
 * type 2 (blood oxygen) splits at 90, type 3 (pressure) at 30, 60 and 80; level i uses the data set's
 * colour i.
 */
public class RoundedBarChart extends BarChart {
    /**
     * Chooses the limits used by getLevel; any value other than 2 or 3 behaves like 1 and gives
     * every segment colour 0.
     */
    private int type = 1;
    /**
     * Pixels from the layout attribute; -1 means no attribute was given, and drawDataSet then uses
     * half of each segment's pixel width.
     */
    private float radius = -1;

    public RoundedBarChart(Context context) {
        this(context, null);
    }

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedBarChart);
            radius = a.getDimension(R.styleable.RoundedBarChart_radius, -1);
            a.recycle();
        }
        // With this renderer installed, all bar drawing goes through drawDataSet below instead of
        // BarChart's own bar drawing.
        setRenderer(new RoundedBarChartRenderer(this, getAnimator(), getViewPortHandler()));
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public int getType() {
        return type;
    }

    /** The level of a value for the chart's type: 0 below the first limit, 1 below the next... */
    public int getLevel(float value) {
        // Example for type 3: 65 passes 30 and 60 but not 80, giving level 2; 80 gives level 3
        // because the test is >=. For type 2, 89.9 is level 0 and 90 is level 1.
        float[] limits = type == 2 ? new float[]{90} : type == 3 ? new float[]{30, 60, 80} : new float[0];
        int level = 0;
        while (level < limits.length && value >= limits[level]) {
            level++;
        }
        return level;
    }

    /** The sorted values of each x, in order of first appearance. */
    static Map<Float, List<Float>> valuesByX(IBarDataSet dataSet) {
        // LinkedHashMap keeps the x values in the data set's order. Entries with an equal x
        // (compared as Float) share one list, and duplicate y values are kept. Each list is sorted
        // ascending, so index 0 is the bar's bottom and the last index its top. Example: entries
        // (3,80), (3,60) and (3,95) give 3 → [60, 80, 95].
        Map<Float, List<Float>> byX = new LinkedHashMap<>();
        for (BarEntry e : dataSet.getEntries()) {
            List<Float> values = byX.get(e.getX());
            if (values == null) {
                values = new ArrayList<>();
                byX.put(e.getX(), values);
            }
            values.add(e.getY());
        }
        for (List<Float> values : byX.values()) {
            java.util.Collections.sort(values);
        }
        return byX;
    }

    public final class RoundedBarChartRenderer extends BarChartRenderer {
        private final RectF segment = new RectF();

        public RoundedBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
            // The grouping is rebuilt on every draw; a bar with n values gives n-1 segments.
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            float half = mChart.getBarData().getBarWidth() / 2f;
            for (Map.Entry<Float, List<Float>> bar : valuesByX(dataSet).entrySet()) {
                List<Float> values = bar.getValue();
                float x = bar.getKey();
                for (int j = 0; j + 1 < values.size(); j++) {
                    // Equal neighbours would make a zero-height segment and are skipped; a bar
                    // with a single value draws nothing.
                    if (values.get(j + 1) <= values.get(j)) {
                        continue;
                    }
                    // Both ends are scaled by the animation phase so bars grow from zero;
                    // rectValueToPixel then converts the chart values into screen pixels in place.
                    segment.set(x - half, values.get(j + 1) * mAnimator.getPhaseY(), x + half,
                            values.get(j) * mAnimator.getPhaseY());
                    trans.rectValueToPixel(segment);
                    // Segments lying wholly left or right of the visible area are skipped.
                    if (!mViewPortHandler.isInBoundsLeft(segment.right) || !mViewPortHandler.isInBoundsRight(segment.left)) {
                        continue;
                    }
                    // The colour follows the segment's lower value: with type 2 and values [85,
                    // 92], the segment from 85 to 92 uses colour 0.
                    mRenderPaint.setColor(dataSet.getColor(getLevel(values.get(j))));
                    // The radius is capped at the segment's height; for example, a 20 px wide
                    // segment gets 10, but if it is only 6 px tall it uses 6.
                    float r = radius >= 0 ? radius : segment.width() / 2f;
                    r = Math.min(r, segment.height());
                    // Only the top segment (j + 2 == size) rounds its top corners and only the
                    // bottom one (j == 0) its bottom corners, so the pieces read as one bar with
                    // two rounded ends. The radii array lists top-left, top-right, bottom-right
                    // and bottom-left as x,y pairs.
                    float top = j + 2 == values.size() ? r : 0;
                    float bottom = j == 0 ? r : 0;
                    Path path = new Path();
                    path.addRoundRect(segment, new float[]{top, top, top, top, bottom, bottom, bottom, bottom},
                            Path.Direction.CW);
                    c.drawPath(path, mRenderPaint);
                }
            }
        }

        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            // Each highlight covers the whole bar at its x, from the lowest value to the highest.
            for (Highlight high : indices) {
                drawHighlighted(c, high);
            }
        }

        public void drawHighlighted(Canvas c, Highlight high) {
            IBarDataSet set = mChart.getBarData().getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                return;
            }
            // Looks up the bar by the highlighted x; if no entry has that exact x, nothing is
            // drawn.
            List<Float> values = valuesByX(set).get(high.getX());
            if (values == null) {
                return;
            }
            float half = mChart.getBarData().getBarWidth() / 2f;
            // Unlike drawDataSet, the rectangle is neither scaled by the animation phase nor
            // rounded.
            segment.set(high.getX() - half, values.get(values.size() - 1), high.getX() + half, values.get(0));
            mChart.getTransformer(set.getAxisDependency()).rectValueToPixel(segment);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Multiplies the colour's own alpha by the data set's highlight alpha out of 255; for
            // example, colour alpha 255 and highlight alpha 120 give 120.
            mHighlightPaint.setAlpha(android.graphics.Color.alpha(set.getHighLightColor()) * set.getHighLightAlpha() / 255);
            c.drawRect(segment, mHighlightPaint);
        }
    }
}
