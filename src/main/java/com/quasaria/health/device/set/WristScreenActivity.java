/*
 * Lets the user turn the wrist-lift bright screen on or off, pick how long the screen stays lit,
 * and choose the daily window in which the feature applies. initView loads the stored
 * BrightScreenBean into plain fields and wires the pickers. Every accepted change goes through
 * saveData, which copies the fields back into that bean, redraws both times and sends the bean to
 * the watch. The time-window row is shown only when the switch is on and the watch's function bean
 * enables time setting.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityWristScreenBinding;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.BrightScreenBean;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.ListSelectDialog;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.lib.com.widget.TimerSelectDialog;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the working copy of the settings in the fields below; saveData is the only
 * place that writes them back into heartRateSettingModel.
 */
public class WristScreenActivity extends BaseDeviceActivity {
    private WatchFunctionBean functionBean;

    /**
     * Labels for the screen-off duration picker; their leading digits are parsed back into
     * offScreenTime.
     */
    private List<String> mList = new ArrayList<>();
    private int real_start_hour = 8;
    private int real_start_min = 0;

    private int real_end_hour = 23;
    private int real_end_min = 59;
    /**
     * Index of the chosen duration in mList, stored in the bean as screenSelect and passed to the
     * dialog as its initial choice.
     */
    private int select;
    private int offScreenTime;
    private BrightScreenBean heartRateSettingModel;
    FontMediumView textAutomaticHeartRate;
    SwitchButton switchButtonWristScreen;
    RelativeLayout reWristScreenState;
    TextView textSelectWarningValue;
    LinearLayout liWristScreen;
    TextView tipsTv;
    TextView textStartTime;
    TextView textEndTime;
    View timeSetView;

    private ActivityWristScreenBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrist_screen;
    }

    @Override
    public void initData() {
        // Toggling the switch persists at once; saveData reads the new state straight from the
        // switch, not from a field.
        mBinding.switchButtonWristScreen.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {

                saveData();
            }
        });

        mBinding.textSelectWarningValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ListSelectDialog(mList, select, new ListSelectDialog.ListSelectDialogCallBack() {
                    @Override
                    public void onClickItem(int position, String title, String id) {
                        select = position;
                        String item = mList.get(position);
                        String value;
                        // The number is taken from the label's leading characters. The first label
                        // keeps one character ("5s" gives 5), and the others keep two ("15s" gives
                        // 15). A new label whose number has a different digit count would need
                        // this split changed.
                        if (position == 0) {
                            value = item.substring(0, 1);
                        } else {
                            value = item.substring(0, 2);
                        }
                        offScreenTime = Integer.parseInt(value);
                        mBinding.textSelectWarningValue.setText(mList.get(position));
                        saveData();
                    }
                }).show(getSupportFragmentManager(), "ListSelectDialog");
            }
        });
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {

        // initData's listeners and saveData both use functionBean and heartRateSettingModel, so
        // they must be loaded here first.
        functionBean = WatchManagement.getInstance().getFunctionBean();
        heartRateSettingModel = SetConfig.getWristLiftingBrightScreen(this);
        mBinding.activityWristScreenTipsTv.setText(functionBean.getScreenHand_tips_text());

        real_start_hour = heartRateSettingModel.startHour;
        real_start_min = heartRateSettingModel.startMin;
        real_end_hour = heartRateSettingModel.endHour;
        real_end_min = heartRateSettingModel.endMin;
        select = heartRateSettingModel.screenSelect;
        offScreenTime = heartRateSettingModel.offScreenTime;

        mBinding.switchButtonWristScreen.setChecked(heartRateSettingModel.isOpen);
        // The label is built from the stored seconds value, not from mList, so it shows whatever
        // number was saved.
        mBinding.textSelectWarningValue.setText(offScreenTime + "s");

        mList = new ArrayList<>();
        mList.add("5s");
        mList.add("10s");
        mList.add("15s");

        mBinding.textStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WristScreenActivity.this.onClick(view);
            }
        });
        mBinding.textEndTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WristScreenActivity.this.onClick(view);
            }
        });
        // Called once here to draw the stored times and set the time row's visibility. This also
        // sends the loaded settings to the watch each time the screen opens.
        saveData();
    }

    void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.text_start_time_view) {
            ShowStartTimeDialog();
        } else if (viewId == R.id.text_end_time_view) {
            ShowEndTimeDialog();
        }
    }

    // 开始时间
    private void ShowStartTimeDialog() {
        TimerSelectDialog timerSelectDialog = new TimerSelectDialog(real_start_hour, real_start_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int minute) {
                // The new start is checked against the current end. If it is rejected, the fields
                // stay unchanged and nothing is saved.
                if (isRight(hour, minute, real_end_hour, real_end_min)) {
                    real_start_hour = hour;
                    real_start_min = minute;
                    saveData();
                }
            }
        });
        timerSelectDialog.show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    // 结束时间
    private void ShowEndTimeDialog() {
        TimerSelectDialog timerSelectDialog = new TimerSelectDialog(real_end_hour, real_end_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int minute) {
                // The new end is checked against the current start, so the window can only be
                // narrowed or widened one side at a time.
                if (isRight(real_start_hour, real_start_min, hour, minute)) {
                    real_end_hour = hour;
                    real_end_min = minute;
                    saveData();
                }
            }
        });
        timerSelectDialog.show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    /**
     * Converts both times to minutes since midnight and requires the end to be strictly later. For
     * example, 08:00 gives 480 and 23:59 gives 1439, so it is accepted. Equal times, or a window
     * that crosses midnight such as 22:00 to 06:00, show a toast and return false.
     */
    private boolean isRight(int start_hour, int start_min, int end_hour, int end_min) {
        int startMinutes = start_hour * 60 + start_min;
        int endMinutes = end_hour * 60 + end_min;
        if (endMinutes <= startMinutes) {
            ToastUtil.showShort(this, com.quasaria.lib.com.R.string.date_time_set_pits);
            return false;
        }
        return true;
    }

    private void saveData() {
        heartRateSettingModel.isOpen = mBinding.switchButtonWristScreen.isChecked();
        heartRateSettingModel.offScreenTime = offScreenTime;
        heartRateSettingModel.screenSelect = select;
        heartRateSettingModel.startHour = real_start_hour;
        heartRateSettingModel.startMin = real_start_min;
        heartRateSettingModel.endHour = real_end_hour;
        heartRateSettingModel.endMin = real_end_min;

        String start_hour;
        String start_min;

        String end_hour;
        String end_min;

        // Pads each part to two digits, so 8 hours and 5 minutes show as "08:05".
        if (real_start_hour < 10) {
            start_hour = "0" + real_start_hour + ":";
        } else {
            start_hour = real_start_hour + ":";
        }

        if (real_start_min < 10) {
            start_min = "0" + real_start_min;
        } else {
            start_min = real_start_min + "";
        }

        mBinding.textStartTime.setText(start_hour + start_min);

        if (real_end_hour < 10) {
            end_hour = "0" + real_end_hour + ":";
        } else {
            end_hour = real_end_hour + ":";
        }
        if (real_end_min < 10) {
            end_min = "0" + real_end_min;
        } else {
            end_min = real_end_min + "";
        }
        mBinding.textEndTime.setText(end_hour + end_min);

        WatchManagement.getInstance().setBrightScreen(heartRateSettingModel);

        // The time-window row is hidden whenever the feature is off, even if the watch supports
        // setting the window.
        if (heartRateSettingModel.isOpen && functionBean.isScreenHand_time_set) {
            mBinding.dateSetView.setVisibility(View.VISIBLE);
        } else {
            mBinding.dateSetView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content before super.onCreate. This way mBinding
        // already exists if the base class's onCreate runs the init methods.
        mBinding = ActivityWristScreenBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }
}
