// Stand-in for the chart library's (MPAndroidChart) Chart as the project's fork has it: the view that holds
// the data, description, legend, marker and highlight, turns taps and drags into highlights and tells the
// fork's CharCallShowBack whether a highlight is shown.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {

    /** Told whenever a highlight appears or goes away. */
    public interface CharCallShowBack {
        void onHighLightShow(boolean isShow);
    }

    protected BarData mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected IMarker mMarker;
    /**
     * Holds at most one highlight; the library keeps an array of them.
     */
    protected Highlight mIndicesToHighlight;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    protected float mMinOffset = 15f;
    protected String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharCallShowBack mShowBack;
    private float mTouchStartX, mTouchStartY;
    private boolean mDragging;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** New data drops the highlight, and the listener hears so. */
    public void setData(BarData data) {
        mData = data;
        if (mIndicesToHighlight != null) {
            highlightValue(null);
        } else {
            invalidate();
        }
    }

    public BarData getData() {
        return mData;
    }

    /** Removes the data and the highlight. */
    public void clear() {
        mData = null;
        highlightValue(null);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setShowBack(CharCallShowBack showBack) {
        mShowBack = showBack;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    /** Smallest offset of the content from each side, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public Highlight getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Highlights a value (null removes the highlight) and redraws. */
    public void highlightValue(Highlight high) {
        // Only checks that the data set exists; the library drops a highlight whose entry it
        // cannot find in the data.
        if (high != null && (mData == null || mData.getDataSetByIndex(high.getDataSetIndex()) == null)) {
            high = null;
        }
        mIndicesToHighlight = high;
        if (mShowBack != null) {
            mShowBack.onHighLightShow(high != null);
        }
        invalidate();
    }

    /** The highlight for a touch point: the entry nearest in x, of those the one nearest in y. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract void drawChart(Canvas canvas);

    /** The entry a highlight stands for. */
    protected BarEntry getEntryForHighlight(Highlight high) {
        IBarDataSet set = mData == null ? null : mData.getDataSetByIndex(high.getDataSetIndex());
        BarEntry found = null;
        if (set != null) {
            for (BarEntry e : set.getEntries()) {
                if (e.getX() == high.getX() && (found == null || e.getY() == high.getY())) {
                    found = e;
                }
            }
        }
        return found;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        drawChart(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mDragging || Math.abs(event.getX() - mTouchStartX) > slop
                        || Math.abs(event.getY() - mTouchStartY) > slop) {
                    mDragging = true;
                    Highlight high = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (high != null && !high.equalTo(mIndicesToHighlight)) {
                        highlightValue(high);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    Highlight high = getHighlightByTouchPoint(event.getX(), event.getY());
                    highlightValue(high == null || high.equalTo(mIndicesToHighlight) ? null : high);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
