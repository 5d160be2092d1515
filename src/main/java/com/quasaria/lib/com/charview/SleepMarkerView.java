/*
 * Marker shown above a highlighted sleep-chart bar. It writes the bar's Y value, rounded to a
 * whole number, through TimeFormatUtils.formatMinuteToTime1, and builds a date caption whose form
 * depends on type. For type 2 the entry's X is a millisecond offset from the first day of the week
 * containing date, and the resulting day is matched against itemsDTOList to append that day's bed
 * and rise times. Types 3 and 4 treat X as a day or month number.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.bean.DaySleepModel;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SleepMarkerView extends MarkerView {
    private TextView text_time;
    private FontBoldView text_rang;
    private TextView text_count;
    private SleepBarChart barChart;
    private final DecimalFormat format;
    private Context context;
    /**
     * Selects the caption form in refreshContent: only 2, 3 and 4 are handled, and any other value
     * leaves text_time as it was.
     */
    private int type;
    private long FirstTimeStamp;
    private long M24HOURMS = 24 * 60 * 60 * 1000;//一天的毫秒数
    private String date;
    private List<DaySleepModel.ItemsDTO> itemsDTOList;

    public SleepMarkerView(Context context, int type, String date, List<DaySleepModel.ItemsDTO> itemsDTOList) {
        super(context, R.layout.custom_marker_view);
        this.context = context;
        this.itemsDTOList = itemsDTOList;
        this.type = type;
        this.date = date;
        text_rang = findViewById(R.id.text_rang);
        text_count = findViewById(R.id.text_count);
        text_time = findViewById(R.id.text_time);
        format = new DecimalFormat("#");

    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the touched point.
        return new MPPointF(-(getWidth() / 2), -(getHeight()));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The "#" pattern has no fraction digits, so Y is rounded to an integer string, e.g. 437.6
        // becomes "438", which parseInt then reads back.
        String format1 = format.format(e.getY());

        text_rang.setText(TimeFormatUtils.formatMinuteToTime1(Integer.parseInt(format1)));

        float x = e.getX();
        if (type == 2) {//周
            List<String> weekDayList = TimeFormatUtils.getWeekDayList(date);
            FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekDayList.get(0), 0);
            long lastTimeStamp = TimeFormatUtils.getTimeStamp(weekDayList.get(weekDayList.size() - 1), 0);
            // X is a millisecond offset from the week's first timestamp. When the sum lands less
            // than one day before the last day's timestamp, M24HOURMS / 4 (six hours) is added
            // before formatting.
            long l = FirstTimeStamp + (long) e.getX();
            if (lastTimeStamp - l < M24HOURMS) {
                l = l + M24HOURMS / 4;
            }
            String format2 = TimeFormatUtils.parseTime(l, 0);
            int interceptYear = TimeFormatUtils.getInterceptYear(format2);
            int interceptMonth = TimeFormatUtils.getInterceptMonth(format2);
            int interceptDay = TimeFormatUtils.getInterceptDay(format2);
            String bedTime = "";
            String riseTime = "";
            // Every item whose timeAxis equals the formatted day overwrites both times, so the
            // last match wins. With no match both stay empty and the caption ends in "-".
            for (int i = 0; i < itemsDTOList.size(); i++) {
                if (itemsDTOList.get(i).getTimeAxis().equals(format2)) {
                    bedTime = TimeFormatUtils.parseTimeToTime(TimeFormatUtils.getTimeStamp(itemsDTOList.get(i).getBedTime(), 3), 0);
                    riseTime = TimeFormatUtils.parseTimeToTime(TimeFormatUtils.getTimeStamp(itemsDTOList.get(i).getRiseTime(), 3), 0);
                }
            }
            text_time.setText(interceptMonth + "月" + interceptDay + "日 " + bedTime + "-" + riseTime);
        } else if (type == 3) {
            // Math.ceil rounds a fractional X up, e.g. 4.2 gives day 5, and date supplies the
            // month in front.
            int i = (int) Math.ceil(x);
            text_time.setText(date + "月" + i + "日" + " " + context.getString(R.string.day_average_sleep));
        } else if (type == 4) {
            int i = (int) Math.ceil(x);
            text_time.setText(date + "年" + i + "月 " + context.getString(R.string.day_average_sleep));
        }

        // Runs after the text views are filled so the base MarkerView measures and lays out the
        // updated content.
        super.refreshContent(e, highlight);
    }
}
