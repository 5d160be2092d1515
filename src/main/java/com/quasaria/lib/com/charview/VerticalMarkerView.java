/*
 * Marker card for a per-hour bar chart. On each highlight it gathers the Y values of all
 * first-data-set entries that share the touched X. When those values agree, it writes the value, a
 * unit and an hour range chosen by cardType. It also sizes a vertical line view from the touch's Y
 * pixel and slides it horizontally depending on where the touch falls.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView02;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.MathTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VerticalMarkerView extends MarkerView02 {
    private LinearLayout rootView;
    private RelativeLayout headerView;
    private TextView lineView;
    private VerticalBarChar barChart;
    private TextView text_time;
    private FontBoldView text_rang;
    private TextView text_count;
    /**
     * 1000, 2000 and 3000 select step, kilocalorie and distance captions; any other value sets no
     * text.
     */
    private int cardType;
    private int barWidth;

    public VerticalMarkerView(Context context, int cardType, VerticalBarChar barChart) {
        super(context, R.layout.view_marker_card);

        this.barChart = barChart;
        this.cardType = cardType;

        barWidth = barChart.getWidth();
        rootView = findViewById(R.id.view_marker_card_root_view);
        headerView = findViewById(R.id.view_marker_card_line_view_head_view);
        lineView = findViewById(R.id.view_marker_card_line_view);

        text_rang = findViewById(R.id.text_rang);
        text_count = findViewById(R.id.text_count);
        text_time = findViewById(R.id.text_time);

        setOffset(-(getWidth() / 2), 50); // 相对图标x，y轴的坐标
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only data set 0 is searched for entries at the touched X.
        BarDataSet barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
        List<BarEntry> entryList = barDataSet.getEntries();
        List<Float> yList = new ArrayList<>();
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

        // After sorting, the first and last items are the smallest and largest Y at this X; at
        // least one entry must share e's X for get(0) to succeed.
        float minY = newyList.get(0);
        float maxY = newyList.get(newyList.size() - 1);

        Logger.i("Y值为--->" + " " + minY + " ---" + "高亮--->" + highlight.getXPx() + " --- " + highlight.getYPx());
        // The cast applies to getX before the integer division, so X = 600 gives 600 / 60 - 1 = 9
        // and the caption 9:00-9:59.
        int hour = (int) e.getX() / 60 - 1;
        // When the Y values at this X differ, the three text views keep whatever they showed
        // before.
        if (minY == maxY) {
            if (cardType == 1000) {
                text_rang.setText("" + (int) minY);
                text_count.setText("步");
                text_time.setText(hour + ":00" + "-" + hour + ":59" +"步数");
            } else if (cardType == 2000) {
                text_rang.setText("" + (int) minY);
                text_count.setText("千卡");
                text_time.setText(hour + ":00" + "-" + hour + ":59" +"消耗");
            } else if (cardType == 3000) {
                text_rang.setText("" + MathTools.format1(minY));
                text_count.setText("公里");
                text_time.setText(hour + ":00" + "-" + hour + ":59" +"距离");
            }
        }

        // Line height is the touch Y pixel less 240, e.g. YPx 400 gives a 160 px line.
        lineView.getLayoutParams().height = (int) highlight.getYPx() - 60 * 4;

        int xPx = this.headerView.getWidth();
        float xPx1 = highlight.getXPx();
        // Touches left of half the header width move the line to the touch X; the others pin it at
        // half the header width (integer division). Both positions are shifted 4 px left.
        if (xPx1 < xPx / 2) {//位于图表图左侧
            Logger.i("左边显示不了---");
            lineView.setX(highlight.getXPx() - 4);
        } else {
            lineView.setX(xPx / 2 - 4);
        }
        super.refreshContent(e, highlight);
    }
}
