/*
 * Shows a banner asking the user to pair the bound device through system Bluetooth. It appears
 * only when a user is logged in, a device is bound with a non-empty address, and
 * SystemUtil.isBindSystemPair reports no system pairing. The state is computed at construction and
 * again on each onRefreshView call. The close button hides the banner, and the other button hands
 * off to WatchManagement.openSystemBt3(true) when the context is an Activity.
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
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.SystemUtil;
import com.quasaria.watchs.WatchManagement;

import androidx.annotation.Nullable;

/**
 * 配对提示通知状态view
 */
public class SystemPairView extends LinearLayout {
    private View view;
    private TextView closeBtn;
    private TextView gotoBtn;

    public SystemPairView(Context context) {
        this(context, null);
    }

    public SystemPairView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_system_pair, null);
        closeBtn = view.findViewById(R.id.view_notify_status_close_btn);
        gotoBtn = view.findViewById(R.id.view_notify_status_goto_btn);
        onRefreshView();
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Hidden only until a later refresh finds the device still unpaired.
                setVisibility(GONE);
            }
        });
        gotoBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The pairing call itself takes no context; the Activity check only decides
                // whether the tap does anything.
                if (getContext() != null && getContext() instanceof Activity) {
                    //去系统配对
                    WatchManagement.getInstance().openSystemBt3(true);
                }
            }
        });
    }

    public void onRefreshView() {
        // When the login, binding or address checks fail, or the context is not an Activity,
        // visibility is left unchanged, so the banner keeps whatever state the layout or an
        // earlier call gave it.
        if(getContext()!=null&&HttpCache.getIsLogin(getContext())&&
                DeviceCache.getIsBind(getContext())&&!StringUtil.isNullStr(DeviceCache.getDeviceAddress(getContext()))){
            //登录了并且绑定设备了才显示
            if(getContext()!=null&&getContext() instanceof Activity){
                // The pairing check is given the Activity, so it is only made when the context is
                // one.
                boolean is= SystemUtil.isBindSystemPair((Activity) getContext());
                if(is){
                    //已配对，隐藏
                    setVisibility(GONE);
                }else {
                    //显示
                    setVisibility(VISIBLE);
                }
            }
        }
    }
}
