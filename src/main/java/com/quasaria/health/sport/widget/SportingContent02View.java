/*
 * Shows a distance and a preformatted timer string in an inflated layout. Its text views change
 * only when the owner calls the setters, because the view itself does no timing or tracking.
 */
package com.quasaria.health.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quasaria.health.map.widget.MyMapView;
import com.quasaria.health.sport.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.tools.MathTools;

import androidx.annotation.Nullable;

public class SportingContent02View extends LinearLayout {
    private View view;
    private FontBoldView distanceTv;
    private FontBoldView timerTv;
    private MyMapView mapView;

    public SportingContent02View(Context context) {
        this(context, null);
    }

    public SportingContent02View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated without a parent and added with MATCH_PARENT width and WRAP_CONTENT height.
        view = LayoutInflater.from(getContext()).inflate(R.layout.activity_sporting_view_02, null);
        distanceTv = view.findViewById(R.id.activity_start_sport_sport_distance_tv);
        timerTv = view.findViewById(R.id.activity_sport_info_top_dur_tv);
        addView(view, -1, -2);
    }

    public void setDistance(float distance) {
        // Divides by 1000 before formatting, so 1500 is passed to format1 as 1.5.
        distanceTv.setText(MathTools.format1(distance / 1000f));
    }

    public void setMapView(MyMapView mapView) {
        this.mapView = mapView;
    }

    public void setTimer(String time) {
        timerTv.setText(time);
    }
}
