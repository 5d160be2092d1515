/*
 * Chart marker inflated from a card layout. When a bar is highlighted, it gathers every entry at
 * the highlighted x from the first data set of the given VerticalBarChar, and sorts their y values
 * ascending to get the smallest and largest. Only after that does it let the base class refresh
 * the marker. The card type, date, chart and formatter are all kept from construction.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView02;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.quasaria.lib.com.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CardMarkerView extends MarkerView02 {

    private final TextView lineView;
    private final com.quasaria.lib.com.FontView.FontBoldView text_rang;
    private final TextView text_count;
    private final TextView text_time;
    private int cardType;
    private String date;
    private VerticalBarChar barChart;
    private long FirstTimeStamp;
    /**
     * Pattern "#" prints numbers with no fraction digits.
     */
    private final DecimalFormat format;
    private long M24HOURMS = 86400000;


    public CardMarkerView(Context context, int cardType, String date, VerticalBarChar barChart) {
        super(context, R.layout.view_marker_card);
        this.barChart = barChart;
        this.cardType = cardType;
        this.date = date;
        lineView = (TextView) findViewById(R.id.view_marker_card_line_view);
        text_rang = (com.quasaria.lib.com.FontView.FontBoldView) findViewById(R.id.text_rang);
        text_count = (TextView) findViewById(R.id.text_count);
        text_time = (TextView) findViewById(R.id.text_time);
        format = new DecimalFormat("#");
        setOffset(-(getWidth() / 2), 50f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only the data set at index 0 is searched, so entries in any other set are not gathered.
        BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
        List<BarEntry> entries = barDataSet.getEntries();
        List<Float> list = new ArrayList();
        for (int i = 0; i < entries.size(); i++) {
            // Exact float equality on x picks every entry that shares the highlighted position,
            // for example several values stacked at x = 4.
            if (e.getX() == entries.get(i).getX()) {
                list.add(entries.get(i).getY());
            }
        }

        /*升序排列，取最小值和最大值*/
        Collections.sort(list, new Comparator<Float>() {
            @Override
            public int compare(Float lhs, Float rhs) {
                return lhs > rhs ? 1 : -1;
            }
        });
        // list.get(0) needs at least one matching entry; with none, the list is empty and the call
        // throws IndexOutOfBoundsException.
        float min = list.get(0);
        float max = list.get(list.size() - 1);

        super.refreshContent(e, highlight);
    }
}
