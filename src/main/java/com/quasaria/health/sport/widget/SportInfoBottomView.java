/*
 * Shows one exercise's summary in eight bold text fields, all taken from a single inflated layout.
 * setData formats each field from a SpecifyExerciseDataBean and derives speed and step rate from
 * distance, duration and step count. Passing null leaves the previous values on screen.
 */
package com.quasaria.health.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.bean.SpecifyExerciseDataBean;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;

/**
 * @Description: 运动底部数据展示--视图
 */
public class SportInfoBottomView extends LinearLayout {
    private View view;

    private FontBoldView distanceTv;
    private FontBoldView durTv;
    private FontBoldView caloriesTv;
    private FontBoldView paceTv;
    private FontBoldView stepTv;
    private FontBoldView speedTv;
    private FontBoldView rateTv;
    private FontBoldView stepRateTv;

    private SpecifyExerciseDataBean dataBean;

    public SportInfoBottomView(Context context) {
        this(context, null);
    }

    public SportInfoBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is inflated with no parent and added below with full width and wrap_content
        // height.
        view = LayoutInflater.from(getContext()).inflate(R.layout.activity_sport_info_bottom, null);
        distanceTv = view.findViewById(R.id.activity_sport_info_bottom_distance_tv);
        durTv = view.findViewById(R.id.activity_sport_info_bottom_dur_tv);
        caloriesTv = view.findViewById(R.id.activity_sport_info_bottom_calories_tv);
        paceTv = view.findViewById(R.id.activity_sport_info_bottom_pace_tv);
        stepTv = view.findViewById(R.id.activity_sport_info_bottom_step_tv);
        speedTv = view.findViewById(R.id.activity_sport_info_bottom_speed_tv);
        rateTv = view.findViewById(R.id.activity_sport_info_bottom_rate_tv);
        stepRateTv = view.findViewById(R.id.activity_sport_info_bottom_step_rate_tv);

        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setData(SpecifyExerciseDataBean dataBean) {
        // A null bean returns early, so the fields keep whatever was shown before.
        if (dataBean == null) {
            return;
        }
        // Distance arrives in metres and duration in seconds. Speed is metres per second times
        // 3.6: 5000 m over 1500 s gives 12.0 km/h, and a zero duration shows a formatted zero
        // instead of dividing.
        this.dataBean = dataBean;
        //路程，单位：KM
        distanceTv.setText(MathTools.format1(dataBean.distance / 1000f) + "");
        //秒数为单位
        durTv.setText(TimeFormatUtils.formatSecondToTime(dataBean.duration));
        //卡路里
        caloriesTv.setText(dataBean.calories + "");
        //1KM里面需要跑步时间
        paceTv.setText(DateTimeUtil.getSpeed(dataBean.avgPace));
        //步数
        stepTv.setText(dataBean.stepCount + "");
        //KM/H
        speedTv.setText(dataBean.duration > 0 ? MathTools.format1((dataBean.distance * 1f / dataBean.duration) * 3.6f) + "" : MathTools.format1(0f) + "");


        // An average heart rate of 0 is shown as "--" rather than a number.
        rateTv.setText(dataBean.avgHeartRate == 0 ? "--" : "" + dataBean.avgHeartRate);
        //步频---每分钟步数： 步数 / (秒数/60f)
        stepRateTv.setText(dataBean.duration > 0 ? ((int) (dataBean.stepCount / (dataBean.duration / 60f))) + "" : "0");
    }
}
