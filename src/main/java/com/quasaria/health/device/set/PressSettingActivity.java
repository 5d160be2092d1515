/*
 * Shows one switch for automatic blood-pressure measurement, starting from the stored PressBean.
 * Each toggle writes isOpen into that bean and sends it straight to the watch with setPress.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityBloodPressureSettingBinding;
import com.quasaria.lib.com.bean.PressBean;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

public class PressSettingActivity extends BaseDeviceActivity {
    public PressBean bean;
    SwitchButton switchButtonAutomaticBloodPressure;

    private ActivityBloodPressureSettingBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_pressure_setting;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        bean = SetConfig.getPressureSetting(this);
        mBinding.switchButtonAutomaticBloodPressure.setChecked(bean.isOpen);
    }

    @Override
    public void initData() {
        mBinding.switchButtonAutomaticBloodPressure.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // The public bean is the same object loaded in initView, so every toggle updates
                // it in place before it is sent.
                bean.isOpen = isChecked;
                WatchManagement.getInstance().setPress(bean);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, as in the other device screens here.
        mBinding = ActivityBloodPressureSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }
}
