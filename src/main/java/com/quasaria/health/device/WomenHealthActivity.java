/*
 * Settings form for the women's health module, with an on/off switch and fields for period length,
 * cycle length, start date, reminder day and reminder time. The form starts with saved values when
 * the caller passes whichView "WomenHealthDetailsActivity", and with today's date otherwise. The
 * switch stores OPEN_WOMEN_HEALTH at once and posts OnSortCardsEvent. Confirm writes every field
 * to SPUtil, reads the numbers back and sends them to the watch through
 * PriteZoWatchManagement.setWomenHealth. It then either returns RESULT_OK to the details screen or
 * opens that screen. reminderDays and remindTime carry the two reminder values alongside the text
 * views, which hold the displayed values.
 */
package com.quasaria.health.device;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.TimeUtils;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityWomenHealthBinding;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.pritezo.PriteZoWatchManagement;
import com.quasaria.health.widget.WomenCalendarDialog;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.event.OnSortCardsEvent;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.WomenDaySelectDialog;
import com.quasaria.lib.com.widget.WomenTimerSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 健康女性
 */
public class WomenHealthActivity extends BaseActivity {
    public static final String TAG = "WomenHealthActivity---";
    public static final String OPEN_WOMEN_HEALTH = "open_women_health";   //开启女性模块
    public static final String WOMEN_MENSTRUAL_LENGTH = "women_menstrual_length";   //月经长度
    public static final String WOMEN_MENSTRUAL_CIRCUMFERENCE = "women_menstrual_circumference";  //月经周期
    public static final String WOMEN_MENSTRUAL_START_DATE = "women_menstrual_start_date";  //月经开始日期
    public static final String WOMEN_MENSTRUAL_DAY_REMINDER = "women_menstrual_day_reminder"; //开始日提醒
    public static final String WOMEN_MENSTRUAL_TIME_REMINDER = "women_menstrual_time_reminder"; //提醒时间
    /**
     * Set to true on confirm and to false when the switch is turned off. WomenActivity uses it to
     * choose between the cards and its no-data text.
     */
    public static final String SAVE_WOMEN_HEALTH_CALENDAR_DATA = "save_women_health_calendar_data"; //是否保存日历数据
    private ActivityWomenHealthBinding mBinding;
    private String mWhichView;  //是从哪个页面进来的
    private WomenCalendarDialog mWomenCalendarDialog;  //日历弹窗
    /**
     * Holds the raw choice "1", "2" or "3" from the day dialog, because the matching label shows
     * Chinese text rather than the digit.
     */
    private String reminderDays = "1";   //提醒日期
    /**
     * Minutes since midnight. The default is 21 × 60 = 1260, which matches the "21:00" shown when
     * the switch is turned on.
     */
    private int remindTime = 21 * 60;  //提醒时间---默认为21点

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding must be assigned before initView runs, because every view and listener there
        // goes through it.
        mBinding = ActivityWomenHealthBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_women_health;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        // Only the exact string "WomenHealthDetailsActivity" selects edit mode. Any other value,
        // including a missing extra, is treated as first setup.
        mWhichView = getIntent().getStringExtra("whichView");
        boolean isOpenWomenHealth = SPUtil.getValue(this, OPEN_WOMEN_HEALTH, Boolean.class);
        // setChecked runs before the listener is attached further down. Restoring the stored state
        // therefore does not reset the fields, write SPUtil or post the sort event.
        if (isOpenWomenHealth) {
            mBinding.sOpenWomenHealth.setChecked(true);
            mBinding.llOpenWomenHealth.setVisibility(View.VISIBLE);
        } else {
            mBinding.sOpenWomenHealth.setChecked(false);
            mBinding.llOpenWomenHealth.setVisibility(View.GONE);
        }

        // Saved values are loaded into the fields, reminderDays and remindTime only when the
        // screen is opened from WomenHealthDetailsActivity. Otherwise only the start date is set,
        // to today.
        if ("WomenHealthDetailsActivity".equals(mWhichView)) {
            String menstrualLength = SPUtil.getValue(this, WOMEN_MENSTRUAL_LENGTH, String.class);
            String menstrualCycle = SPUtil.getValue(this, WOMEN_MENSTRUAL_CIRCUMFERENCE, String.class);
            String menstrualStartDate = SPUtil.getValue(this, WOMEN_MENSTRUAL_START_DATE, String.class);
            String menstrualDayReminder = SPUtil.getValue(this, WOMEN_MENSTRUAL_DAY_REMINDER, String.class);
            String timeReminder = SPUtil.getValue(this, WOMEN_MENSTRUAL_TIME_REMINDER, String.class);
            reminderDays = menstrualDayReminder;
            // "HH:mm" without its colon is read as a number, for example "07:45" as 745, which is
            // 7 × 60 + 45 = 465 minutes. String2Int makes an empty saved time 0.
            int savedTime = String2Int(timeReminder.replace(":", ""));
            remindTime = savedTime / 100 * 60 + savedTime % 100;
            mBinding.tvMenstrualLength.setText(menstrualLength + "天");
            mBinding.tvMenstrualCycle.setText(menstrualCycle + "天");
            mBinding.tvStartTime.setText(menstrualStartDate);
            // Any stored value other than "1" or "2" is shown as 提前三天, the same mapping the day
            // dialog uses.
            if ("1".equals(menstrualDayReminder)) {
                mBinding.tvMenstrualStartReminder.setText("提前一天");
            } else if ("2".equals(menstrualDayReminder)) {
                mBinding.tvMenstrualStartReminder.setText("提前二天");
            } else {
                mBinding.tvMenstrualStartReminder.setText("提前三天");
            }
            mBinding.tvReminderTime.setText(timeReminder);
        } else {
            // On first setup only the start date is filled in. The other text views keep what the
            // layout gives them until the switch is turned on.
            mBinding.tvStartTime.setText(TimeFormatUtils.getCurrentDate1());
        }

        // One dialog object is created per screen and reused for every start-date click.
        mWomenCalendarDialog = new WomenCalendarDialog();

        mBinding.sOpenWomenHealth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on overwrites every field with fixed defaults (7 days, 28
                // days, today, one day ahead, 21:00), including values loaded in edit mode.
                // Nothing besides the open flag is persisted until confirm.
                if (isChecked) {
                    mBinding.llOpenWomenHealth.setVisibility(View.VISIBLE);
                    mBinding.tvMenstrualLength.setText("7天");
                    mBinding.tvMenstrualCycle.setText("28天");
                    mBinding.tvStartTime.setText(TimeFormatUtils.getCurrentDate1());
                    reminderDays = "1";
                    mBinding.tvMenstrualStartReminder.setText("提前一天");
                    remindTime = 21 * 60;
                    mBinding.tvReminderTime.setText("21:00");
                } else {
                    // Turning the switch off sends zeros and a null date to the watch, hides the
                    // form and clears the saved flag. As a result, WomenActivity shows its no-data
                    // text.
                    PriteZoWatchManagement.getInstance(WomenHealthActivity.this).setWomenHealth
                            (0, 0, 0, null, 0, 0);
                    mBinding.llOpenWomenHealth.setVisibility(View.GONE);
                    SPUtil.setValue(WomenHealthActivity.this, SAVE_WOMEN_HEALTH_CALENDAR_DATA, false);
                }
                // The open flag is stored straight away in both directions, whether or not confirm
                // is pressed later.
                SPUtil.setValue(WomenHealthActivity.this, OPEN_WOMEN_HEALTH, isChecked);
                //事件总线(主页界面对应各项健康卡片排序)
                EventBus.getDefault().post(new OnSortCardsEvent());
            }
        });

        mBinding.rlMenstrualLength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> mData = new ArrayList<>();
                // Thirteen choices, "3" to "15". Initial index 4 is "7", the default length.
                for (int i = 0; i < 13; i++) {
                    mData.add(3 + i + "");
                }
                showDaySelectDialog(mData, 4, 0);
            }
        });
        mBinding.rlMenstrualCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> mData = new ArrayList<>();
                // Forty-four choices, "17" to "60". Initial index 11 is "28", the default cycle.
                for (int i = 0; i < 44; i++) {
                    mData.add(17 + i + "");
                }
                showDaySelectDialog(mData, 11, 1);
            }
        });

        mBinding.rlMenstrualStartReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> mData = new ArrayList<>();
                // Choices "1", "2" and "3". Initial index 0 is "1", the default reminder day.
                for (int i = 0; i < 3; i++) {
                    mData.add(1 + i + "");
                }
                showDaySelectDialog(mData, 0, 2);
            }
        });

        mBinding.rlReminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens at 21:00, whatever remindTime holds. The chosen time
                // sets remindTime directly, for example 7:05 gives 7 × 60 + 5 = 425.
                WomenTimerSelectDialog womenTimerSelectDialog = new WomenTimerSelectDialog(21, 0, new WomenTimerSelectDialog.TimerSelectDialogCallBack() {
                    @Override
                    public void onClickItem(int hourOfDay, int minute) {
                        remindTime = hourOfDay * 60 + minute;
                        String hour, minute1;
                        // Zero padding keeps the label in "HH:mm" form, which initView's
                        // colon-stripping parse relies on. Unpadded, "7:5" would become 75 and be
                        // read as 0 × 60 + 75 = 75 minutes instead of 425.
                        if (hourOfDay < 10) {
                            hour = "0" + hourOfDay;
                        } else {
                            hour = "" + hourOfDay;
                        }

                        if (minute < 10) {
                            minute1 = "0" + minute;
                        } else {
                            minute1 = "" + minute;
                        }

                        Log.d("WomenHealthActivity", "当前选中的时间--->" + hour + ":" + minute1);
                        mBinding.tvReminderTime.setText(hour + ":" + minute1);
                    }
                });
                womenTimerSelectDialog.show(getSupportFragmentManager(), "WomenTimerSelectDialog");
            }
        });

        mBinding.rlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWomenCalendarDialog.showCalendarDialog(WomenHealthActivity.this, 1, 1, new WomenCalendarDialog.CalendarDialogCallBack() {
                    @Override
                    public void refreshView(MonthCalendar monthCalendar,int whichCalendar, int dbCyc, int paCyc, LocalDate mStartDate) {
                        // Only mStartDate from the callback is used. A null date falls back to
                        // today, so the field is never left empty.
                        if (mStartDate != null) {
                            mBinding.tvStartTime.setText(mStartDate.toString());
                        } else {
                            mBinding.tvStartTime.setText(TimeFormatUtils.getCurrentDate1());
                        }
                    }
                });
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The 天 suffix is stripped, so the stored length and cycle are plain digits that
                // String2Int and the text setters in initView can reuse.
                SPUtil.setValue(WomenHealthActivity.this, WOMEN_MENSTRUAL_LENGTH, mBinding.tvMenstrualLength.getText().toString().replace("天", ""));
                SPUtil.setValue(WomenHealthActivity.this, WOMEN_MENSTRUAL_CIRCUMFERENCE, mBinding.tvMenstrualCycle.getText().toString().replace("天", ""));
                SPUtil.setValue(WomenHealthActivity.this, WOMEN_MENSTRUAL_START_DATE, mBinding.tvStartTime.getText().toString());
                SPUtil.setValue(WomenHealthActivity.this, WOMEN_MENSTRUAL_DAY_REMINDER, reminderDays);
                SPUtil.setValue(WomenHealthActivity.this, WOMEN_MENSTRUAL_TIME_REMINDER, mBinding.tvReminderTime.getText().toString());
                // Marks the data as saved for WomenActivity. The start date sent next is the shown
                // text plus " 00:00:01", turned into a Date by TimeUtils.string2Date.
                SPUtil.setValue(WomenHealthActivity.this, SAVE_WOMEN_HEALTH_CALENDAR_DATA, true);

                // The watch receives the values just written to SPUtil, parsed back to ints.
                // Stored "7", "28" and "1" become 7, 28 and 1. remindTime is the shown and stored
                // time in minutes since midnight.
                PriteZoWatchManagement.getInstance(WomenHealthActivity.this).setWomenHealth(
                        1,
                        String2Int(SPUtil.getValue(WomenHealthActivity.this, WOMEN_MENSTRUAL_LENGTH, String.class)),
                        String2Int(SPUtil.getValue(WomenHealthActivity.this, WOMEN_MENSTRUAL_CIRCUMFERENCE, String.class)),
                        TimeUtils.string2Date(mBinding.tvStartTime.getText().toString() + " 00:00:01"),
                        String2Int(SPUtil.getValue(WomenHealthActivity.this, WOMEN_MENSTRUAL_DAY_REMINDER, String.class)),
                        remindTime);

                // In edit mode the caller gets RESULT_OK with its own intent back. On first setup
                // the details screen is started instead. Both paths then finish this screen.
                if ("WomenHealthDetailsActivity".equals(mWhichView)) {
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                } else {
                    Intent intent = new Intent(WomenHealthActivity.this, WomenHealthDetailsActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        mBinding.titleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen only when the module is on and its data has been saved.
                // Otherwise MainActivity is started and this activity is not finished.
                boolean isOpenWomenHealth = SPUtil.getValue(WomenHealthActivity.this, OPEN_WOMEN_HEALTH, Boolean.class);
                boolean isSaveData = SPUtil.getValue(WomenHealthActivity.this, SAVE_WOMEN_HEALTH_CALENDAR_DATA, Boolean.class);
                if (isOpenWomenHealth && isSaveData) {
                    finish();
                } else {
                    Intent intent = new Intent(WomenHealthActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * mum is the index first selected in the dialog. flag picks the target: 0 for length, 1 for
     * cycle, 2 for reminder day. Any other flag makes the selection change nothing.
     */
    private void showDaySelectDialog(List<String> mData, int mum, int flag) {

        String title = "";
        WomenDaySelectDialog womenDaySelectDialog = new WomenDaySelectDialog(mData, title, mum, new WomenDaySelectDialog.ListSelectDialogCallBack() {
            @Override
            public void onClickItem(int index, String day, String title) {
                if (flag == 0) {
                    mBinding.tvMenstrualLength.setText(day + "天");
                } else if (flag == 1) {
                    mBinding.tvMenstrualCycle.setText(day + "天");
                } else if (flag == 2) {
                    // Length and cycle keep their value in the label text with 天 appended. The
                    // reminder day is kept in reminderDays because its label is not a number.
                    reminderDays = day;
                    if ("1".equals(day)) {
                        mBinding.tvMenstrualStartReminder.setText("提前一天");
                    } else if ("2".equals(day)) {
                        mBinding.tvMenstrualStartReminder.setText("提前二天");
                    } else {
                        mBinding.tvMenstrualStartReminder.setText("提前三天");
                    }
                }
            }
        });
        womenDaySelectDialog.show(getSupportFragmentManager(), "WomenDaySelectDialog");
    }

    /**
     * Parses str as a decimal int and returns 0 for any failure, such as an empty string or
     * non-digit text. Callers therefore get a number even from an unset or malformed stored value.
     */
    private int String2Int(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
