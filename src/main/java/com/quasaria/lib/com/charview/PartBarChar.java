/*
 * Bar chart that allows only horizontal dragging. Its renderer draws each bar rectangle in its
 * entry's own partColor and raises later parts of a bar by the heights already drawn in that bar.
 * It rounds the top, bottom or both ends with a 15-pixel radius, chosen by flags on each entry.
 * The constructor fixes the gestures and installs the inner renderer. drawDataSet then draws
 * optional shadows, feeds the bar buffer, converts it to pixels and walks it four floats per bar.
 * The running height lastY is local to one drawDataSet call and is reset at the start of each
 * group of barPartCount rectangles.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PartBarChar extends BarChart {
    /**
     * One scratch rectangle reused for every shadow bar, so no RectF is allocated per shadow while
     * drawing.
     */
    private RectF mBarShadowRectBuffer = new RectF();

    /**
     * 默认圆角半径
     */
    private static final int ROUND_RADIOS_DEFAULT = 15;


    public PartBarChar(Context context) {
        this(context, null);
    }

    public PartBarChar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Adds an extra top offset of 100 above the plot; the calls that follow leave horizontal
        // dragging as the only enabled gesture, with no zoom or scaling.
        setExtraOffsets(0, 100f, 0, 0);
        setDoubleTapToZoomEnabled(false);
        setDragXEnabled(true);
        setDragYEnabled(false);
        setScaleXEnabled(false);
        setScaleYEnabled(false);
        setScaleEnabled(false);
        //设置边界
        setBorderWidth(0);
        // Replaces the default renderer, so every data set is drawn by drawDataSet below.
        setRenderer(new PartBarCharRenderer(this, getAnimator(), getViewPortHandler()));
    }

    /**
     * Non-static inner class, so it can reach the outer chart's mBarShadowRectBuffer through
     * PartBarChar.this.
     */
    public final class PartBarCharRenderer extends BarChartRenderer {

        public PartBarCharRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mBarBorderPaint.setColor(dataSet.getBarBorderColor());
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

            // Borders are drawn only when the data set's border width is above zero.
            final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();

            // draw the bar shadow before the values
            if (mChart.isDrawBarShadowEnabled()) {
                mShadowPaint.setColor(dataSet.getBarShadowColor());
                float barWidth = mChart.getBarData().getBarWidth();
                float barWidthHalf = barWidth / 2.0f;
                float x;
                // Limits shadows to the animated share of entries: with 10 entries and phaseX
                // 0.25, ceil(2.5) gives 3 shadows.
                int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet
                        .getEntryCount());

                for (i = 0; i < count; i++) {
                    BarEntry e = dataSet.getEntryForIndex(i);
                    x = e.getX();
                    PartBarChar.this.mBarShadowRectBuffer.left = x - barWidthHalf;
                    PartBarChar.this.mBarShadowRectBuffer.right = x + barWidthHalf;
                    trans.rectValueToPixel(PartBarChar.this.mBarShadowRectBuffer);
                    // A shadow whose right edge lies left of the viewport is skipped, and the
                    // first one starting past the right edge ends the loop; that early exit relies
                    // on entries being in ascending x.
                    if (!mViewPortHandler.isInBoundsLeft(PartBarChar.this.mBarShadowRectBuffer.right)) {
                        continue;
                    }
                    if (!mViewPortHandler.isInBoundsRight(PartBarChar.this.mBarShadowRectBuffer.left)) {
                        break;
                    }
                    // Top and bottom are set after the transform, so every shadow spans the full
                    // content height whatever the entry's value.
                    PartBarChar.this.mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                    PartBarChar.this.mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                    c.drawRect(PartBarChar.this.mBarShadowRectBuffer, mShadowPaint);
                }
            }

            // initialize the buffer
            BarBuffer buffer = mBarBuffers[index];
            // Phases, data set index, inversion and bar width must all be set before feed, which
            // uses them to compute four values per bar: left, top, right and bottom.
            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.setBarWidth(mChart.getBarData().getBarWidth());

            buffer.feed(dataSet);

            // Converts those value coordinates to pixel coordinates in place.
            trans.pointValuesToPixel(buffer.buffer);

            // Fills are used only when the fill list is non-null and not empty.
            boolean fill = dataSet.getFills() == null || dataSet.getFills().isEmpty() ? false : true;

            final boolean isSingleColor = dataSet.getColors().size() == 1;

            final boolean isInverted = mChart.isInverted(dataSet.getAxisDependency());

            // 同一堆叠柱中已绘制部分的累计高度
            int lastY = 0;
            // idx walks the buffer in steps of four floats while dataIdx counts bars, pairing each
            // rectangle with the entry at the same index.
            for (int idx = 0, dataIdx = 0; idx < buffer.size(); idx += 4, dataIdx++) {
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[idx + 2]))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[idx]))
                    break;
                BarEntry barEntry = dataSet.getEntryForIndex(dataIdx);
                // The paint colour comes from the entry's partColor, not from the data set's
                // colour list.
                mRenderPaint.setColor(barEntry.partColor);

                RectF rectF = new RectF(buffer.buffer[idx], buffer.buffer[idx + 1],
                        buffer.buffer[idx + 2], buffer.buffer[idx + 3]
                );
                // A rectangle with zero or negative pixel width is widened to the right by 26
                // pixels.
                float dw = rectF.right - rectF.left;
                if (dw <= 0) {
                    rectF.right += 26;
                }
                // With fills, the raw buffer coordinates are used, so the widening and the height
                // shift below do not apply.
                if (fill) {
                    Fill barFill = dataSet.getFill(dataIdx);
                    barFill.fillRect(c, mRenderPaint, buffer.buffer[idx], buffer.buffer[idx + 1],
                            buffer.buffer[idx + 2],
                            buffer.buffer[idx + 3],
                            isInverted ? Fill.Direction.DOWN : Fill.Direction.UP);
                } else {
                    // Resets the running height at the start of each group; barPartCount must be
                    // nonzero, or the modulo throws ArithmeticException. With barPartCount 3, idx
                    // 0 and 12 reset, while idx 4 and 8 carry on the group.
                    if (idx % (barEntry.barPartCount * 4) == 0) //第一个
                    {
                        lastY = 0;
                    }

                    // Raises this part's bottom by the pixel height already drawn in the group.
                    // For example, if the first part ran from 460 to 500, lastY is 40, and a
                    // second part with bottom 500 now ends at 460.
                    rectF.bottom = rectF.bottom - lastY;
                    if (barEntry.isDrawRadiusTop && barEntry.isDrawRadiusBottom) { //上下都有圆角化
                        // The eight radii are x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so 15 in all eight rounds every corner.
                        Path path = new Path();
                        //左上 右上 右下 左下
                        float[] rids = new float[]{ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT,
                                ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT,
                                ROUND_RADIOS_DEFAULT};
                        path.addRoundRect(rectF, rids, Path.Direction.CCW);
                        c.drawPath(path, mRenderPaint);
                    } else if (barEntry.isDrawRadiusTop) { //仅上有圆角化
                        // Only the first four values are nonzero, rounding just the top-left and
                        // top-right corners.
                        Path path = new Path();
                        //左上 右上 右下 左下
                        float[] rids = new float[]{ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT,
                                ROUND_RADIOS_DEFAULT, 0, 0, 0, 0};
                        path.addRoundRect(rectF, rids, Path.Direction.CCW);
                        c.drawPath(path, mRenderPaint);
                    } else if (barEntry.isDrawRadiusBottom) { //仅下有圆角化
                        // Only the last four values are nonzero, rounding just the bottom-right
                        // and bottom-left corners.
                        Path path = new Path();
                        //左上 右上 右下 左下
                        float[] rids = new float[]{0, 0, 0, 0, ROUND_RADIOS_DEFAULT,
                                ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT, ROUND_RADIOS_DEFAULT};
                        path.addRoundRect(rectF, rids, Path.Direction.CCW);
                        c.drawPath(path, mRenderPaint);
                    } else { //上下无圆角化
                        // Square-cornered parts are drawn only when y is positive, while the
                        // rounded branches draw whatever y is.
                        if (barEntry.getY()>0)
                             c.drawRect(rectF, mRenderPaint);
                    }
                    // Adds this part's pixel height truncated to int, so a height of 30.7 adds 30.
                    lastY = (int) (lastY + (rectF.bottom - rectF.top));

                }
                if (drawBorder) {
                    // The border is drawn from the buffer rectangle, not from the shifted and
                    // widened rectF.
                    c.drawRect(buffer.buffer[idx], buffer.buffer[idx + 1],
                            buffer.buffer[idx + 2], buffer.buffer[idx + 3],
                            mBarBorderPaint);
                }
            }
        }
    }
}
