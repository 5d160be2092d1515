/*
 * Builds the pace section of an exercise detail screen: an average pace label plus one
 * SportInfoSpeedItemView per kilometre segment. setData clears the previous rows, derives a shared
 * bar scale from the slowest segment and a highlight value from the fastest, then creates and
 * fills a row per segment. An exercise of 1000 distance or less gets a single summary row instead
 * of per-segment rows.
 */
package com.quasaria.health.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.bean.SpecifyExerciseDataBean;
import com.quasaria.lib.com.http.request.KilometersBean;
import com.quasaria.lib.com.tools.DateTimeUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SportInfoSpeedView extends LinearLayout {
    // 数据控件父布局
    private View view;
    private TextView avgSpeedTv;
    private LinearLayout contentView;
    private SpecifyExerciseDataBean dataBean;

    public SportInfoSpeedView(Context context) {
        this(context, null);
    }

    public SportInfoSpeedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // 初始化控件视图
    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.activity_sport_info_speed, null);
        avgSpeedTv = view.findViewById(R.id.activity_sport_info_speed_avg_tv);
        contentView = view.findViewById(R.id.activity_sport_info_speed_list_content);

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    }

    /**
     * 设置数据
     *
     * @param bean 数据对象
     */
    public void setData(SpecifyExerciseDataBean bean) {
        // Clearing first means repeated calls replace the rows rather than append, and an empty
        // segment list leaves the section empty with only the average shown.
        contentView.removeAllViews();
        avgSpeedTv.setText(DateTimeUtil.getSpeed(bean.avgPace));
        if (bean.kilometers == null || bean.kilometers.size() <= 0) {
            return;
        }
        dataBean = bean;
        List<Integer> maxPace = new LinkedList<>();
        for (KilometersBean kilometersBean : bean.kilometers) {
            maxPace.add(kilometersBean.currentPace);
        }
        // The scale sits 20% above the largest pace so the slowest bar never fills completely,
        // e.g. largest 400 gives 480 and that row shows 83.
        float max = Collections.max(maxPace) * 1.2f;
        // Checked after the scale is computed; this branch ignores the segment list and shows the
        // whole duration.
        if (bean.distance <= 1000) {
            SportInfoSpeedItemView itemView = new SportInfoSpeedItemView(getContext());
            contentView.addView(itemView);
            itemView.setOnlyItem(bean.duration);
            return;
        }

        // 最快配速不计最后一段
        List<Integer> min = new LinkedList<>();
        // Skips the last segment and non-positive paces; with a single segment the loop does not
        // run and minData stays 0.
        for (int i = 0; i < bean.kilometers.size() - 1; i++) {
            KilometersBean kilometersBean = bean.kilometers.get(i);
            if (kilometersBean.currentPace > 0) {
                min.add(kilometersBean.currentPace);
            }
        }
        int minData = 0;
        if (min.size() > 0) {
            minData = Collections.min(min);
        }
        // Rows are numbered from 1; every row whose pace equals minData is highlighted, so ties
        // all get the second bar, and the last row is flagged for the short-segment check.
        for (int i = 0; i < bean.kilometers.size(); i++) {
            SportInfoSpeedItemView itemView = new SportInfoSpeedItemView(getContext());
            contentView.addView(itemView);
            KilometersBean kilometersBean = bean.kilometers.get(i);
            itemView.setData((i + 1), i == (bean.kilometers.size() - 1), kilometersBean.currentPace == minData, max, kilometersBean);
        }
    }

}
