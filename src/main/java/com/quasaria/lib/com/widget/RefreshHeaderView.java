/*
 * A LinearLayout that inflates view_refresh_header as its child and offers a caption setter plus a
 * start and stop pair for a spinning loading image. The rotateAnimation field records whether a
 * spin is running, so repeated starts do nothing until stopSyncAnim clears it.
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
import com.quasaria.lib.com.log.Logger;

import androidx.annotation.Nullable;

public class RefreshHeaderView extends LinearLayout {

    private View rootView;

    private ImageView imageLoad;//同步中图片
    private TextView loadText;
    /**
     * Non-null from startSyncAnim until stopSyncAnim sets it back to null.
     */
    private Animation rotateAnimation;//动画对象

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_header, null);
        imageLoad = (ImageView) rootView.findViewById(R.id.loading_img);
        loadText = (TextView) rootView.findViewById(R.id.textView01);
        addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setLoadText(String s){
        // findViewById returns null when the layout has no textView01, and this check skips the
        // update in that case.
        if(loadText!=null){
            loadText.setText(s);
        }
    }

    //开始同步动画
    public void startSyncAnim(){
        if(rotateAnimation == null) {//动画未开始时才启动
            Logger.i("开始动画---");
            imageLoad.setVisibility(View.VISIBLE);
            //加载动画
            rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
            //使用ImageView的setAnimation(Animation）或者startAnimation。
            //动画开始
            rotateAnimation.setInterpolator(new LinearInterpolator());
            imageLoad.startAnimation(rotateAnimation);
        }
    }

    //结束同步动画
    public void stopSyncAnim() {
        // Can be called when no spin is running; clearing the animation and nulling the field lets
        // the next startSyncAnim load a new one.
        Logger.i("停止动画---");
        imageLoad.clearAnimation();
        rotateAnimation = null;
    }
}
