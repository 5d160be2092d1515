/*
 * Edits the health-monitoring settings: an on/off switch and a daily start and end time. initView
 * copies the stored HealthConfigModel's times into fields and calls saveData once, so the current
 * values are displayed and sent as soon as the screen opens. The time dialogs change a field only
 * when isRight confirms the end stays after the start. Each accepted change, like each switch
 * toggle, goes through saveData, which writes the fields back into the model, formats the times
 * and passes the model to WatchManagement.setHealthConfig.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;
import android.view.View;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityHealthConfigBinding;
import com.quasaria.lib.com.bean.HealthConfigModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.lib.com.widget.TimerSelectDialog;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

public class HealthConfigActivity extends BaseDeviceActivity {

    private ActivityHealthConfigBinding mBinding;

    private HealthConfigModel healthConfigModel;
    /**
     * These defaults are overwritten in initView with the stored model's values.
     */
    private int real_start_hour = 8;
    private int real_start_min = 0;
    private int real_end_hour = 23;
    private int real_end_min = 59;

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityHealthConfigBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        healthConfigModel = SetConfig.getHealthConfigModel(this);
        real_start_hour = healthConfigModel.real_start_hour;
        real_start_min = healthConfigModel.real_start_min;
        real_end_hour = healthConfigModel.real_end_hour;
        real_end_min = healthConfigModel.real_end_min;

        mBinding.switchButtonWristScreen.setChecked(healthConfigModel.isOpen);

        mBinding.textStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthConfigActivity.this.handleClick(v);
            }
        });
        mBinding.textEndTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthConfigActivity.this.handleClick(v);
            }
        });
        saveData();
    }

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.text_start_time_view) {
            ShowStartTimeDialog();

        } else if (id == R.id.text_end_time_view) {
            ShowEndTimeDialog();
        }
    }


    private void ShowEndTimeDialog() {
        // A picked end time is kept only if it is later than the current start; otherwise isRight
        // shows a toast and the field keeps its old value.
        TimerSelectDialog selectDialog = new TimerSelectDialog(real_end_hour, real_end_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int min) {
                if (isRight(real_start_hour, real_start_min, hour, min)) {
                    real_end_hour = hour;
                    real_end_min = min;
                    saveData();
                }
            }
        });
        selectDialog.show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    private void ShowStartTimeDialog() {
        // A picked start time is kept only if it is earlier than the current end, checked the same
        // way.
        TimerSelectDialog selectDialog = new TimerSelectDialog(real_start_hour, real_start_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int min) {
                if (isRight(hour, min, real_end_hour, real_end_min)) {
                    real_start_hour = hour;
                    real_start_min = min;
                    saveData();
                }
            }
        });
        selectDialog.show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    private boolean isRight(int hour, int min, int end_hour, int end_min) {
        boolean true_value = false;
        // Compares minutes since midnight and needs a strict increase: 8:00 is 480 and 23:59 is
        // 1439, so that pair passes, while equal times fail, as does any window crossing midnight,
        // such as 22:00 to 06:00.
        if (end_hour * 60 + end_min > hour * 60 + min) {
            true_value = true;
        } else {
            ToastUtil.showShort(this, com.quasaria.lib.com.R.string.date_time_set_pits);
        }
        return true_value;
    }

    @Override
    public void initData() {
        mBinding.switchButtonWristScreen.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                saveData();
            }
        });
    }

    /**
     * The switch state and all four time fields are written into the shared model before it is
     * sent, so each send carries the latest values.
     */
    private void saveData() {
        healthConfigModel.isOpen = mBinding.switchButtonWristScreen.isChecked();
        healthConfigModel.real_start_hour = real_start_hour;
        healthConfigModel.real_start_min = real_start_min;
        healthConfigModel.real_end_hour = real_end_hour;
        healthConfigModel.real_end_min = real_end_min;

        // Pads hours and minutes to two digits, so hour 7 and minute 5 show as 07:05.
        String hour_start = real_start_hour + ":";
        if (real_start_hour < 10) {
            hour_start = "0" + real_start_hour + ":";
        }
        String minStart = "" + real_start_min;
        if (real_start_min < 10) {
            minStart = "0" + real_start_min;
        }

        mBinding.textStartTime.setText(hour_start + minStart);


        String hour_end = real_end_hour + ":";
        if (real_end_hour < 10) {
            hour_end = "0" + real_end_hour + ":";
        }
        String min_end = "" + real_end_min;
        if (real_end_min < 10) {
            min_end = "0" + real_end_min;
        }
        mBinding.textEndTime.setText(hour_end + min_end);

        // Sent on every call, including the first one from initView.
        WatchManagement.getInstance().setHealthConfig(healthConfigModel);

        // The time rows are shown only while the feature is switched on.
        if (healthConfigModel.isOpen) {
            mBinding.dateSetView.setVisibility(View.VISIBLE);
        } else {
            mBinding.dateSetView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_config;
    }
}
