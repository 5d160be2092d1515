/*
 * Inflates a banner showing whether the app is exempt from battery optimization, with a title and
 * a button whose texts change with that state. The state comes from
 * BackgroundDialogFragment.isWhiteNameOpen and is read once at construction. It is read again only
 * when a caller invokes onRefreshView, since the view does not watch for changes itself.
 */
package com.quasaria.health.devices.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.devices.R;

import androidx.annotation.Nullable;

/**
 * 后台运行提示view
 */
public class AppBackgroundRunView extends LinearLayout {
    private View view;
    private TextView titleTv;
    /**
     * Public so the host can attach its own click handler; this class sets none.
     */
    public TextView checkBtn;

    public AppBackgroundRunView(Context context) {
        this(context, null);
    }

    public AppBackgroundRunView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_app_background_run, null);
        checkBtn = view.findViewById(R.id.text_check);
        titleTv = view.findViewById(R.id.text_background_start);
        // Texts are set before the layout is added, so the banner first appears in the current
        // state.
        onRefreshView();
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void onRefreshView() {
        if (BackgroundDialogFragment.isWhiteNameOpen(getContext())) {
            //已开启白名单
            checkBtn.setText(com.quasaria.lib.com.R.string.check);
            titleTv.setText(com.quasaria.lib.com.R.string.background_start);
        } else {
            //关闭
            checkBtn.setText(com.quasaria.lib.com.R.string.go_open);
            titleTv.setText(com.quasaria.lib.com.R.string.background_start_01);
        }
    }
}
