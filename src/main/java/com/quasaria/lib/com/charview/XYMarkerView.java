/*
 * Marker for a rounded bar chart that shows the value range at the touched X and a time caption.
 * It collects every Y in the first data set whose X equals the highlighted entry's X, sorts them,
 * and prints either one value or a min-max range. Values appear as plain counts for status 1 or as
 * percentages for status 2. The caption's form comes from type: an hour range of the given date, a
 * day derived from a millisecond offset into the week, or a day or month number appended to date.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class XYMarkerView extends MarkerView {
    private TextView text_time;
    private FontBoldView text_rang;
    private TextView text_count;
    private RoundedBarChart barChart;
    private final DecimalFormat format;
    /**
     * 1 prints counts with the R.string.count unit and 2 prints percentages with no unit; other
     * values leave the value and unit views unchanged.
     */
    private int status;
    private int type;
    private long FirstTimeStamp;
    private long M24HOURMS = 24 * 60 * 60 * 1000;//一天的毫秒数
    private String date;

    public XYMarkerView(Context context, int status,int type,String date, RoundedBarChart barChart) {
        super(context, R.layout.custom_marker_view);
        this.barChart = barChart;
        this.status = status;
        this.type = type;
        this.date = date;
        text_rang = findViewById(R.id.text_rang);
        text_count = findViewById(R.id.text_count);
        text_time = findViewById(R.id.text_time);
        format = new DecimalFormat("#");

    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -(getHeight()));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
        List<BarEntry> entryList = barDataSet.getEntries();
        List<Float> yList = new ArrayList<>();
        // Several entries can share an X, so all matches are gathered; at least one must exist for
        // the get(0) below.
        for (int i = 0; i < entryList.size(); i++) {
            if (e.getX() == entryList.get(i).getX()) {
                yList.add(entryList.get(i).getY());
            }
        }


        List<Float> newyList = yList;
        Collections.sort(newyList, new Comparator<Float>() {
            @Override
            public int compare(Float o1, Float o2) {
                if (o1 > o2) {
                    return 1;
                }
                return -1;
            }
        });

        // Sorted ascending, so the ends give the range, e.g. Y values 70, 55, 62 give "55-70" for
        // status 1 and "55%-70%" for status 2.
        float minY = newyList.get(0);
        float maxY = newyList.get(newyList.size() - 1);

        if (minY == maxY) {
            if (status == 1) {
                text_rang.setText(format.format(minY));
            } else if (status == 2) {
                text_rang.setText(format.format(minY) + "%");
            }

        } else {
            if (status == 1) {
                text_rang.setText(format.format(minY) + "-" + format.format(maxY));
            } else if (status == 2) {
                text_rang.setText(format.format(minY) + "%-" + format.format(maxY) + "%");
            }

        }
        if (status == 1) {
            text_count.setText(R.string.count);
        } else if (status == 2) {
            text_count.setText("");
        }

        float x = e.getX();
        if (type == 1) {//天，每小时的数据
            // X is in minutes and ceil(x / 60) is the hour that closes the slot, e.g. X = 90 gives
            // i = 2 and "1:00-2:00" after the month and day taken from date.
            int i = (int) Math.ceil(x / 60f);
            int month = TimeFormatUtils.getInterceptMonth(date);
            int day = TimeFormatUtils.getInterceptDay(date);
            text_time.setText(month + "月"+ day + "日 "+(i - 1) +":00-" +i+":00");
        } else if (type == 2) {
            List<String> weekDayList = TimeFormatUtils.getWeekDayList(date);
            FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekDayList.get(0), 0);
            long lastTimeStamp = TimeFormatUtils.getTimeStamp(weekDayList.get(weekDayList.size()-1), 0);
            // X is a millisecond offset from the first day of the week containing date. Sums less
            // than one day before the last day's timestamp get six hours added before being
            // formatted to year, month and day.
            long l = FirstTimeStamp + (long) e.getX();
            if (lastTimeStamp - l < M24HOURMS) {
                l = l + M24HOURMS / 4;
            }
            String format2 = TimeFormatUtils.parseTime(l, 0);
            int year = TimeFormatUtils.getInterceptYear(format2);
            int month = TimeFormatUtils.getInterceptMonth(format2);
            int day = TimeFormatUtils.getInterceptDay(format2);
            text_time.setText(year + "年"+ month + "月"+ day + "日");
        } else if (type == 3) {
            // date is used as a prefix and the rounded-up X as the day number, e.g. X = 2.4 prints
            // date followed by "3日".
            int i = (int) Math.ceil(x);
            text_time.setText(date + i  + "日");
        } else if (type == 4) {
            int i = (int) Math.ceil(x);
            text_time.setText(date + i  + "月");
        }

        // Runs after the text views are filled so the base MarkerView measures and lays out the
        // updated content.
        super.refreshContent(e, highlight);
    }
}
