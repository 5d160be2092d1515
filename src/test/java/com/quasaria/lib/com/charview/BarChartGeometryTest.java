/*
 * Robolectric tests with native graphics that draw a chart onto a canvas subclass recording the
 * bounds and colour of each filled shape, then compare them with the chart's own value-to-pixel
 * Transformer. The draw helper fixes both axes, the bar width and the view size, so the pixel
 * positions depend only on the entries. The range chart must cut one bar at the values given and
 * colour each span by its own colour. The part chart must stack parts from zero upward in their
 * own colours.
 */
package com.quasaria.lib.com.charview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bars that the range chart (heart rate, oxygen, pressure) and the part chart (emotion) draw from their data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarChartGeometryTest {
    /**
     * The tests index this order: span or part i must be drawn in COLORS[i].
     */
    private static final int[] COLORS = {Color.GREEN, Color.BLUE, Color.YELLOW, Color.RED};
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Keeps the bounds and colour of every filled bar drawn. */
    private static final class RecordingCanvas extends Canvas {
        /**
         * Index-aligned with colors: entry i of each list comes from the same draw call.
         */
        final List<RectF> bounds = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        RecordingCanvas() {
            // The backing bitmap matches the 1000×600 size the chart is laid out to.
            super(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            RectF r = new RectF();
            path.computeBounds(r, true);
            bounds.add(r);
            colors.add(paint.getColor());
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // Only opaque filled rects are recorded, so stroked or translucent rects do not shift
            // the indexes the tests read.
            if (paint.getStyle() == Paint.Style.FILL && paint.getAlpha() == 255) {
                bounds.add(new RectF(rect));
                colors.add(paint.getColor());
            }
        }
    }

    /**
     * Sets up the chart, lays it out at 1000×600 and draws it once onto a fresh recording canvas,
     * which is returned.
     */
    private RecordingCanvas draw(BarChart chart, List<BarEntry> entries, int... colors) {
        BarDataSet set = new BarDataSet(entries, "Label");
        set.setColors(colors);
        set.setDrawValues(false);
        // Fixed ranges of 0–100 on y and 0–1500 on x keep the value-to-pixel mapping independent
        // of the data.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(100);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setAxisMaximum(1500);
        chart.getLegend().setEnabled(false);
        BarData data = new BarData(set);
        // A width of 20 x units makes a bar at x = 600 span 590–610, the width checked in the
        // range test.
        data.setBarWidth(20);
        chart.setData(data);
        chart.measure(1000, 600);
        chart.layout(0, 0, 1000, 600);
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);
        return canvas;
    }

    @Test
    public void rangeBarIsCutAtThePressureLevelsAndColouredByThem() {
        RoundedBarChart chart = new RoundedBarChart(context);
        chart.setType(3);
        // Lowest 25 and highest 70 (+1) with the 30 and 60 limits between, added from the top down.
        List<BarEntry> entries = Arrays.asList(new BarEntry(600, 71), new BarEntry(600, 60),
                new BarEntry(600, 30), new BarEntry(600, 25));
        RecordingCanvas canvas = draw(chart, entries, COLORS);

        Transformer t = chart.getTransformer(YAxis.AxisDependency.LEFT);
        // Four limits give three spans, so only the first three colours are drawn, in order from
        // the bottom.
        assertEquals(Arrays.asList(COLORS[0], COLORS[1], COLORS[2]), canvas.colors);
        // Spans from the bottom: 25–30, 30–60 and 60–71, each ending where the next starts.
        float[][] spans = {{25, 30}, {30, 60}, {60, 71}};
        for (int i = 0; i < spans.length; i++) {
            RectF r = canvas.bounds.get(i);
            // Pixel y grows downward, so the lower value maps to the rect's bottom. Half a pixel
            // of tolerance allows for rounding.
            assertEquals(t.yToPixel(spans[i][0]), r.bottom, 0.5f);
            assertEquals(t.yToPixel(spans[i][1]), r.top, 0.5f);
            assertEquals(t.xToPixel(600), r.centerX(), 0.5f);
            assertEquals(t.xToPixel(610) - t.xToPixel(590), r.width(), 0.5f);
        }
    }

    @Test
    public void partsOfOneBarFollowEachOtherUpwardInTheirOwnColours() {
        PartBarChar chart = new PartBarChar(context);
        List<BarEntry> entries = new ArrayList<>();
        // Each part's y is where it ends; it starts where the part below it ended.
        float[] parts = {20, 50, 100};
        for (int i = 0; i < parts.length; i++) {
            BarEntry e = new BarEntry(600, parts[i]);
            // Each of the three entries is marked as one of three parts of the same bar.
            e.barPartCount = parts.length;
            e.partColor = COLORS[i];
            entries.add(e);
        }
        // The set's own colour is black, so the expected colours can only come from each entry's
        // partColor.
        RecordingCanvas canvas = draw(chart, entries, Color.BLACK);

        Transformer t = chart.getTransformer(YAxis.AxisDependency.LEFT);
        assertEquals(Arrays.asList(COLORS[0], COLORS[1], COLORS[2]), canvas.colors);
        // The first part starts at 0, so the expected spans are 0–20, 20–50 and 50–100.
        float below = 0;
        for (int i = 0; i < parts.length; i++) {
            RectF r = canvas.bounds.get(i);
            assertEquals(t.yToPixel(below), r.bottom, 1f);
            assertEquals(t.yToPixel(parts[i]), r.top, 1f);
            below = parts[i];
        }
    }
}
