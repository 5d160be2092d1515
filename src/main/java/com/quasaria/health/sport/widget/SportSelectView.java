/*
 * A drop-down panel for picking one of five sport types. Each button stores its type code,
 * re-colours the buttons so only the chosen one is highlighted, hides the panel and reports the
 * code through SportSelectViewCallBack. Showing and hiding go through an overridden setVisibility
 * that slides the top panel in or out and fires openAction or closeAction. setCallBack must be
 * called before the panel can be shown or hidden at all, because setVisibility does nothing while
 * no callback is set. The current type is held in one field shared by the click handlers,
 * refreshView and setCallBack.
 */
package com.quasaria.health.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quasaria.health.sport.R;
import com.quasaria.lib.com.callback.CustomClickListener;

import java.util.LinkedList;
import java.util.List;

public class SportSelectView extends LinearLayout {
    private View view;
    private View elseView;
    private View titleItem;
    private View topView;
    private TextView btn01;
    private TextView btn02;
    private TextView btn03;
    private TextView btn04;
    private TextView btn05;
    private SportSelectViewCallBack callBack;
    /**
     * Type codes map to buttons out of order: btn01 is 0, btn02 is 2, btn03 is 3, btn04 is 4 and
     * btn05 is 1.
     */
    private int selectSportType;
    /**
     * Holds the five buttons so setSelect can re-colour all of them by id.
     */
    private List<TextView> buttonList = new LinkedList<>();
    public SportSelectView(Context context) {
        this(context,null);
    }

    public SportSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // 初始化控件视图
    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sport_select, null);

        topView = view.findViewById(R.id.dialog_sport_select_top_view);
        elseView = view.findViewById(R.id.else_view);
        titleItem = view.findViewById(R.id.dialog_sport_select_btn_00);
        btn01 = view.findViewById(R.id.dialog_sport_select_btn_01);
        btn02 = view.findViewById(R.id.dialog_sport_select_btn_02);
        btn03 = view.findViewById(R.id.dialog_sport_select_btn_03);
        btn04 = view.findViewById(R.id.dialog_sport_select_btn_04);
        btn05 = view.findViewById(R.id.dialog_sport_select_btn_05);

        buttonList.add(btn01);
        buttonList.add(btn02);
        buttonList.add(btn03);
        buttonList.add(btn04);
        buttonList.add(btn05);

        // Tapping outside the panel or on the title row hides it without changing the selection.
        elseView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                setVisibility(GONE);
            }
        });
        titleItem.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                setVisibility(GONE);
            }
        });
        btn01.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Order matters: the code is stored and the colours refreshed, then hiding fires
                // closeAction, and only then selectAction receives the new code.
                selectSportType = 0;
                refreshView();
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.selectAction(selectSportType);
                }
            }
        });
        btn02.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                selectSportType = 2;
                refreshView();
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.selectAction(selectSportType);
                }
            }
        });
        btn03.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                selectSportType = 3;
                refreshView();
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.selectAction(selectSportType);
                }
            }
        });
        btn04.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                selectSportType = 4;
                refreshView();
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.selectAction(selectSportType);
                }
            }
        });
        btn05.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                selectSportType = 1;
                refreshView();
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.selectAction(selectSportType);
                }
            }
        });

        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Until setCallBack supplies a type, the default 0 highlights btn01.
        refreshView();
    }

    /**
     * 根据当前运动类型刷新视图上的显示
     */
    private void refreshView() {
        // A type outside these five codes leaves every button's colour unchanged.
        if (selectSportType == 0) {
            setSelect(R.id.dialog_sport_select_btn_01);
        } else if (selectSportType == 2) {
            setSelect(R.id.dialog_sport_select_btn_02);
        } else if (selectSportType == 3) {
            setSelect(R.id.dialog_sport_select_btn_03);
        } else if (selectSportType == 4) {
            setSelect(R.id.dialog_sport_select_btn_04);
        } else if (selectSportType == 1) {
            setSelect(R.id.dialog_sport_select_btn_05);
        }
    }

    /**
     * 添加选中效果
     * @param id 选中按钮的控件 id
     */
    private void setSelect(int id) {
        // Each button gets exactly one of the two colours, so the previously selected button loses
        // its highlight.
        for (TextView button : buttonList) {
            if (button.getId() == id) {
                button.setTextColor(getContext().getColor(com.quasaria.lib.com.R.color.common_background));
            } else {
                button.setTextColor(getContext().getColor(com.quasaria.lib.com.R.color.black_10));
            }
        }
    }

    /**
     * Sets the listener and the initially highlighted type together without firing selectAction.
     */
    public void setCallBack(SportSelectViewCallBack callBack, int selectSportType) {
        this.callBack = callBack;
        this.selectSportType = selectSportType;
        refreshView();
    }

    @Override
    public void setVisibility(int visibility) {
        // With no callback, neither showing nor hiding has any effect.
        if (callBack != null) {
            if (visibility == VISIBLE) {
                // The view is made visible before the slide-in starts so the animation can be
                // seen.
                super.setVisibility(visibility);
                Animation slideInTop = AnimationUtils.loadAnimation(getContext(), com.quasaria.lib.com.R.anim.slide_in_top);
                slideInTop.setInterpolator(new LinearInterpolator());
                topView.startAnimation(slideInTop);
                callBack.openAction();
            } else {

                // Any value other than VISIBLE, including INVISIBLE, slides the panel out; the
                // real visibility change waits until the animation ends.
                Animation slideOutTop = AnimationUtils.loadAnimation(getContext(), com.quasaria.lib.com.R.anim.slide_out_top);
                slideOutTop.setInterpolator(new LinearInterpolator());
                slideOutTop.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Calls the LinearLayout implementation directly so it does not re-enter
                        // this override and start another animation.
                        SportSelectView.super.setVisibility(visibility);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                topView.startAnimation(slideOutTop);
                // closeAction fires as soon as the slide-out starts, before the view is actually
                // hidden.
                callBack.closeAction();
            }
        }
    }

    /**
     * 回调接口
     */
    public interface SportSelectViewCallBack {
        void openAction();
        void closeAction();
        /**
         * Receives the type code of the tapped button, using the mapping on selectSportType.
         */
        void selectAction(int sportType);
    }


}
