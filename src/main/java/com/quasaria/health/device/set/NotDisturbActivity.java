/*
 * Edits the do-not-disturb settings: a master switch plus message and motor sub-switches, pushed
 * to the watch after each change. The model is reloaded from SetConfig when the screen is set up
 * and whenever an OnRefreshConfigEvent arrives. saveData goes the other way, copying the three
 * switches into the model and sending it with setNotDisturb. EventBus registration in initView is
 * paired with unregistration in onDestroy.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;
import android.view.View;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityNotDisturbBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.NotDisturbModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.event.OnRefreshConfigEvent;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotDisturbActivity extends BaseDeviceActivity {
    private NotDisturbModel notDisturbModel;
    private ActivityNotDisturbBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_not_disturb;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        onRefreshView();
        // Opening the screen sends the stored settings to the watch and sets the list and text
        // from them.
        saveData();
    }

    private void onRefreshView() {
        notDisturbModel = SetConfig.getNotDisturbSetting(this);
        mBinding.switchButtonDisturbState.setChecked(notDisturbModel.isDisturbTimeSwitch(), false);
        mBinding.switchButtonMessage.setChecked(notDisturbModel.isMessageOn(), false);
        mBinding.switchButtonMotor.setChecked(notDisturbModel.isMotorOn(), false);
    }


    @Override
    public void initData() {
        mBinding.switchButtonDisturbState.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // The master switch drives both sub-switches to its own state. For example,
                // turning it off clears message and motor before the save.
                mBinding.switchButtonMotor.setChecked(isChecked, false);
                mBinding.switchButtonMessage.setChecked(isChecked, false);
                saveData();
            }
        });

        mBinding.switchButtonMotor.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // Turning one sub-switch off while the other is already off also clears the
                // master. Turning one on does not turn the master back on.
                if (!isChecked && !mBinding.switchButtonMessage.isChecked()) {
                    mBinding.switchButtonDisturbState.setChecked(false, false);
                }
                saveData();
            }
        });

        mBinding.switchButtonMessage.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (!isChecked && !mBinding.switchButtonMotor.isChecked()) {
                    mBinding.switchButtonDisturbState.setChecked(false, false);
                }
                saveData();
            }
        });
    }

    private void saveData() {
        notDisturbModel.setDisturbTimeSwitch(mBinding.switchButtonDisturbState.isChecked());
        notDisturbModel.setMessageOn(mBinding.switchButtonMessage.isChecked());
        notDisturbModel.setMotorOn(mBinding.switchButtonMotor.isChecked());
        if (notDisturbModel.isDisturbTimeSwitch()) {
            mBinding.liList.setVisibility(View.VISIBLE);
            mBinding.textDisturb.setText(R.string.open_disturb_msg);
        } else {
            mBinding.liList.setVisibility(View.GONE);
            mBinding.textDisturb.setText(R.string.open_disturb_tips);
        }
        WatchManagement.getInstance().setNotDisturb(notDisturbModel);

        // setFunctionView runs last and overrides the visibility set above. The list therefore
        // ends up shown exactly when the watch's function bean has isDisturb_item_set, whatever
        // the master switch says.
        setFunctionView();
    }

    private void setFunctionView() {
        WatchFunctionBean watchFunctionBean = WatchManagement.getInstance().getFunctionBean();
        mBinding.liList.setVisibility(watchFunctionBean.isDisturb_item_set ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityNotDisturbBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // Registered in initView, so unregistering here stops events reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConfigEvent(OnRefreshConfigEvent event) {
        Logger.i(BaseActivity.TAG + "收到---配置刷新---通知---> ", event);
        // Only the switches are redrawn from the reloaded model; nothing is sent to the watch from
        // here.
        onRefreshView();
    }
}
