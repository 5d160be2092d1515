/*
 * Shows the emotion explanation layout alone: only the layout id is supplied, and both setup hooks
 * stay empty.
 */
package com.quasaria.health.device.explain;

import com.quasaria.health.R;
import com.quasaria.lib.com.base.BaseActivity;

public class EmotionExplainActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_emtion_explain;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
