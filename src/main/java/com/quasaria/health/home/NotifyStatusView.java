/*
 * Shows a banner asking the user to turn on notifications. Construction inflates the layout, sets
 * visibility through onRefreshView and attaches it. The close button records today as dismissed in
 * the app base config and hides the banner, and the go button opens notification settings while
 * they are still off. Calling onRefreshView again hides the banner once notifications are on.
 */
package com.quasaria.health.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.user.update.NotifycationTools;
import com.quasaria.lib.com.bean.AppBaseConfigBean;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.tools.DateTimeUtil;

import androidx.annotation.Nullable;

/**
 * 通知开关状态判断
 * 1.页面进入时判断通知状态，如果没有开启通知，直接显示提示页面
 * 2.当我们手动设置手机系统开启了通知，我们的view面板 view.setVisibility(View.GONE) 隐藏
 */
public class NotifyStatusView extends LinearLayout {

    private View view;

    public NotifyStatusView(Context context) {
        this(context, null);
    }

    private TextView closeBtn;
    private TextView gotoBtn;

    public NotifyStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // Inflated without a parent; addView below supplies full-width, wrap-height params.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_notify_status, null);

        closeBtn = view.findViewById(R.id.view_notify_status_close_btn);
        gotoBtn = view.findViewById(R.id.view_notify_status_goto_btn);

        // Visibility applies to this container, so deciding it before the child is attached is
        // enough.
        onRefreshView();


        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        closeBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                AppBaseConfigBean bean = SetConfig.getAppBaseConfigData(getContext());
                // onRefreshView compares this stamp with the current day, so the banner stays
                // hidden only until the date changes.
                bean.showNotifyStatusDateTime = DateTimeUtil.getCurrentDay();
                SetConfig.setAppBaseConfigData(getContext(), bean);
                setVisibility(View.GONE);
            }
        });


        gotoBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Checked again because notifications may have been enabled since the banner was
                // shown.
                if (!NotifycationTools.areNotificationsEnabled(getContext())) {
                    NotifycationTools.setNotification(getContext());
                }
            }
        });
    }

    /**
     * 刷新是否需要显示通知提示框
     */
    public void onRefreshView() {
        if (NotifycationTools.areNotificationsEnabled(getContext())) {//已开启通知
            setVisibility(View.GONE);
        } else {
            // A dismissal stamped today keeps the banner hidden even while notifications are off.
            AppBaseConfigBean appBaseConfigBean = SetConfig.getAppBaseConfigData(getContext());
            // 今天当天不提示了
            if (appBaseConfigBean.showNotifyStatusDateTime.equalsIgnoreCase(DateTimeUtil.getCurrentDay())) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }


}
