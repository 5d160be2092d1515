/*
 * Turns weather syncing to the watch on or off and keeps the stored setting and the switch in
 * step. Turning the switch on pushes weather right away when PermissionsTools.checkSelfPermission
 * returns false for the location permissions. When it returns true,
 * BleTools.checkLocationPermission is called first, and the setting is saved and weather pushed
 * only on a true response. Turning it off only stores false. onResume re-reads the permission
 * result and the stored setting, writes the switch state back, and pushes weather while it is on.
 */
package com.quasaria.health.device.set;

import android.Manifest;
import android.os.Bundle;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityWeatherBinding;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import com.quasaria.lib.com.permissions.PermissionsTools;

public class WeatherActivity extends BaseDeviceActivity {

    private ActivityWeatherBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    public void initData() {


        mBinding.switchButtonWeather.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // A true result from this check is handled by going through
                    // BleTools.checkLocationPermission before anything is saved.
                    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    if (PermissionsTools.checkSelfPermission(WeatherActivity.this, perms)) {
                        BleTools.checkLocationPermission(WeatherActivity.this, true, new RequestCallBack<Boolean>() {
                            @Override
                            public void onFail(Boolean request) {
                                if (request) {
                                    // A refusal only shows a toast. The switch and the stored
                                    // setting are not changed in this branch.
                                    ToastUtil.showShort(WeatherActivity.this, "你已拒绝位置权限，请到设置界面开启");
                                }
                            }

                            @Override
                            public void onResponse(Boolean request) {
                                if (request) {
                                    SetConfig.setWeatherSetting(WeatherActivity.this, true);
                                    PushWeatherData();
                                } else {
                                    mBinding.switchButtonWeather.setChecked(false);
                                }
                            }
                        });
                    } else {
                        SetConfig.setWeatherSetting(WeatherActivity.this, true);
                        PushWeatherData();
                    }
                } else {
                    SetConfig.setWeatherSetting(WeatherActivity.this, false);
                }
            }
        });

    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityWeatherBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        super.onCreate(savedInstanceState);
    }

    private void PushWeatherData() {
        // The only push path. It is called when the switch is enabled and on every resume while
        // the switch is on.
        WatchManagement.getInstance().pushWeatherToBle();
    }




    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (PermissionsTools.checkSelfPermission(WeatherActivity.this, perms)) {
            mBinding.switchButtonWeather.setChecked(false, false);
        } else {
            mBinding.switchButtonWeather.setChecked(SetConfig.getWeatherSetting(WeatherActivity.this), false);
        }
        SetConfig.setWeatherSetting(WeatherActivity.this, mBinding.switchButtonWeather.isChecked());
        if (mBinding.switchButtonWeather.isChecked()) {
            PushWeatherData();
        }
    }
}
