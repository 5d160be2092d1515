/*
 * Combines a PausePressView with an icon-and-label group to form one hold-to-confirm button, with
 * colours, icon and text read from XML attributes. Pressing shrinks the icon group to 80% scale,
 * and a release or a completed hold animates it back. Only a completed hold reports true to the
 * callback set through setCallBack.
 */
package com.quasaria.health.sport.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.callback.ComBaseCallBack;

/**
 * @Description: 长按暂停按钮-见设计：长按暂停
 */
public class SportButtonView extends RelativeLayout {
    private View view;
    //区域背景显示/图片显示
    private PausePressView pausePressView;
    //图片/文字
    private LinearLayout textView;
    private ImageView iconImg;
    private TextView iconTv;


    /**
     * These three colours are read from attributes, falling back to the library's background
     * colours, and are passed to PausePressView once in initView.
     */
    private int centerColor;
    private int progressColor;
    private int progressDefaultColor;

    /**
     * Is 0 when the icon_img_bg attribute is absent, so setImageResource then leaves the icon
     * without an image.
     */
    private int iconImgId;
    /**
     * Is null when the icon_text attribute is absent, so the label shows empty text.
     */
    private String iconText;

    /**
     * May be null, in which case a completed hold only resets the animation.
     */
    private ComBaseCallBack<Boolean> callBack;

    public SportButtonView(Context context) {
        this(context, null);
    }

    public SportButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are resolved through the theme and read in full before recycle is called,
        // since the TypedArray must not be used after that.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SportButtonView, 0, 0);

        centerColor = typedArray.getColor(R.styleable.SportButtonView_centerColor, getContext().getColor(com.quasaria.lib.com.R.color.common_background));
        progressColor = typedArray.getColor(R.styleable.SportButtonView_progressColor, getContext().getColor(com.quasaria.lib.com.R.color.common_background));
        progressDefaultColor = typedArray.getColor(R.styleable.SportButtonView_progressDefaultColor, getContext().getColor(com.quasaria.lib.com.R.color.common_background_20));

        iconImgId = typedArray.getResourceId(R.styleable.SportButtonView_icon_img_bg, 0);
        iconText = typedArray.getString(R.styleable.SportButtonView_icon_text);
        typedArray.recycle();

        initView();
    }

    private void initView() {
        // The layout is inflated with no parent and attached by the addView call at the end of
        // this method, with wrap_content size.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_sport_button, null);
        pausePressView = view.findViewById(R.id.view_sport_button_bg_view);
        textView = view.findViewById(R.id.view_sport_button_text_view);
        iconImg = view.findViewById(R.id.sport_btn_view_icon);
        iconTv = view.findViewById(R.id.sport_btn_view_text);

        pausePressView.setColors(centerColor, progressColor, progressDefaultColor);
        iconImg.setImageResource(iconImgId);
        iconTv.setText(iconText);

        pausePressView.setCallBack(new PausePressView.PausePressViewCallBack() {
            @Override
            public void startPress() {
                startAnim();
            }

            @Override
            public void cancelPress() {
                reSetView();
            }

            //回调
            @Override
            public void finishPress() {
                // The scale is restored before the caller is notified; PausePressView still sends
                // cancelPress on the release that follows, which animates to the same 1× scale
                // again.
                reSetView();
                if (callBack != null) {
                    callBack.onResult(true);
                }
            }
        });

        // The inflated layout becomes the only child added by this class.
        addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each animator is given only an end value, so it starts from the current scale, and a reset
     * midway through the shrink still returns smoothly to 1× in 100 ms.
     */
    private void reSetView() {
        // 处理动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(textView, "scaleX", 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(textView, "scaleY", 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(100);
        set.play(animatorX).with(animatorY);
        set.start();
    }

    /**
     * Shrinks both axes together from 1× to 0.8× in 100 ms.
     */
    private void startAnim() {
        // 处理动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(textView, "scaleX", 1f, 0.8f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(textView, "scaleY", 1f, 0.8f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(100);
        set.play(animatorX).with(animatorY);
        set.start();
    }

    /**
     * A null callback is allowed and stops reporting completed holds.
     */
    public void setCallBack(ComBaseCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }
}
