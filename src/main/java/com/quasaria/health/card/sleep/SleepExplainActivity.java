/*
 * Shows the sleep explanation screen by supplying only its layout; its data and view setup hooks
 * are empty.
 */
package com.quasaria.health.card.sleep;

import com.quasaria.health.R;
import com.quasaria.lib.com.base.BaseActivity;

/**
 * 睡眠说明页
 */
public class SleepExplainActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_sleep_explain;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
