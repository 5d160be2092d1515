/*
 * Shows a custom highlight tooltip for a bar chart that can hold several values at the same X. It
 * draws into the views of a separate PartBarMarkerViewGroup rather than into its own layout. The
 * constructor takes the group's child views, hides the header and the group, and registers a chart
 * callback that shows or hides the group as highlighting turns on or off. On each highlight,
 * refreshContent fills the texts from the range of Y values at the touched X and a date label
 * chosen by cardType and dateType. It then moves the line view at once and posts showRunnable,
 * which reads the header's width and places and reveals it.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PartBarMarkerView extends MarkerView {
    /**
     * Static lock shared by every instance; showRunnable holds it while moving and revealing the
     * header.
     */
    private static final Object object = new Object();

    public TextView contentView02;

    public TextView contentView03;

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000), used in the week label to test
     * whether a point falls within the last day.
     */
    private long M24HOURMS = 24 * 1000 * 60 * 60;
    private PartBarMarkerViewGroup viewGroup;
    private LinearLayout rootView;
    private RelativeLayout headerView;

    public FontBoldView contentView01;
    public TextView lineView;

    /**
     * Timestamp of the first day of the week containing date; it is recomputed on every week-view
     * refresh, so it holds only the latest one.
     */
    private long FirstTimeStamp;

    private BarChart barChart;
    private int cardType;
    private int dateType;
    private String date;


    /**
     * cardType picks the value format (1 to 4), and type picks the date label (1 day, 2 week, 3
     * month, otherwise year per the branch comments). vp must already be inflated, since its
     * public child views are copied here. The chart's highlight is cleared and the group starts
     * GONE, so nothing shows until the chart callback reports a highlight.
     */
    public PartBarMarkerView(Context context, int cardType, int type, String date, BarChart barChart, PartBarMarkerViewGroup vp) {
        super(context, R.layout.view_marker_part_null);
        viewGroup = vp;
        rootView = vp.rootView;
        headerView = vp.headerView;
        lineView = vp.lineView;
        contentView01 = vp.contentView01;
        contentView02 = vp.contentView02;
        contentView03 = vp.contentView03;
        headerView.setVisibility(View.INVISIBLE);
        this.barChart = barChart;
        this.cardType = cardType;
        this.dateType = type;
        this.date = date;
        vp.setVisibility(View.GONE);
        barChart.highlightValue(null);
        barChart.setShowBack(new Chart.CharCallShowBack() {
            @Override
            public void onHighLightShow(boolean isShow) {
                vp.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Returns a fixed horizontal offset in pixels, chosen by dateType, that is added to the
     * highlight X when placing the line view: -4 for day, 10 for week, -2 for month and -4
     * otherwise.
     */
    private int getBarWidth() {
        int barWidth = getWidth();
        if (dateType == 1) {
            //日
            barWidth = -4;
        } else if (dateType == 2) {
            //周
            barWidth = 10;
        } else if (dateType == 3) {
            //月
            barWidth = -2;
        } else {
            //年
            barWidth = -4;
        }
        return barWidth;
    }


    /**
     * Bound to the main looper, so the delayed header placement runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Last highlight passed to refreshContent; showRunnable reads it later.
     */
    private Highlight highlight;
    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            if (highlight == null) return;
            // Centers the header on the highlight X, except near the edges. With header width 200
            // and root width 1000: X 80 is below 100, so the header goes to 20. X 950 leaves 50 <
            // 100, so it goes to 950 - 100 - 160 = 690. X 500 gives 400. width / 2 is integer
            // division.
            int width = headerView.getWidth();
            synchronized (object) {
                if (highlight.getXPx() < width / 2) {
                    //还放不下
                    Logger.i("左边显示不了---");
                    headerView.setX(highlight.getXPx() - 60f);
                } else if (rootView.getWidth() - highlight.getXPx() < width / 2) {
                    Logger.i("右边显示不了=====");
                    headerView.setX(highlight.getXPx() - width / 2 - 160f);
                } else {
                    headerView.setX(highlight.getXPx() - width / 2);
                }

                headerView.setVisibility(VISIBLE);
            }

        }
    };

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        this.highlight = highlight;
        // Only data set 0 is read. Every entry whose X equals the highlighted X adds its Y to
        // tempList, and currentIndex ends at the last such entry's index.
        BarDataSet set = ((BarDataSet) barChart.getData().getDataSetByIndex(0));
        List<BarEntry> yVals = set.getEntries();
        List<Float> tempList = new ArrayList<>();

        int currentIndex = 0;
        for (int i = 0; i < yVals.size(); i++) {
            if (e.getX() == yVals.get(i).getX()) {
                tempList.add(yVals.get(i).getY());
                currentIndex = i;
            }
        }

        Logger.i("选中的下标--->", currentIndex);
        // Ascending sort, so the first element is the minimum and the last is the maximum. For
        // example, Ys 75, 62 and 68 at one X give min 62 and max 75, shown as "62-75".
        Collections.sort(tempList, new Comparator<Float>() {
            @Override
            public int compare(Float o1, Float o2) {
                return o1 > o2 ? 1 : -1;
            }
        });

        float min = tempList.get(0);
        float max = tempList.get(tempList.size() - 1);

        if (cardType == 1) {
            //设置数据内容
            contentView01.setText((int) min + "-" + (int) max);
            String unitText = "次/分";
            contentView02.setText(unitText);

            // Day view treats X as minutes into the day, and ceil(X / 60) is the end of the hour
            // slot. X 150 gives ceil(2.5) = 3 and the label "M月D日 2:00-3:00", while X 120 gives
            // "1:00-2:00".
            float dayTime = e.getX();
            if (dateType == 1) {
                int intNum = (int) (Math.ceil(dayTime / 60));
                int pos = intNum;
                String dayDate = TimeFormatUtils.getInterceptMonth(date) + "月" + TimeFormatUtils.getInterceptDay(date) + "日";
                contentView03.setText(dayDate + " " + (pos - 1) + ":00-" + pos + ":00");
            } else if (dateType == 2) {
                List<String> weekList = TimeFormatUtils.getWeekDayList(date);
                FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekList.get(0), 0);
                long end = TimeFormatUtils.getTimeStamp(weekList.get(weekList.size() - 1), 0);
                // Week view adds X as a millisecond offset to the first day's timestamp. If the
                // result is less than one day before the last day's timestamp, it is pushed
                // forward a quarter day before being split into year, month and day.
                long timeStamp = FirstTimeStamp + (long) (e.getX());
                if (end - timeStamp < M24HOURMS) {
                    //超出了  在当天加了6个小时
                    timeStamp += M24HOURMS / 4;
                }
                String time = TimeFormatUtils.parseTime(timeStamp, 0);
                int tvYear = TimeFormatUtils.getInterceptYear(time);
                int tvMonth = TimeFormatUtils.getInterceptMonth(time);
                int tvDay = TimeFormatUtils.getInterceptDay(time);

                contentView03.setText(tvYear + "年" + tvMonth + "月" + tvDay + "日");
            } else if (dateType == 3) {
                // Month and year views label the slot by ceil(X) appended to date; X 4.2 in the
                // month view gives date + "5日".
                int showIndex = (int) Math.ceil(e.getX());
                contentView03.setText(date + showIndex + "日");
            } else if (dateType == 4) {
                int showIndex = (int) Math.ceil(e.getX());
                contentView03.setText(date + showIndex + "月");
            }
        } else if (cardType == 2) {
            // Percentage card: the unit view is cleared and the range gets a % suffix. Date labels
            // follow the same rules as card 1.
            contentView02.setText("");
            //设置数据内容
            contentView01.setText((int) min + "-" + (int) max + "%");
            float dayTime = e.getX();
            if (dateType == 1) {
                int intNum = (int) (Math.ceil(dayTime / 60));
                int pos = intNum;
                String dayDate = TimeFormatUtils.getInterceptMonth(date) + "月" + TimeFormatUtils.getInterceptDay(date) + "日";
                contentView03.setText(dayDate + " " + (pos - 1) + ":00-" + pos + ":00");
            } else if (dateType == 2) {
                List<String> weekList = TimeFormatUtils.getWeekDayList(date);
                FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekList.get(0), 0);
                long end = TimeFormatUtils.getTimeStamp(weekList.get(weekList.size() - 1), 0);
                long timeStamp = FirstTimeStamp + (long) (e.getX());
                if (end - timeStamp < M24HOURMS) {
                    //超出了  在当天加了6个小时
                    timeStamp += M24HOURMS / 4;
                }
                String time = TimeFormatUtils.parseTime(timeStamp, 0);
                int tvYear = TimeFormatUtils.getInterceptYear(time);
                int tvMonth = TimeFormatUtils.getInterceptMonth(time);
                int tvDay = TimeFormatUtils.getInterceptDay(time);

                contentView03.setText(tvYear + "年" + tvMonth + "月" + tvDay + "日");
            } else if (dateType == 3) {
                int showIndex = (int) Math.ceil(e.getX());
                contentView03.setText(date + showIndex + "日");
            } else if (dateType == 4) {
                int showIndex = (int) Math.ceil(e.getX());
                contentView03.setText(date + showIndex + "月");
            }
        } else if (cardType == 3) {
            //设置数据内容
            float max1 = max - 1;

            contentView01.setText((int) min + "-" + (max1 > 0 ? (int) max1 : (int) min));
            contentView02.setText("压力范围");
            float dayTime = e.getX();
            if (dateType == 1) {
                int intNum = (int) (Math.ceil(dayTime / 60));
                int pos = intNum;
                String dayDate = TimeFormatUtils.getInterceptMonth(date) + "月" + TimeFormatUtils.getInterceptDay(date) + "日";
                contentView03.setText(dayDate + " " + (pos - 1) + ":00-" + pos + ":00");
            } else if (dateType == 2) {
                List<String> weekList = TimeFormatUtils.getWeekDayList(date);
                FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekList.get(0), 0);
                long end = TimeFormatUtils.getTimeStamp(weekList.get(weekList.size() - 1), 0);
                long timeStamp = FirstTimeStamp + (long) (e.getX());
                if (end - timeStamp < M24HOURMS) {
                    //超出了  在当天加了6个小时
                    timeStamp += M24HOURMS / 4;
                }
                String time = TimeFormatUtils.parseTime(timeStamp, 0);
                int tvYear = TimeFormatUtils.getInterceptYear(time);
                int tvMonth = TimeFormatUtils.getInterceptMonth(time);
                int tvDay = TimeFormatUtils.getInterceptDay(time);

                contentView03.setText(tvYear + "年" + tvMonth + "月" + tvDay + "日");
            } else if (dateType == 3) {
                int showIndex = (int) Math.ceil(e.getX());
                contentView03.setText(date + showIndex + "日");
            } else if (dateType == 4) {
                int showIndex = (int) Math.ceil(e.getX());
                contentView03.setText(date + showIndex + "月");
            }
        } else if (cardType == 4) {
            // Card 4 swaps roles: contentView03 shows the formatted text of the entry at
            // currentIndex, and contentView01 takes the date label, built as in the other cards.
            contentView02.setText("");
            //设置数据内容
            if (yVals.size() > 0) {
                contentView03.setText(yVals.get(currentIndex).commFormatStr);
            } else {
                contentView03.setText("积极，平和，消极");
            }
            float dayTime = e.getX();
            if (dateType == 1) {
                int intNum = (int) (Math.ceil(dayTime / 60));
                int pos = intNum;
                String dayDate = TimeFormatUtils.getInterceptMonth(date) + "月" + TimeFormatUtils.getInterceptDay(date) + "日";
                contentView01.setText(dayDate + " " + (pos - 1) + ":00-" + pos + ":00");
            } else if (dateType == 2) {
                List<String> weekList = TimeFormatUtils.getWeekDayList(date);
                FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekList.get(0), 0);
                long end = TimeFormatUtils.getTimeStamp(weekList.get(weekList.size() - 1), 0);
                long timeStamp = FirstTimeStamp + (long) (e.getX());
                if (end - timeStamp < M24HOURMS) {
                    //超出了  在当天加了6个小时
                    timeStamp += M24HOURMS / 4;
                }
                String time = TimeFormatUtils.parseTime(timeStamp, 0);
                int tvYear = TimeFormatUtils.getInterceptYear(time);
                int tvMonth = TimeFormatUtils.getInterceptMonth(time);
                int tvDay = TimeFormatUtils.getInterceptDay(time);

                contentView01.setText(tvYear + "年" + tvMonth + "月" + tvDay + "日");
            } else if (dateType == 3) {
                int showIndex = (int) Math.ceil(e.getX());
                contentView01.setText(date + showIndex + "日");
            } else if (dateType == 4) {
                int showIndex = (int) Math.ceil(e.getX());
                contentView01.setText(date + showIndex + "月");
            }
        }
        // The line view moves at once to the highlight X plus the dateType offset.
        lineView.setX(highlight.getXPx() + getBarWidth());
        // Removing any pending post first means rapid highlight changes place the header only
        // once, using the latest highlight.
        handler.removeCallbacks(showRunnable);
        handler.postDelayed(showRunnable, 10);
        // MarkerView's own refreshContent measures and lays out the marker after the texts change.
        super.refreshContent(e, highlight);
    }


}
