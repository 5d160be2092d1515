/*
 * Edits the water reminder settings: an on/off switch, a start and end time, and an interval.
 * initView copies the stored WaterReminderModel into fields, finds the interval's index in mList,
 * wires the three rows to onClick, and calls saveData once to render. Every change goes through
 * saveData. It writes the fields back into the model, formats both times as HH:mm, sends the model
 * to the watch with setWaterReminder, shows or hides the time section based on the switch, and
 * shows the interval label for select.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityWaterReminderBinding;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.bean.WaterReminderModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.ListSelectDialog;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.lib.com.widget.TimerSelectDialog;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.List;

public class WaterReminderActivity extends BaseDeviceActivity {

    FontMediumView textAutomaticHeartRate;
    SwitchButton switchButtonWristScreen;
    RelativeLayout reWristScreenState;
    TextView intervalTv;
    TextView textStartTime;
    TextView textEndTime;
    View timeSetView;

    private ActivityWaterReminderBinding mBinding;

    private WaterReminderModel waterReminderModel;

    /**
     * Defaults of 08:00 to 23:59 that initView replaces with the stored values.
     */
    private int real_start_hour = 8;
    private int real_start_min = 0;
    private int real_end_hour = 23;
    private int real_end_min = 59;

    /**
     * Interval in minutes, always derived as the option's hour value times 60.
     */
    private int reminder_interval;
    private List<String> mList = new ArrayList<>();
    /**
     * Index into mList for the shown interval. It stays 0 when the stored interval matches no
     * option, so the first option is displayed.
     */
    private int select;
    /**
     * Unit suffix that is appended to build each option and stripped again to read its number.
     */
    private String intervalStr = "小时";


    @Override
    public int getLayoutId() {
        return R.layout.activity_water_reminder;
    }

    @Override
    public void initData() {
        mBinding.switchButtonWristScreen.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                saveData();
            }
        });
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        waterReminderModel = SetConfig.getWaterReminderModel(this);
        real_start_hour = waterReminderModel.real_start_hour;
        real_start_min = waterReminderModel.real_start_min;
        real_end_hour = waterReminderModel.real_end_hour;
        real_end_min = waterReminderModel.real_end_min;
        reminder_interval = waterReminderModel.interval;

        mBinding.switchButtonWristScreen.setChecked(waterReminderModel.isOpen);


        mList = new ArrayList<>();
        mList.add("0.5" + intervalStr);
        mList.add("1" + intervalStr);
        mList.add("1.5" + intervalStr);
        mList.add("2" + intervalStr);
        mList.add("2.5" + intervalStr);
        mList.add("3" + intervalStr);

        // Example: a stored interval of 90 matches "1.5" because 1.5 × 60 = 90, so select becomes
        // 2. Half-hour steps are exact in float, so the equality test works for these options.
        for (int i = 0; i < mList.size(); i++) {
            String replace = mList.get(i).replace(intervalStr, "");
            if (StringUtil.string2Float(replace) * 60 == reminder_interval) {
                select = i;
                break;
            }
        }

        // All three rows share onClick, which dispatches on the view id.
        mBinding.textStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaterReminderActivity.this.onClick(v);
            }
        });
        mBinding.textEndTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaterReminderActivity.this.onClick(v);
            }
        });
        mBinding.textReminderIntervalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaterReminderActivity.this.onClick(v);
            }
        });

        // Runs on every open, so it renders the stored values and also sends them to the watch
        // again.
        saveData();

    }


    private void ShowStartTimeDialog() {
        TimerSelectDialog timerSelectDialog = new TimerSelectDialog(real_start_hour, real_start_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int minute) {
                // A new start time is kept only if it is strictly before the current end.
                // Otherwise isRight shows a toast and the old value stays.
                if (isRight(hour, minute, real_end_hour, real_end_min)) {
                    real_start_hour = hour;
                    real_start_min = minute;
                    saveData();
                }
            }
        });
        timerSelectDialog.show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    private void ShowEndTimeDialog() {
        TimerSelectDialog timerSelectDialog = new TimerSelectDialog(real_end_hour, real_end_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int minute) {
                if (isRight(real_start_hour, real_start_min, hour, minute)) {
                    real_end_hour = hour;
                    real_end_min = minute;
                    saveData();
                }
            }
        });
        timerSelectDialog.show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    void onClick(View view) {
        if (view.getId() == R.id.text_start_time_view) {
            ShowStartTimeDialog();
        } else if (view.getId() == R.id.text_end_time_view) {
            ShowEndTimeDialog();
        } else if (view.getId() == R.id.text_reminder_interval_view) {
            showIntervalDialog();
        }
    }

    /**
     * Compares minutes since midnight. For example 08:00 gives 480 and 23:59 gives 1439, so the
     * range passes. Equal or reversed times fail, and the check also shows the toast.
     */
    private boolean isRight(int start_hour, int start_min, int end_hour, int end_min) {
        int one = end_hour * 60 + end_min;
        int second = start_hour * 60 + start_min;
        if (one > second) {
            return true;
        } else {
            ToastUtil.showShort(this, com.quasaria.lib.com.R.string.date_time_set_pits);
            return false;
        }
    }

    private void saveData() {
        // The switch state is read fresh on each save, so the switch listener in initData only
        // needs to call saveData.
        waterReminderModel.isOpen = mBinding.switchButtonWristScreen.isChecked();
        waterReminderModel.real_start_hour = real_start_hour;
        waterReminderModel.real_start_min = real_start_min;
        waterReminderModel.real_end_hour = real_end_hour;
        waterReminderModel.real_end_min = real_end_min;
        waterReminderModel.interval = reminder_interval;
        String startHour = "";
        String startMin = "";
        // Hours and minutes under 10 get a leading zero, so 9:05 shows as "09:05".
        if (real_start_hour < 10) {
            startHour = "0" + real_start_hour + ":";
        } else {
            startHour = real_start_hour + ":";
        }
        if (real_start_min < 10) {
            startMin = "0" + real_start_min;
        } else {
            startMin = real_start_min + "";
        }
        mBinding.textStartTime.setText(startHour + startMin);

        String endHour = "";
        String endMin = "";
        if (real_end_hour < 10) {
            endHour = "0" + real_end_hour + ":";
        } else {
            endHour = real_end_hour + ":";
        }
        if (real_end_min < 10) {
            endMin = "0" + real_end_min;
        } else {
            endMin = real_end_min + "";
        }
        mBinding.textEndTime.setText(endHour + endMin);
        // The model is sent to the watch on every save, including after each single field change.
        WatchManagement.getInstance().setWaterReminder(waterReminderModel);

        if (waterReminderModel.isOpen) {
            mBinding.dateSetView.setVisibility(View.VISIBLE);
        } else {
            mBinding.dateSetView.setVisibility(View.GONE);
        }

        mBinding.textReminderInterval.setText(mList.get(select));

    }


    private void showIntervalDialog() {
        ListSelectDialog listSelectDialog = new ListSelectDialog(mList, select, new ListSelectDialog.ListSelectDialogCallBack() {
            @Override
            public void onClickItem(int position, String key, String unit) {
                select = position;
                String replace = mList.get(position).replace(intervalStr, "");
                // Example: "2.5" parses to 2.5, and 2.5 × 60 gives a reminder_interval of 150
                // minutes.
                reminder_interval = (int) (StringUtil.string2Float(replace) * 60);
                mBinding.textReminderInterval.setText(mList.get(position));
                saveData();

            }
        });
        listSelectDialog.show(getSupportFragmentManager(), "ListSelectDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate runs, so mBinding
        // already exists for the base class's lifecycle.
        mBinding = ActivityWaterReminderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }
}
