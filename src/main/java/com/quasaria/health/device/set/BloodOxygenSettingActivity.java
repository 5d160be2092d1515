/*
 * Shows and edits the watch's automatic blood-oxygen monitoring: an on/off switch, a start and end
 * time, and a monitoring interval. initView loads the stored model from SetConfig and copies its
 * fields into the activity's working fields, which IsVisibility then renders. Each later change
 * updates those working fields and calls saveData: a switch toggle, a time picked in
 * TimerSelectDialog, or an interval picked in ListSelectDialog. saveData is the single sink. It
 * redraws the time labels, writes every working field back into the same model object and pushes
 * that model to the watch through WatchManagement.
 */
package com.quasaria.health.device.set;

import android.os.Bundle;
import android.view.View;

import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityBloodOxygenSettingBinding;
import com.quasaria.lib.com.bean.BloodOxygenSettingModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.widget.ListSelectDialog;
import com.quasaria.lib.com.widget.SwitchButton;
import com.quasaria.lib.com.widget.TimerSelectDialog;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 血氧设置
 */
public class BloodOxygenSettingActivity extends BaseDeviceActivity {

    private ActivityBloodOxygenSettingBinding mBinding;
    private BloodOxygenSettingModel bloodOxygenSettingModel;
    /**
     * Working copy of the window start hour; this and the three time fields below are loaded from
     * the model in IsVisibility and written back in saveData.
     */
    private int real_start_hour;
    private int real_start_min;
    private int real_end_hour;
    private int real_end_min;
    /**
     * Monitoring interval in minutes, e.g. 180 for the "3小时" entry; the label text is derived from
     * it in IsVisibility.
     */
    private int interval;
    /**
     * Index into mList of the chosen interval; it is passed to ListSelectDialog as the preselected
     * item.
     */
    private int select;
    /**
     * Interval labels; onClickView reads the number from the leading characters of each label, so
     * their text and order matter.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_oxygen_setting;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {
        // Showing or hiding the settings panel happens before saveData, and saveData reads isOpen
        // straight from the switch, so the new state is what reaches the watch.
        mBinding.switchButtonAutomaticBloodOxygen.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    mBinding.liBloodOxygen.setVisibility(View.VISIBLE);
                } else {
                    mBinding.liBloodOxygen.setVisibility(View.GONE);
                }
                saveData();
            }
        });
    }

    @Override
    public void initView() {
        // The same model object is later mutated by saveData and sent to the watch, so it is
        // shared by every save on this screen.
        bloodOxygenSettingModel=SetConfig.getBloodOxygenSetting(this);
        select=bloodOxygenSettingModel.select;
        interval=bloodOxygenSettingModel.interval;
        // IsVisibility ends by calling saveData, so just opening this screen sends the stored
        // settings to the watch once.
        IsVisibility();

        // Positions 0 and 1 are minute values with two-digit prefixes, and positions 2 to 9 are
        // hour values with one-digit prefixes. The parsing in onClickView depends on exactly this
        // layout, so adding a two-digit hour entry or reordering the list would change the parsed
        // values.
        mList = new ArrayList<>();
        mList.add("10分钟");
        mList.add("30分钟");
        mList.add("1小时");
        mList.add("2小时");
        mList.add("3小时");
        mList.add("4小时");
        mList.add("5小时");
        mList.add("6小时");
        mList.add("7小时");
        mList.add("8小时");

        // All three rows go through onClickView, which picks the action by view id.
        mBinding.activityBloodOxygenSettingStartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        mBinding.activityBloodOxygenSettingEndView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        mBinding.textMonitoringFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
    }

    /**
     * 根据是否开启血氧连续监测
     */
    private void IsVisibility() {
        // The panel with the time and interval rows is shown only while monitoring is on.
        if (bloodOxygenSettingModel.isOpen) {
            mBinding.liBloodOxygen.setVisibility(View.VISIBLE);
        } else {
            mBinding.liBloodOxygen.setVisibility(View.GONE);
        }
        mBinding.switchButtonAutomaticBloodOxygen.setChecked(bloodOxygenSettingModel.isOpen);
        real_start_hour=bloodOxygenSettingModel.real_start_hour;
        real_start_min=bloodOxygenSettingModel.real_start_min;
        real_end_hour=bloodOxygenSettingModel.real_end_hour;
        real_end_min=bloodOxygenSettingModel.real_end_min;
        interval=bloodOxygenSettingModel.interval;

        // An interval of 120 gives 120/60 = 2, so the label is "每2小时". An interval of 30 gives
        // "每30分钟". Integer division drops remainders, so 90 would display as "每1小时".
        if (interval>=60) {
            int hour=interval/60;
            mBinding.textMonitoringFrequency.setText("每"+hour+"小时");
        } else {
            mBinding.textMonitoringFrequency.setText("每"+interval+"分钟");
        }
        saveData();
    }


    /**
     * 监测结束时间
     */
    private void ShowEndTimeDialog() {
        // The picker opens at the current end time. Picking a time stores it and saves
        // immediately, and nothing here compares it with the start time.
        TimerSelectDialog timerselectdialog=new TimerSelectDialog(real_end_hour, real_end_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int min) {
                real_end_hour=hour;
                real_end_min=min;
                saveData();
            }
        });
        timerselectdialog.show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    /**
     * 监测开始时间
     */
    private void ShowStartTimeDialog() {
        // Same flow as the end-time picker, but for the window start.
        TimerSelectDialog timerselectdialog=new TimerSelectDialog(real_start_hour, real_start_min, new TimerSelectDialog.TimerSelectDialogCallBack() {
            @Override
            public void onClickItem(int hour, int min) {
                real_start_hour=hour;
                real_start_min=min;
                saveData();
            }
        });
        timerselectdialog.show(getSupportFragmentManager(), "TimerSelectDialog");
    }

    /**
     * Zero-pads both times to HH:mm before display, e.g. start 7:5 becomes "07:05" and end 22:30
     * stays "22:30". It then copies every working field into the model and sends the whole model
     * to the watch.
     */
    private void saveData() {
        String hour = real_start_hour < 10 ? "0" + real_start_hour + ":" : real_start_hour + ":";
        String minute = real_start_min < 10 ? "0" + real_start_min : real_start_min + "";
        mBinding.textStartTime.setText(hour+minute);
        hour = real_end_hour < 10 ? "0" + real_end_hour + ":" : real_end_hour + ":";
        minute = real_end_min < 10 ? "0" + real_end_min : real_end_min + "";
        mBinding.textEndTime.setText(hour+minute);

        // isOpen comes from the switch's current state rather than from a field.
        bloodOxygenSettingModel.isOpen = mBinding.switchButtonAutomaticBloodOxygen.isChecked();
        bloodOxygenSettingModel.real_start_hour=real_start_hour;
        bloodOxygenSettingModel.real_start_min=real_start_min;
        bloodOxygenSettingModel.real_end_hour=real_end_hour;
        bloodOxygenSettingModel.real_end_min=real_end_min;
        bloodOxygenSettingModel.select=select;
        bloodOxygenSettingModel.interval=interval;
        WatchManagement.getInstance().setOxygenBlood(bloodOxygenSettingModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityBloodOxygenSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.activity_blood_oxygen_setting_start_view) {
            ShowStartTimeDialog();
        } else if (view.getId() == R.id.activity_blood_oxygen_setting_end_view) {
            ShowEndTimeDialog();
        } else if (view.getId() == R.id.text_monitoring_frequency) {
            // The dialog opens with the current select index highlighted.
            new ListSelectDialog(mList, select,  new ListSelectDialog.ListSelectDialogCallBack() {
                @Override
                public void onClickItem(int position,String str,String value) {
                    select=position;
                    String item = mList.get(position);
                    int interval_num;
                    // Position 0 reads "10" from "10分钟" with substring(0, 2), and position 2 reads
                    // "1" from "1小时" with substring(0, 1).
                    if(position<2){
                        interval_num = Integer.parseInt(item.substring(0, 2));
                    }else{
                        interval_num = Integer.parseInt(item.substring(0, 1));
                    }

                    // Hour entries are converted to minutes, e.g. position 4, "3小时", gives 3*60 =
                    // 180, while minute entries are kept as they are.
                    if(position>1){
                        interval=interval_num*60;
                    }else{
                        interval=interval_num;
                    }
                    bloodOxygenSettingModel.select=select;
                    bloodOxygenSettingModel.interval=interval;
                    // The label becomes e.g. "每3小时", which is the same text IsVisibility produces
                    // from an interval of 180 on the next load.
                    mBinding.textMonitoringFrequency.setText("每"+mList.get(position));
                    saveData();
                }
            }).show(getSupportFragmentManager(), "ListSelectDialog");
        }
    }

}
