/*
 * A LinearLayout that inflates view_refresh_bottom as its child and starts spinning the loading
 * image at construction, using the rotate_anim resource with a linear rate.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.Nullable;

public class RefreshBottomView extends LinearLayout {

    private View rootView;

    private ImageView imageLoad;//同步中图片
    private TextView loadText;

    public RefreshBottomView(Context context) {
        // Passes null attributes so both constructors go through initView.
        this(context, null);
    }

    public RefreshBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // Inflated with no parent and then added with explicit sizes: full width, and height
        // wrapping the content.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_bottom, null);
        imageLoad = (ImageView) rootView.findViewById(R.id.loading_img);
        loadText = (TextView) rootView.findViewById(R.id.textView01);
        addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startSyncAnim();
    }

    /**
     * Only reassigns the field; the TextView on screen stays the one inflated in initView.
     */
    public void setLoadText(TextView loadText) {
        this.loadText = loadText;
    }

    //开始同步动画
    private void startSyncAnim(){
        // The image is made visible before the animation starts, and the LinearInterpolator gives
        // the rotation a constant turn rate.
        imageLoad.setVisibility(View.VISIBLE);
        //加载动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        //使用ImageView的setAnimation(Animation）或者startAnimation。
        //动画开始
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imageLoad.startAnimation(rotateAnimation);
    }

    //结束同步动画
    private void stopSyncAnim() {
        // clearAnimation stops the rotation and detaches it from the image.
        imageLoad.clearAnimation();
    }
}
