/*
 * Shows one day's hourly values as a card with a title, a unit, a goal line and a bar chart.
 * setData picks the colour, the unit and the goal text from a type code: 1000 for steps, 2000 for
 * calories and 3000 for distance. It turns each positive item into a bar placed at its hour and
 * derives a rounded y-axis maximum. Then it hands both to setChartData, which rebuilds the chart's
 * axes, formatters, marker and data from scratch. cardType and itemColor are shared state, so they
 * must be assigned before setChartData runs.
 */
package com.quasaria.health.home.day.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView02;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.quasaria.health.R;
import com.quasaria.health.home.bean.QueryStepDataBean;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.charview.VerticalBarChar;
import com.quasaria.lib.com.charview.VerticalMarkerView;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DayItemDataView extends LinearLayout {
    private View view;
    private int cardType;
    private int itemColor = R.color.transparent;
    private VerticalBarChar roundedBarChart;
    private FontBoldView titleText;
    private FontBoldView unitView;
    private TextView menoTv;

    public DayItemDataView(Context context) {
        this(context, null);
    }

    public DayItemDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates the layout without a parent, then adds it to this view at full width and
     * wrap-content height. The chart allows only horizontal dragging with no zoom. An empty chart
     * with a y-maximum of 100 is drawn until setData supplies data.
     */
    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_day_item_data, null);
        titleText = view.findViewById(R.id.view_day_item_data_title_view);
        unitView = view.findViewById(R.id.view_day_item_data_title_unit_view);
        menoTv = view.findViewById(R.id.view_day_item_data_meno_view);
        roundedBarChart = view.findViewById(R.id.view_day_item_data_char_view);
        roundedBarChart.setDoubleTapToZoomEnabled(false);
        roundedBarChart.setDragXEnabled(true);
        roundedBarChart.setDragYEnabled(false);
        roundedBarChart.setScaleXEnabled(false);
        roundedBarChart.setScaleYEnabled(false);
        roundedBarChart.setScaleEnabled(false);
        roundedBarChart.setBorderWidth(0);
        setChartData(100, new LinkedList<BarEntry>());
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Draws barEntries on a 0 to 1500 minute x-axis, with both y-axes fixed from 0 to maxNumber.
     * It reads itemColor and cardType, so the caller must set them first.
     */
    private void setChartData(int maxNumber, List<BarEntry> barEntries) {
        Map<Float, BarEntry> barEntryMap = new LinkedHashMap<>();
        // Seeds hour slots at 60 through 1440 so the LinkedHashMap keeps hour order. An entry that
        // replaces a slot stays at that slot's position, and a later entry with the same x
        // overwrites an earlier one.
        for (int i = 1; i < 25; i++) {
            barEntryMap.put(i * 60f, new BarEntry(i * 60f, 0.0f));
        }
        for (BarEntry barEntry : barEntries) {
            barEntryMap.put(barEntry.getX(), barEntry);
        }
        List<BarEntry> barEntryList = new LinkedList<>();
        for (Map.Entry<Float, BarEntry> entry : barEntryMap.entrySet()) {
            // Zero-height placeholders are dropped here, so the slots only fix ordering and only
            // positive bars reach the data set.
            if (entry.getValue().getY() > 0) {
                barEntryList.add(entry.getValue());
            }
        }
        // Drops the previous data so repeated setData calls rebuild the chart rather than add to
        // it.
        roundedBarChart.clear();
        BarDataSet barDataSet = new BarDataSet(barEntryList, "Label");
        barDataSet.setColor(this.itemColor);
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightColor(getResources().getColor(com.quasaria.lib.com.R.color.white));
        // 配置左侧Y轴
        YAxis yAxis = roundedBarChart.getAxisLeft();
        yAxis.setAxisLineColor(getResources().getColor(R.color.black_94));
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(getResources().getColor(R.color.black_94));
        yAxis.setEnabled(true);
        yAxis.setAxisMaximum(maxNumber);
        yAxis.setAxisMinimum(0f);
        yAxis.setLabelCount(5, true);
        yAxis.setTextColor(getResources().getColor(com.quasaria.lib.com.R.color.black_65));
        // Left labels are blanked so values are printed only once, on the right axis.
        yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        YAxis yAxisRight = roundedBarChart.getAxisRight();
        yAxisRight.setAxisLineColor(getResources().getColor(R.color.black_94));
        yAxisRight.setDrawAxisLine(true);
        yAxisRight.setDrawGridLines(true);
        yAxisRight.setGridColor(getResources().getColor(R.color.black_94));
        yAxisRight.setEnabled(true);
        yAxisRight.setAxisMaximum(maxNumber);
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setLabelCount(5, true);
        yAxisRight.setTextColor(getResources().getColor(com.quasaria.lib.com.R.color.black_65));
        // With 5 forced labels the right axis splits 0..maxNumber into quarters, e.g. 0, 500,
        // 1000, 1500, 2000. Zero is hidden and whole values print as integers. Fractional ones,
        // such as 0.75 for a maximum of 3, go through MathTools.format2.
        yAxisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value == 0f) {
                    return "";
                }

                if (((int) value) == value) {
                    return ((int) value) + "";
                }

                return MathTools.format2(value);
            }
        });

        XAxis xAxis = roundedBarChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(com.quasaria.lib.com.R.color.black_65));
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(60f * 25f);
        xAxis.setLabelCount(5, true);
        // With 5 forced labels on 0..1500 the ticks fall at 0, 375, 750, 1125 and 1500. Each is
        // floored to a whole hour before formatMinuteToTime, so 375 becomes 360, 750 becomes 720
        // and 1125 becomes 1080.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int remainder = (int) (value % 60);
                int combinedMinutes = (int) value;
                if (remainder > 0) {
                    combinedMinutes = (combinedMinutes - remainder);
                }
                return TimeFormatUtils.formatMinuteToTime(combinedMinutes);
            }
        });
        roundedBarChart.getLegend().setEnabled(false);
        roundedBarChart.getDescription().setEnabled(false);
        // 创建 BarData
        BarData barData = new BarData(barDataSet);
        // 设置柱宽
        barData.setBarWidth(40f);
        // The marker is built with the cardType current at this call, which is 0 for the empty
        // chart drawn from initView.
        MarkerView02 markerView = new VerticalMarkerView(getContext(), cardType, roundedBarChart);
        markerView.setChartView(roundedBarChart);
        roundedBarChart.setMarker(markerView);
        roundedBarChart.setData(barData);
        roundedBarChart.invalidate();

    }

    @SuppressLint("ResourceAsColor")
    public void setData(int type, String title, String desc, List<QueryStepDataBean.QueryStepDataBeanItem> mDatas) {
        if (mDatas == null) {
            mDatas = new LinkedList<>();
        }
        // Collects every item's value, including zero and negative ones, and is used only to size
        // the y-axis.
        List<Integer> values = new LinkedList<>();
        for (QueryStepDataBean.QueryStepDataBeanItem mData : mDatas) {
            values.add(mData.value);
        }
        List<BarEntry> barDatas = new LinkedList<>();
        cardType = type;
        titleText.setText("" + title);
        if (type == 1000) {
            itemColor = getContext().getColor(R.color.device_bg_5);
            unitView.setText("步");
            menoTv.setText("目标步数" + desc + "步");
            for (QueryStepDataBean.QueryStepDataBeanItem itemData : mDatas) {
                if (itemData.value <= 0) {
                    continue;
                }
                int startTime = TimeFormatUtils.getInterceptHour(itemData.timeAxis);
                // Bars sit at (hour + 1) * 60, so hour 0 lands at 60 and hour 23 at 1440, both
                // inside the 0 to 1500 axis.
                barDatas.add(new BarEntry((startTime + 1) * 60f, itemData.value));
            }
            // The steps axis is at least 2000 and rounded up to a multiple of 500. For 2300, 2300
            // / 500 = 4, so the maximum becomes 5 * 500 = 2500.
            int mAxisMaximum = Math.max(2000, values.size() > 0 ? Collections.max(values) : 2000);
            if ((mAxisMaximum % 500) != 0) {
                mAxisMaximum = (int) Math.floor((mAxisMaximum / 500) + 1) * 500;
            }
            setChartData(mAxisMaximum, barDatas);
        } else if (type == 2000) {
            itemColor = getContext().getColor(R.color.color_FFB25A);
            unitView.setText("千卡");
            menoTv.setText("目标消耗" + desc + "千卡");
            for (QueryStepDataBean.QueryStepDataBeanItem itemData : mDatas) {
                if (itemData.value <= 0) {
                    continue;
                }
                int startTime = TimeFormatUtils.getInterceptHour(itemData.timeAxis);
                barDatas.add(new BarEntry((startTime + 1) * 60f, itemData.value));
            }
            // The calories axis is at least 80 and rounded up to a multiple of 20, so 95 gives 95
            // / 20 = 4 and a maximum of 100.
            int mAxisMaximum = Math.max(80, values.size() > 0 ? Collections.max(values) : 80);
            if ((mAxisMaximum % 20) != 0) {
                mAxisMaximum = (int) Math.floor((mAxisMaximum / 20) + 1) * 20;
            }
            setChartData(mAxisMaximum, barDatas);
        } else if (type == 3000) {
            itemColor = getContext().getColor(R.color.color_5A94EB);
            unitView.setText("公里");
            menoTv.setText("目标距离" + desc + "公里");
            for (QueryStepDataBean.QueryStepDataBeanItem itemData : mDatas) {
                if (itemData.value <= 0) {
                    continue;
                }
                int startTime = TimeFormatUtils.getInterceptHour(itemData.timeAxis);
                // Bar height comes from getDistanceForKm, while the axis maximum below is derived
                // from the raw value.
                barDatas.add(new BarEntry((startTime + 1) * 60f, itemData.getDistanceForKm()));
            }
            // The ternary yields a float, which is cast to int before integer division by 1000, so
            // a largest value of 5600 gives 5.
            int mAxisMaximum = (int) (values.size() > 0 ? Collections.max(values) : 0f) / 1000;
            // From 3 up, multiples of 4 get +1 (8 becomes 9), and others round up to the next
            // multiple of 4 (5 becomes 8). Less than 3 fixes the axis at 3.
            if (mAxisMaximum >= 3) {
                if (mAxisMaximum % 4 == 0) {
                    mAxisMaximum = mAxisMaximum + 1;
                } else {
                    mAxisMaximum = (int) Math.floor((mAxisMaximum / 4) + 1) * 4;
                }
            } else {
                mAxisMaximum = 3;
            }
            setChartData(mAxisMaximum, barDatas);
        }
    }
}
