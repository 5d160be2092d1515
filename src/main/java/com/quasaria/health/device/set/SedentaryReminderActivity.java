/*
 * Edits the watch's sedentary (long-sit) reminder settings. initView loads a
 * SedentaryReminderModel from SetConfig and copies its times, interval index and interval minutes
 * into activity fields. The time dialogs, the interval list and the two switches change those
 * fields or the model, and every change ends in saveData. saveData redraws the labels from the
 * fields, writes the fields back into the model and passes the whole model to
 * WatchManagement.setLongSit. initView has to run before saveData, the click handlers or the
 * switch listeners, because all of them use the model and functionBean that it sets.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;
import android.view.View;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivitySedentaryReminderBinding;
import com.quasaria.lib.com.bean.SedentaryReminderModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.widget.ListSelectDialog;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.lib.com.widget.TimerSelectDialog;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.List;

public class SedentaryReminderActivity extends BaseDeviceActivity {

    private List<String> mList = new ArrayList<>();
    /**
     * These 8:00 and 21:00 defaults are replaced in initView by the stored start and end times.
     */
    private int real_start_hour = 8;
    private int real_start_min = 0;
    private int real_end_hour = 21;
    private int real_end_min = 0;
    /**
     * Index into mList of the chosen interval. Indices 0 and 1 are minute entries and 2 and above
     * are hour entries, and both parsing and saveData rely on this split.
     */
    private int select;
    /**
     * Reminder interval in minutes, for example 120 for the "2小时" entry.
     */
    private int reminder_interval;
    private SedentaryReminderModel sedentaryReminderModel;
    /**
     * Capability flags of the connected watch. Only isLongSit_interval_set is read, at the end of
     * saveData.
     */
    private WatchFunctionBean functionBean;
    private ActivitySedentaryReminderBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sedentary_reminder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivitySedentaryReminderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        functionBean = WatchManagement.getInstance().getFunctionBean();
        sedentaryReminderModel = SetConfig.getSedentaryReminderSetting(this);

        real_start_hour = sedentaryReminderModel.getFromTimeHour();
        real_start_min = sedentaryReminderModel.getFromTimeMinute();
        real_end_hour = sedentaryReminderModel.getToTimeHour();
        real_end_min = sedentaryReminderModel.getToTimeMinute();
        select = sedentaryReminderModel.getSelect();
        reminder_interval = sedentaryReminderModel.getPeriod();
        // saveData reads this switch back into the model, so after this point the switch state is
        // what gets saved as the lunch-break flag.
        mBinding.switchButtonNoonBreakDisturb.setChecked(sedentaryReminderModel.isLunchBreak());

        // The order of these entries has to match the select index rule and the digit counts that
        // the parsing in showIntervalSelectDialog assumes.
        mList = new ArrayList<>();
        mList.add("30分钟");
        mList.add("45分钟");
        mList.add("1小时");
        mList.add("2小时");
        mList.add("3小时");

        mBinding.textStartTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v);
            }
        });
        mBinding.textEndTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v);
            }
        });
        mBinding.textReminderIntervalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(v);
            }
        });
        // Draws the stored values into the labels, and also sends the model to the watch as soon
        // as the screen opens.
        saveData();
    }

    @Override
    public void initData() {
        mBinding.switchButtonSedentaryReminder.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // The open flag is written into the model here, whereas the lunch-break flag is
                // copied from its switch inside saveData.
                sedentaryReminderModel.setOpen(isChecked);
                saveData();
            }
        });
        mBinding.switchButtonNoonBreakDisturb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                saveData();
            }
        });
    }

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.text_start_time_view) {
            ShowStartTimeDialog();
        } else if (id == R.id.text_end_time_view) {
            ShowEndTimeDialog();
        } else if (id == R.id.text_reminder_interval_view) {
            showIntervalSelectDialog();
        }
    }

    /**
     * The dialog opens at the current start time; the chosen hour and minute replace the fields
     * before saveData persists them.
     */
    private void ShowStartTimeDialog() {
        new TimerSelectDialog(real_start_hour, real_start_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int min) {
                real_start_hour = hour;
                real_start_min = min;
                saveData();
            }
        }).show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    private void ShowEndTimeDialog() {
        new TimerSelectDialog(real_end_hour, real_end_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int min) {
                real_end_hour = hour;
                real_end_min = min;
                saveData();
            }
        }).show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    private void showIntervalSelectDialog() {
        new ListSelectDialog(mList, select, new ListSelectDialog.ListSelectDialogCallBack() {
            @Override
            public void onClickItem(int position, String num, String unit) {
                select = position;
                String substring;
                String s = mList.get(position);
                // The first two entries are parsed from their first two characters as minutes, so
                // "45分钟" gives 45. The other entries use their first character as hours times 60,
                // so "3小时" gives 180.
                if (position < 2) {
                    substring = s.substring(0, 2);
                    reminder_interval = Integer.parseInt(substring);
                } else {
                    substring = s.substring(0, 1);
                    reminder_interval = Integer.parseInt(substring) * 60;
                }
                // saveData sets this label again from reminder_interval, using the same select
                // split.
                mBinding.textReminderInterval.setText(mList.get(position));
                saveData();
            }
        }).show(getSupportFragmentManager(), "ListSelectDialog");
    }

    private void saveData() {
        // This rebuilds the label from the stored values. For example, select 3 with 180 gives
        // "3小时", and select 1 with 45 gives "45分钟".
        if (select >= 2) {
            mBinding.textReminderInterval.setText(reminder_interval / 60 + "小时");
        } else {
            mBinding.textReminderInterval.setText(reminder_interval + "分钟");
        }
        // The reminder switch and the detail container both follow the model's open flag,
        // whichever path led here.
        if (sedentaryReminderModel.isOpen()) {
            mBinding.switchButtonSedentaryReminder.setChecked(true);
            mBinding.liSedentaryReminder.setVisibility(View.VISIBLE);
        } else {
            mBinding.switchButtonSedentaryReminder.setChecked(false);
            mBinding.liSedentaryReminder.setVisibility(View.GONE);
        }
        sedentaryReminderModel.setLunchBreak(mBinding.switchButtonNoonBreakDisturb.isChecked());

        // Single-digit values are zero-padded, so hour 8 and minute 5 display as "08:05".
        String start_time_hour = real_start_hour < 10 ? "0" + real_start_hour + ":" : real_start_hour + ":";
        String start_time_min = real_start_min < 10 ? "0" + real_start_min : "" + real_start_min;
        mBinding.textStartTime.setText(start_time_hour + start_time_min);
        String end_time_hour = real_end_hour < 10 ? "0" + real_end_hour + ":" : real_end_hour + ":";
        String end_time_min = real_end_min < 10 ? "0" + real_end_min : "" + real_end_min;
        mBinding.textEndTime.setText(end_time_hour + end_time_min);
        sedentaryReminderModel.setSelect(select);
        sedentaryReminderModel.setPeriod(reminder_interval);
        sedentaryReminderModel.setFromTimeHour(real_start_hour);
        sedentaryReminderModel.setFromTimeMinute(real_start_min);
        sedentaryReminderModel.setToTimeHour(real_end_hour);
        sedentaryReminderModel.setToTimeMinute(real_end_min);

        // Every save sends the full model to the watch, not just the field that changed.
        WatchManagement.getInstance().setLongSit(sedentaryReminderModel);

        //设置更新久坐提醒界面显示情况
        mBinding.textReminderIntervalView.setVisibility(functionBean.isLongSit_interval_set ? View.VISIBLE : View.GONE);

    }

}
