/*
 * Shows a banner while the phone-call permission is missing and hides it once
 * BleTools.checkPhoneCallPermission reports the permission granted. The check runs at construction
 * and again on each onRefreshView call from the host. The close button hides the banner until the
 * next refresh, and the other button opens the app's system settings page so the user can grant
 * the permission there.
 */
package com.quasaria.health.devices.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.devices.R;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.BleTools;

import androidx.annotation.Nullable;

/**
 * 电话权限状态提示view
 */
public class PhoneCallStatusView extends LinearLayout {
    private View view;
    private TextView closeBtn;
    private TextView gotoBtn;

    public PhoneCallStatusView(Context context) {
        this(context, null);
    }

    public PhoneCallStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the root's own layout params are replaced by the ones
        // given to addView below.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_phone_call_status, null);
        closeBtn = view.findViewById(R.id.view_notify_status_close_btn);
        gotoBtn = view.findViewById(R.id.view_notify_status_goto_btn);
        onRefreshView();
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Hides the banner only until the next onRefreshView, which shows it again if the
                // permission is still missing.
                setVisibility(GONE);
            }
        });
        gotoBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The settings page is opened only from an Activity context; with any other
                // context the tap does nothing.
                if (getContext() != null && getContext() instanceof Activity) {
                    //去系统设置界面
                    PermissionsTools.getAppDetailSettingIntent((Activity) getContext());
                }
            }
        });
    }

    public void onRefreshView() {
        if (BleTools.checkPhoneCallPermission(getContext())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }
}
