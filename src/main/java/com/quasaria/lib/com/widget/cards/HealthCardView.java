/*
 * Draws a day-long bar chart from two stacked RoundedBarChart views: the lower one holds a fixed
 * row of full-height background bars and the upper one holds the caller's entries. Callers set the
 * data list, colors, y-range and type through the setters, then call refreshView. refreshView
 * either shows the empty overlay and clears the charts, or redraws both charts and sets today's
 * date text. Both charts go through setChartData, which applies the same axis, touch and style
 * setup to each, so the two layers share one coordinate range.
 */
package com.quasaria.lib.com.widget.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.charview.RoundedBarChart;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：健康卡片
 */
public abstract class HealthCardView extends HealthBaseCard {
    private RoundedBarChart roundedBarChart01;//底层图表
    private RoundedBarChart roundedBarChart02;//顶层数据图表
    /**
     * Public so callers can reach the chart container found in the inflated layout.
     */
    public View charView;
    private TextView dateTimeView;
    private TextView nullView;
    private View view;
    /**
     * refreshView reads this and passes it to the upper chart; a null or empty list sends
     * refreshView down the empty-state path.
     */
    private List<BarEntry> realDataList = new LinkedList<>();//实际数据
    public int fullItemColor;
    public int realItemColor;
    public int nullBgId;
    /**
     * Passed to the upper chart on every refreshView, so setType must be called before refreshView
     * to take effect.
     */
    private int type = 1;
    /**
     * Per-bar colors for the upper chart; when this is null or empty, realItemColor is used for
     * every bar.
     */
    private int[] colors;
    /**
     * maxY and minY are read only inside setChartData, so a change shows on the next refreshView;
     * the constructor's first draw uses the defaults 100 and 0.
     */
    private int maxY = 100;
    private int minY = 0;

    public HealthCardView(Context context) {
        this(context, null);
    }

    public HealthCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 初始化views
     */
    private void initView() {
        // Default colors and empty-state background; the public fields or the setters can override
        // them before refreshView.
        fullItemColor = getResources().getColor(R.color.color_EB5763_8);
        realItemColor = getResources().getColor(R.color.device_bg_4);
        nullBgId = R.color.transparent;
        // Inflated with no parent, then added below with params of -1, -1, which is MATCH_PARENT
        // for width and height.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_health_card, null);
        charView = view.findViewById(R.id.chart_rounded_bar_view_char_view);
        nullView = view.findViewById(R.id.chart_rounded_bar_view_null_view);
        dateTimeView = view.findViewById(R.id.date_text_view);
        roundedBarChart01 = view.findViewById(R.id.chart_rounded_bar_view_01);
        roundedBarChart02 = view.findViewById(R.id.chart_rounded_bar_view_02);
        nullView.setVisibility(View.GONE);

        // Both charts are configured once with empty data, so they show styled but blank until
        // refreshView supplies entries.
        setChartData(true, roundedBarChart01, new LinkedList<>());
        setChartData(false, roundedBarChart02, new LinkedList<>());
        addView(view, -1, -1);
    }

    /**
     * 刷新views
     */
    public void refreshView() {
        // The type is pushed to the upper chart before the empty check, so it applies even when no
        // data is shown.
        roundedBarChart02.setType(type);
        // Empty state: show the overlay with its background and placeholder text, then clear both
        // charts so no bars remain from an earlier refresh.
        if (realDataList == null || realDataList.size() == 0) {
            nullView.setVisibility(View.VISIBLE);
            dateTimeView.setText("暂无数据");
            nullView.setBackgroundResource(nullBgId);
            clearView();
            return;
        }

        // Data present: hide the overlay, draw the background bars first and the real bars second.
        nullView.setVisibility(View.GONE);
        initBarChatFullData();
        initBarChat();
        // The date text comes from TimeFormatUtils' current month and day, not from the data
        // entries.
        dateTimeView.setText(TimeFormatUtils.getCurrentMonth() + "月" + TimeFormatUtils.getCurrentDay() + "日");
    }


    /**
     * Empties the lower chart, replaces realDataList with a new empty list and redraws the upper
     * chart with that list.
     */
    private void clearView() {
        setChartData(true, roundedBarChart01, new ArrayList<>());
        realDataList = new LinkedList<>();
        initBarChat();
    }

    /**
     * 初始化 真实数据表格
     */
    private void initBarChat() {
        setChartData(false, roundedBarChart02, realDataList);
    }

    /**
     * 初始化 漏白色数据表格
     */
    private void initBarChatFullData() {
        // Adds two entries at each hourly x: one at maxY and one at 0, so each of the 24 slots
        // carries a bar reaching maxY. For i = 0 the x is 60, and for i = 23 it is 1440.
        List<BarEntry> fullDataList = new LinkedList<>();
        for (int i = 0; i < 24; i++) {
            fullDataList.add(new BarEntry((i + 1) * 60, maxY));
            fullDataList.add(new BarEntry((i + 1) * 60, 0));
        }
        setChartData(true, roundedBarChart01, fullDataList);
    }


    /**
     * 设置表格
     *
     * @param isFullItem 是否是漏白的数据
     * @param barChart   设置给哪个图表
     * @param dataList   数据
     */
    private void setChartData(boolean isFullItem, RoundedBarChart barChart, List<BarEntry> dataList) {
        // Only horizontal dragging stays enabled; double-tap zoom and scaling on both axes are
        // turned off.
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDragXEnabled(true);
        barChart.setDragYEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setBorderWidth(0);

        BarDataSet barDataSet = new BarDataSet(dataList, "Label");
        // The background layer always uses fullItemColor. The data layer prefers the colors array,
        // which MPAndroidChart applies per entry and repeats from the start when there are more
        // entries than colors.
        if (isFullItem) {
            barDataSet.setColor(fullItemColor);
        } else {
            if (colors != null && colors.length != 0) {
                barDataSet.setColors(colors);
            } else {
                barDataSet.setColor(realItemColor);
            }

        }

        barDataSet.setDrawValues(false);// 不绘制数值到图表上
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightColor(getResources().getColor(R.color.white));

        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setEnabled(false);
        // Both y-axes are hidden but still bound to minY..maxY, which fixes the vertical scale so
        // that a value of maxY fills the chart height on either layer.
        leftYAxis.setAxisMaximum(maxY);
        leftYAxis.setAxisMinimum(minY);
        leftYAxis.setLabelCount(5, true);
        leftYAxis.setTextColor(getResources().getColor(R.color.black_65));
        // Each axis formatter returns an empty string, which blanks the axis labels.
        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        YAxis rightYAxis = barChart.getAxisRight();
        rightYAxis.setEnabled(false);
        rightYAxis.setAxisMaximum(maxY);
        rightYAxis.setAxisMinimum(minY);
        rightYAxis.setLabelCount(5, true);
        rightYAxis.setTextColor(getResources().getColor(R.color.black_65));
        rightYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        XAxis xVals = barChart.getXAxis();
        xVals.setTextColor(getResources().getColor(R.color.black_65));
        xVals.setTextSize(10);
        xVals.setDrawAxisLine(false);
        xVals.setDrawGridLines(false);
        xVals.setDrawLabels(true);
        xVals.setPosition(XAxis.XAxisPosition.BOTTOM);
        xVals.setGranularity(1f);
        xVals.setAvoidFirstLastClipping(true);

        // X runs from 0 to 1500. With entries at multiples of 60, the first slot sits 60 units
        // from the left edge and the last slot at 1440 sits 60 units from the right edge.
        xVals.setAxisMinimum(0);
        xVals.setAxisMaximum(25 * 60);
        xVals.setLabelCount(5, true);
        xVals.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        Legend l = barChart.getLegend();
        l.setEnabled(false);
        Description description = barChart.getDescription();
        description.setEnabled(false);
        barChart.setMinOffset(0f);
        BarData data = new BarData(barDataSet);
        // Bar width is measured in x-axis units, so each bar spans 20 of the 60 units between
        // slots.
        data.setBarWidth(20);
        // invalidate after setData makes the chart redraw at once with the new data set.
        barChart.setData(data);
        barChart.invalidate();
    }

    public void setType(int type) {
        this.type = type;
    }


    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public void setMinY(int minY) {
        this.minY = minY;
    }

    /**
     * The list is stored as given and shown on the next refreshView; null or an empty list leads
     * to the empty state.
     */
    public void setRealDataList(List<BarEntry> realDataList) {
        this.realDataList = realDataList;
    }

    public void setFullItemColor(int fullItemColor) {
        this.fullItemColor = fullItemColor;
    }

    public void setRealItemColor(int realItemColor) {
        this.realItemColor = realItemColor;
    }

    /**
     * Either this method or setBarColors sets the per-bar colors used on the next refreshView.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setBarColors(int[] colors) {
        this.colors = colors;
    }
}
