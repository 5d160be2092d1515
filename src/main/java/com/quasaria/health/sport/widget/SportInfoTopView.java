/*
 * Fills the header card of an exercise detail screen. Construction inflates the layout and shows
 * the avatar and nickname from the cached user info once, so later profile changes need a new
 * view. setData writes the title, distance, start time, duration, heart rate, pace and calories
 * from the exercise bean. For sport types that SportType.isCalorie reports as calorie-based, the
 * distance slot is reused for calories, the calories slot for heart rate, and the bottom row is
 * hidden.
 */
package com.quasaria.health.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.SpecifyExerciseDataBean;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;

public class SportInfoTopView extends LinearLayout {
    // 顶部数据控件父布局
    private View view;
    private FontBoldView caloriesTv;
    private FontBoldView rateTv;
    private FontBoldView speedTv;
    private TextView userNameTv;
    private ImageView iconImg;
    private FontBoldView titleTv;
    private FontBoldView distanceTv;
    private FontBoldView durTv;
    private SpecifyExerciseDataBean dataBean;
    private FontMediumView timeTv;


    public SportInfoTopView(Context context) {
        this(context, null);
    }

    public SportInfoTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // 初始化顶部控件视图
    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.activity_sport_info_top, null);
        titleTv = view.findViewById(R.id.activity_sport_info_top_title_tv);
        iconImg = view.findViewById(R.id.activity_sport_info_top_icon_tv);
        userNameTv = view.findViewById(R.id.activity_sport_info_top_user_name_tv);
        distanceTv = view.findViewById(R.id.activity_sport_info_top_distance_tv);
        timeTv = view.findViewById(R.id.activity_sport_info_top_time_tv);
        durTv = view.findViewById(R.id.activity_sport_info_top_dur_tv);

        caloriesTv = view.findViewById(R.id.activity_sport_info_top_calories_tv);
        rateTv = view.findViewById(R.id.activity_sport_info_top_rate_tv);
        speedTv = view.findViewById(R.id.activity_sport_info_top_speed_tv);

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // A null or empty avatar string falls back to the bundled default icon; anything else is
        // loaded as a circular image through Glide.
        UserModel userModel = HttpCache.getUserinfo(getContext());
        if (userModel.getAvatar() == null || userModel.getAvatar().equalsIgnoreCase("")) {
            iconImg.setImageResource(com.quasaria.lib.com.R.mipmap.icon_user_d);
        } else {
            GlideUtils.loadCircleImage(getContext(), userModel.getAvatar(), iconImg);
        }
        userNameTv.setText(userModel.getNickname());
    }

    /**
     * 设置数据
     *
     * @param bean 数据对象
     */
    public void setData(SpecifyExerciseDataBean bean) {
        // A null bean leaves whatever the card showed before.
        if (bean == null) {
            return;
        }
        dataBean = bean;
        titleTv.setText("青禾运动·" + SportType.getSportName(bean.exerciseType));
        // Distance is divided by 1000 before formatting, so 5234 becomes 5.234 before
        // MathTools.format1 is applied.
        distanceTv.setText(MathTools.format1(bean.distance / 1000f) + "");
        timeTv.setText(bean.exerciseTime);
        durTv.setText(TimeFormatUtils.formatSecondToTime(bean.duration));
        // An average heart rate of 0 is shown as "--" instead of a number.
        rateTv.setText((dataBean.avgHeartRate == 0) ? "--" : dataBean.avgHeartRate + "");
        speedTv.setText(DateTimeUtil.getSpeed(bean.avgPace));

        // The relabelling and hiding done in this branch are not undone by the else branch, so
        // they stay in place for later setData calls on the same view.
        if (SportType.isCalorie(bean.exerciseType, bean.distance)) {
            distanceTv.setText(bean.calories + "");
            // These label views are looked up on each call rather than stored in fields.
            TextView distancesTv = view.findViewById(R.id.activity_sport_info_top_distance_tv_02);
            distancesTv.setText("消耗");

            TextView caloriesUnitTv = view.findViewById(R.id.activity_sport_info_top_calories_unit_tv);
            caloriesTv.setText((bean.avgHeartRate == 0) ? "--" : bean.avgHeartRate + "");
            caloriesUnitTv.setText("运动心率");

            view.findViewById(R.id.activity_sport_info_top_bottom_view_line).setVisibility(GONE);
            view.findViewById(R.id.activity_sport_info_top_bottom_view).setVisibility(GONE);
        } else {
            // Non-calorie sports keep calories in their own slot, with distance set above.
            caloriesTv.setText(bean.calories + "");
        }
    }

}
