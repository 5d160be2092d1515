/*
 * Opens a static explanation screen; it loads no data, and all of its content comes from the
 * activity_date_explain layout.
 */
package com.quasaria.health.home.day;

import android.os.Bundle;
import android.view.View;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityDateExplainBinding;
import com.quasaria.lib.com.base.BaseActivity;

/**
 * 数据说明
 */
public class DataExplainActivity extends BaseActivity {

    private ActivityDateExplainBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_explain;
    }

    /**
     * Left empty because the screen fetches nothing.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setThemeBarColor(R.color.gary_f8);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate runs, the same order
        // the other screens here use.
        mBinding = ActivityDateExplainBinding.inflate(getLayoutInflater());
        View v = mBinding.getRoot();
        setContentView(v);
        super.onCreate(savedInstanceState);
    }


}
