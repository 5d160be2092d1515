/*
 * Shows one pace row of a per-kilometre pace list, with an index label and two alternative
 * progress bars; only one bar is meant to be shown at a time. setData works out a percentage from
 * the segment's pace against a scale maximum and routes it, with a formatted pace label, to one
 * bar or the other. A last segment that is too short, or an exercise under one kilometre, is shown
 * instead as a zero-length bar labelled with the time spent.
 */
package com.quasaria.health.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.http.request.KilometersBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.widget.MyProgressBar;

public class SportInfoSpeedItemView extends LinearLayout {
    // 数据控件父布局
    private View view;
    private FontBoldView indexTv;
    private MyProgressBar progressBar01;
    /**
     * Alternate bar that setData shows in place of progressBar01 when its `is` flag is true; it
     * starts hidden.
     */
    private MyProgressBar progressBar02;

    public SportInfoSpeedItemView(Context context) {
        this(context, null);
    }

    public SportInfoSpeedItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // 初始化控件视图
    private void initView() {
        // Inflated without a root, so addView below supplies the match-parent width and
        // wrap-content height.
        view = LayoutInflater.from(getContext()).inflate(R.layout.activity_sport_info_speed_item, null);
        indexTv = view.findViewById(R.id.activity_sport_info_speed_item_index_tv);
        progressBar01 = view.findViewById(R.id.activity_sport_info_speed_item_progress_bar_01);
        progressBar02 = view.findViewById(R.id.activity_sport_info_speed_item_progress_bar_02);
        progressBar02.setVisibility(View.GONE);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    }

    /**
     * 设置数据
     */
    public void setData(int index, boolean sort, boolean is, float maxPace, KilometersBean bean) {
        if (sort) {
            // Only the row flagged as sorted (SportInfoSpeedView passes true for the last segment)
            // is checked for covering less than 1000 between its start and end mileage.
            if (bean.endMileage - bean.startMileage < 1000) {
                indexTv.setText("");
                progressBar01.setProgress(0, "不足一公里，用时" + DateTimeUtil.getSpeed(bean.timeConsuming));
                progressBar02.setVisibility(View.GONE);
                // Returns early, leaving the index blank and no pace percentage.
                return;
            }
        }
        indexTv.setText(index + "");
        int progress = 0;
        // A zero or negative scale leaves progress at 0 rather than dividing by it.
        if (maxPace > 0) {
            // Float division scaled to a percentage, e.g. currentPace 400 against maxPace 480
            // gives 83.
            progress = (int) (bean.currentPace / maxPace * 100);
        }
        Logger.i("每公里配速---> " + maxPace + " --- " + progress + " --- " + bean.currentPace);
        // SportInfoSpeedView sets `is` for rows whose pace equals the fastest pace it found, so
        // those rows use the second bar.
        if (is) {
            progressBar01.setVisibility(View.GONE);
            progressBar02.setVisibility(View.VISIBLE);
            progressBar02.setProgress(progress, DateTimeUtil.getSpeed(bean.currentPace));
        } else {
            progressBar01.setVisibility(View.VISIBLE);
            progressBar02.setVisibility(View.GONE);
            progressBar01.setProgress(progress, DateTimeUtil.getSpeed(bean.currentPace));
        }
    }

    /**
     * Used when the whole exercise is one kilometre or less; time is formatted with the same pace
     * formatter as the segment rows.
     */
    public void setOnlyItem(int time) {
        indexTv.setText("");
        progressBar01.setProgress(0, "不足一公里，用时" + DateTimeUtil.getSpeed(time));
        progressBar02.setVisibility(View.GONE);
    }
}
