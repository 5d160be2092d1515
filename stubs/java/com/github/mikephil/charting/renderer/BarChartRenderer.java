// Stand-in for the chart library's (MPAndroidChart) BarChartRenderer: draws each data set's bars (with
// shadows, fills, borders, rounded ends when the chart asks for them) and the highlighted bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected BarBuffer[] mBarBuffers;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4 * set.getStackSize());
        }
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (mBarBuffers == null || mBarBuffers.length != data.getDataSetCount()) {
            // In the library, drawData never rebuilds the buffers; its chart calls initBuffers
            // when the data changes.
            initBuffers();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                // The stub draws a shadow for every entry, while the library skips shadows outside
                // the content area.
                mBarRect.set(x - barWidthHalf, 0, x + barWidthHalf, 0);
                trans.rectValueToPixel(mBarRect);
                mBarRect.top = mViewPortHandler.contentTop();
                mBarRect.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mBarRect, mShadowPaint);
            }
        }

        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        boolean fill = dataSet.getFills() != null && !dataSet.getFills().isEmpty();
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            mBarRect.set(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]);
            if (fill) {
                dataSet.getFill(j / 4).fillRect(c, mRenderPaint, mBarRect.left, mBarRect.top, mBarRect.right,
                        mBarRect.bottom, com.github.mikephil.charting.utils.Fill.Direction.UP);
            } else {
                mRenderPaint.setColor(dataSet.getColor(j / 4));
                drawBar(c, mBarRect, mRenderPaint);
            }
            if (dataSet.getBarBorderWidth() > 0f) {
                c.drawRect(mBarRect, mBarBorderPaint);
            }
        }
        // The library draws values in a separate drawValues pass, with the set's value formatter
        // and text colour, not as fixed dark grey text.
        if (dataSet.isDrawValuesEnabled()) {
            mValuePaint.setColor(Color.DKGRAY);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                BarEntry e = dataSet.getEntryForIndex(i);
                float[] p = {e.getX(), e.getY()};
                trans.pointValuesToPixel(p);
                c.drawText(String.valueOf(e.getY()), p[0], p[1] - mValuePaint.getTextSize() / 2, mValuePaint);
            }
        }
    }

    /** One bar; with rounding on, its corners are rounded by half the bar's width. */
    protected void drawBar(Canvas c, RectF rect, Paint paint) {
        if (mChart.isDrawRoundEnabled()) {
            float r = Math.min(rect.width(), rect.height()) / 2f;
            c.drawRoundRect(rect, r, r, paint);
        } else {
            c.drawRect(rect, paint);
        }
    }

    /** Draws each highlight, as the library's renderers take them: an array. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight high : indices) {
            drawHighlighted(c, high);
        }
    }

    /** Covers the bars at the highlighted x of its data set with the set's highlight colour. */
    public void drawHighlighted(Canvas c, Highlight high) {
        IBarDataSet set = mChart.getBarData().getDataSetByIndex(high.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return;
        }
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        mHighlightPaint.setColor(set.getHighLightColor());
        // The stub scales the colour's alpha by the highlight alpha, so 128 and 120 give 60, while
        // the library sets the highlight alpha directly and gives 120.
        mHighlightPaint.setAlpha(Color.alpha(set.getHighLightColor()) * set.getHighLightAlpha() / 255);
        float half = mChart.getBarData().getBarWidth() / 2f;
        for (BarEntry e : set.getEntries()) {
            if (e.getX() == high.getX()) {
                mBarRect.set(e.getX() - half, Math.max(e.getY(), 0), e.getX() + half, Math.min(e.getY(), 0));
                trans.rectValueToPixel(mBarRect);
                // The library also stores the bar's draw position in the highlight with setDraw,
                // while here getXPx and getYPx stay zero.
                c.drawRect(mBarRect, mHighlightPaint);
            }
        }
    }
}
