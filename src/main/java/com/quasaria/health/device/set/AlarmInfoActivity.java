/*
 * Lets the user create or edit a single watch alarm. With a DeviceAlarmModel extra it edits the
 * matching stored alarm; without one it builds a new alarm with the first free id and the current
 * time. The label dialog, repeat dialog and time wheels change alarmModel in place. Save and
 * delete each push the whole alarm list to the watch through WatchManagement.setAlarmList and then
 * close the screen.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.health.R;
import com.quasaria.health.device.adapter.AlarmListAdapter;
import com.quasaria.lib.com.bean.DeviceAlarmModel;
import com.quasaria.lib.com.bean.ListItemBean;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.widget.ButtonsDialog;
import com.quasaria.lib.com.widget.CheckListDialog;
import com.quasaria.lib.com.widget.EditDialog;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class AlarmInfoActivity extends BaseDeviceActivity {

    /**
     * Intent extra key for the alarm to edit. When it is absent, the screen opens in add mode.
     */
    public static final String KEY_DEVICE_ALARM_BEAN = "key_device_alarm_bean";

    private DeviceAlarmModel alarmModel;

    private TextView deleteBtn, saveBtn;
    private View labelView, repeatView;
    private TextView labelTv, repeatTv;
    private WheelView wheelViewHour, wheelViewMin;

    private int currentHour, currentMin;

    private List<String> hourList = new LinkedList<>();
    private List<String> minList = new LinkedList<>();

    /**
     * True when the alarm is new and not yet in alarmList. Delete and save use it to decide
     * whether to touch the list.
     */
    private boolean isAdd = false;

    /**
     * The stored alarm list, which is edited in place and sent back whole to the watch.
     */
    private List<DeviceAlarmModel> alarmList;

    private WatchFunctionBean functionBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_info;
    }

    @Override
    public void initView() {
        alarmModel = (DeviceAlarmModel) getIntent().getSerializableExtra(KEY_DEVICE_ALARM_BEAN);

        deleteBtn = findViewById(R.id.delete_btn);
        saveBtn = findViewById(R.id.save_btn);

        // alarmList and functionBean must be loaded before buildNewId runs below, because it reads
        // both.
        alarmList = SetConfig.getDeviceAlarmList(this);
        functionBean = WatchManagement.getInstance().getFunctionBean();
        if (alarmModel == null) {
            isAdd = true;
            alarmModel = new DeviceAlarmModel();
            alarmModel.id = buildNewId();
            alarmModel.label = getString(R.string.alarm);
            setTitle(getString(R.string.new_alarm));
            currentHour = DateTimeUtil.getHourFromDate(new Date());
            currentMin = DateTimeUtil.getMinutesFromDate(new Date());
            alarmModel.hour = currentHour;
            alarmModel.min = currentMin;
            //如果是添加
            alarmModel.isOpen = true;

            deleteBtn.setVisibility(View.GONE);
        } else {
            isAdd = false;
            // The passed model is swapped for the stored element with the same id, so in-place
            // edits and the later remove act on the list entry. If no id matches, the passed
            // object stays in use.
            for (DeviceAlarmModel deviceAlarmModel : alarmList) {
                if (deviceAlarmModel.id == alarmModel.id) alarmModel = deviceAlarmModel;
            }
            setTitle(getString(R.string.edit_alarm));
            currentHour = alarmModel.hour;
            currentMin = alarmModel.min;
            deleteBtn.setVisibility(View.VISIBLE);
        }


        labelView = findViewById(R.id.activity_alarm_info_label_view);
        repeatView = findViewById(R.id.activity_alarm_info_repeat_view);

        labelTv = findViewById(R.id.activity_alarm_info_label_tv);
        repeatTv = findViewById(R.id.activity_alarm_info_repeat_tv);

        wheelViewHour = findViewById(R.id.wheel_view_hour);
        wheelViewMin = findViewById(R.id.wheel_view_min);

        wheelViewHour.setCyclic(false);
        wheelViewHour.setTextSize(24);
        wheelViewHour.setLineSpacingMultiplier(2);
        wheelViewHour.setDividerColor(getColor(com.quasaria.lib.com.R.color.white));
        wheelViewHour.setCurrentItem(currentHour);
        wheelViewHour.setLabel(getString(R.string.hour));

        wheelViewMin.setCyclic(false);
        wheelViewMin.setTextSize(24);
        wheelViewMin.setLineSpacingMultiplier(2);
        wheelViewMin.setDividerColor(getColor(com.quasaria.lib.com.R.color.white));
        wheelViewMin.setCurrentItem(currentMin);
        wheelViewMin.setLabel(getString(R.string.min));

        // Labels are zero-padded below 10 (for example "07") and get a trailing space from 10 up
        // (for example "15 "). List position equals the hour value, which the save handler relies
        // on.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + " ");
            }
        }
        wheelViewHour.setAdapter(new ArrayWheelAdapter(hourList, hourList.size()));
        // Same scheme for minutes 0 to 59, so the wheel index is the minute itself.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minList.add("0" + i);
            } else {
                minList.add(i + " ");
            }
        }
        wheelViewMin.setAdapter(new ArrayWheelAdapter(minList, minList.size()));

        labelView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                showLabelDialog();
            }
        });
        repeatView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                showRepeatDialog();
            }
        });

        deleteBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                new ButtonsDialog(getString(R.string.delete_alarm_pits), getString(R.string.cancel), getString(R.string.ok), new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {

                    }
                }, new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        // In add mode the alarm was never added to the list, so the screen just
                        // closes without sending anything.
                        if (!isAdd) {
                            alarmList.remove(alarmModel);
                            WatchManagement.getInstance().setAlarmList(alarmList);
                        }
                        finish();
                    }
                }).show(getSupportFragmentManager(), "ButtonsDialog");
            }
        });

        saveBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Wheel indices map straight to hour and minute because both label lists start at
                // 0.
                alarmModel.hour = wheelViewHour.getCurrentItem();
                alarmModel.min = wheelViewMin.getCurrentItem();
                // An edited alarm is already a list element, so only a new one is appended before
                // the full list is sent.
                if (isAdd) {
                    alarmList.add(alarmModel);
                }
                WatchManagement.getInstance().setAlarmList(alarmList);
                finish();
            }
        });
    }

    /**
     * Reads alarmModel, so it relies on initView having already set it.
     */
    @Override
    public void initData() {
        labelTv.setText(alarmModel.label);
        repeatTv.setText(AlarmListAdapter.getRepeatText(this, alarmModel.repeat));
    }

    /**
     * Writes the digits 0 to supportAlarmMaxCount-1 into a string, strips the decimal text of each
     * existing id, and returns the first digit left. For example, with a maximum of 5 and ids 0
     * and 2, "01234" becomes "134" and the result is 1. If nothing is left, the result is 0.
     */
    private int buildNewId() {
        StringBuilder allId = new StringBuilder();
        for (int i = 0; i < functionBean.supportAlarmMaxCount; i++) {
            allId.append(i);
        }
        String id = allId.toString();
        for (DeviceAlarmModel deviceAlarmModel : alarmList) {
            id = id.replace("" + deviceAlarmModel.id, "");
        }

        if (id.length() > 0) {
            // Only the first remaining character is parsed as the id.
            return StringUtil.string2Int(id.substring(0, 1));
        }
        return 0;
    }

    /**
     * Opens with the current label text. The result updates both the visible text and the model.
     */
    private void showLabelDialog() {
        new EditDialog(getString(R.string.alarm), labelTv.getText().toString(), getString(R.string.label), 8, new EditDialog.EditDialogCallBack() {
            @Override
            public void onResult(String label) {
                labelTv.setText(label);
                alarmModel.label = label;
            }
        }).show(getSupportFragmentManager(), "EditDialog");
    }

    private void showRepeatDialog() {
        List<ListItemBean> list = new LinkedList<>();
        // The array index runs from 0 for Monday to 6 for Sunday, and 1 marks an active day.
        int[] repeat = alarmModel.repeat;
        list.add(new ListItemBean(getString(R.string.monday), repeat[0] == 1));
        list.add(new ListItemBean(getString(R.string.tuesday), repeat[1] == 1));
        list.add(new ListItemBean(getString(R.string.wednesday), repeat[2] == 1));
        list.add(new ListItemBean(getString(R.string.thursday), repeat[3] == 1));
        list.add(new ListItemBean(getString(R.string.friday), repeat[4] == 1));
        list.add(new ListItemBean(getString(R.string.saturday), repeat[5] == 1));
        list.add(new ListItemBean(getString(R.string.sunday), repeat[6] == 1));
        CheckListDialog listSelectDialog = new CheckListDialog(list, getString(R.string.repeat), new ComBaseCallBack<List<ListItemBean>>() {
            @Override
            public void onResult(List<ListItemBean> list) {
                // Selections map back by position. A null or empty result leaves repeat unchanged,
                // but the summary text is still refreshed.
                if (!ListUtils.isEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        ListItemBean listItemBean = list.get(i);
                        alarmModel.repeat[i] = listItemBean.isSelect ? 1 : 0;
                    }
                }
                repeatTv.setText(AlarmListAdapter.getRepeatText(AlarmInfoActivity.this, alarmModel.repeat));
            }
        });
        listSelectDialog.show(getSupportFragmentManager(), "ListSelectDialog");
    }


}
