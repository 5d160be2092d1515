// Stand-in for the chart library's (MPAndroidChart) BarChart as the project's fork has it: lays out the
// content rectangle, draws grid lines, axis lines and labels, the bars through its renderer, the
// highlight with its marker, the legend and the description. It does not zoom or scroll.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends Chart implements BarDataProvider {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected BarChartRenderer mRenderer;
    private boolean mDrawBarShadow;
    private boolean mDrawRound;
    /**
     * These gesture flags are only stored and nothing here reads them, so this chart never zooms
     * or pans; the library's chart zooms and drags while they are on.
     */
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    /**
     * Only stored: no border is drawn here, while the library draws one of this width when borders
     * are enabled.
     */
    private float mBorderWidth = 1f;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    /** Rounds the ends of the bars. */
    public void setDrawRound(boolean enabled) {
        mDrawRound = enabled;
    }

    @Override
    public boolean isDrawRoundEnabled() {
        return mDrawRound;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    /** Width of the border line, in dp. */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    /** Sets the axis ranges and the content rectangle from the data, labels and offsets. */
    protected void calcMinMaxAndOffsets() {
        float half = mData.getBarWidth() / 2f;
        // Half a bar width is always added on each side; the library does so only after
        // setFitBars(true) and otherwise uses the plain x range.
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        float[] left = mData.getYRange(YAxis.AxisDependency.LEFT);
        float[] right = mData.getYRange(YAxis.AxisDependency.RIGHT);
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);

        float offLeft = yLabelWidth(mAxisLeft);
        float offRight = yLabelWidth(mAxisRight);
        float offTop = 0;
        float offBottom = 0;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            float h = Utils.calcTextHeight(mLabelPaint) + Utils.convertDpToPixel(4f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                offTop += h;
            } else {
                offBottom += h;
            }
        }
        if (mLegend.isEnabled()) {
            mLabelPaint.setTextSize(mLegend.getTextSize());
            offBottom += Utils.calcTextHeight(mLabelPaint) + Utils.convertDpToPixel(4f);
        }
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(min, offLeft + mExtraLeftOffset),
                Math.max(min, offTop + mExtraTopOffset), Math.max(min, offRight + mExtraRightOffset),
                Math.max(min, offBottom + mExtraBottomOffset));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.isInverted());
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        mLabelPaint.setTextSize(axis.getTextSize());
        float width = 0;
        for (float v : axis.getLabelValues()) {
            String label = axis.getFormattedLabel(v);
            width = Math.max(width, label == null ? 0 : mLabelPaint.measureText(label));
        }
        return width == 0 ? 0 : width + Utils.convertDpToPixel(10f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMaxAndOffsets();
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        drawXAxis(canvas);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) {
            BarEntry e = getEntryForHighlight(mIndicesToHighlight);
            if (e != null) {
                mRenderer.drawHighlighted(canvas, new Highlight[]{mIndicesToHighlight});
                IBarDataSet set = mData.getDataSetByIndex(mIndicesToHighlight.getDataSetIndex());
                Transformer trans = getTransformer(set.getAxisDependency());
                mIndicesToHighlight.setDraw(trans.xToPixel(e.getX()), trans.yToPixel(e.getY()));
                if (mMarker != null) {
                    mMarker.refreshContent(e, mIndicesToHighlight);
                    mMarker.draw(canvas, mIndicesToHighlight.getXPx(), mIndicesToHighlight.getYPx());
                }
            }
        }
        drawLegendAndDescription(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        float pad = Utils.convertDpToPixel(5f);
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axis.getLabelValues()) {
            float y = trans.yToPixel(v);
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            }
            String label = axis.getFormattedLabel(v);
            if (axis.isDrawLabelsEnabled() && label != null && !label.isEmpty()) {
                canvas.drawText(label, left ? lineX - pad : lineX + pad, y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float lineY = top ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        float[] values = mXAxis.getLabelValues();
        for (int i = 0; i < values.length; i++) {
            float x = mLeftAxisTransformer.xToPixel(values[i]);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
            }
            String label = mXAxis.getFormattedLabel(values[i]);
            if (!mXAxis.isDrawLabelsEnabled() || label == null || label.isEmpty()) {
                continue;
            }
            Paint.Align align = Paint.Align.CENTER;
            if (mXAxis.isAvoidFirstLastClippingEnabled() && i == 0) {
                align = Paint.Align.LEFT;
            } else if (mXAxis.isAvoidFirstLastClippingEnabled() && i == values.length - 1) {
                align = Paint.Align.RIGHT;
            }
            mLabelPaint.setTextAlign(align);
            float textY = top ? lineY - Utils.convertDpToPixel(4f)
                    : lineY + Utils.calcTextHeight(mLabelPaint);
            canvas.drawText(label, x, textY, mLabelPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, mAxisPaint);
        }
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float pad = Utils.convertDpToPixel(5f);
        if (mLegend.isEnabled()) {
            mLabelPaint.setTextSize(mLegend.getTextSize());
            mLabelPaint.setTextAlign(Paint.Align.LEFT);
            float size = mLegend.getTextSize();
            float x = pad;
            float y = getHeight() - pad;
            for (IBarDataSet set : mData.getDataSets()) {
                mLabelPaint.setColor(set.getColor(0));
                canvas.drawRect(x, y - size, x + size, y, mLabelPaint);
                x += size + pad;
                mLabelPaint.setColor(mLegend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y, mLabelPaint);
                x += mLabelPaint.measureText(label) + 2 * pad;
            }
        }
        String text = mDescription.getText();
        if (mDescription.isEnabled() && text != null && !text.isEmpty()) {
            mLabelPaint.setTextSize(mDescription.getTextSize());
            mLabelPaint.setColor(mDescription.getTextColor());
            mLabelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - pad, mViewPortHandler.contentBottom() - pad, mLabelPaint);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mViewPortHandler.contentWidth() <= 0) {
            return null;
        }
        float xValue = mLeftAxisTransformer.pixelToX(x);
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            for (BarEntry e : set.getEntries()) {
                float dx = Math.abs(e.getX() - xValue);
                float dy = Math.abs(trans.yToPixel(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}
