/*
 * Shows a user's sleep statistics for a chosen day, week, month or year, fetched from a server and
 * drawn as text, a progress bar, a score ring and a chart. Choosing a period with the radio
 * buttons or the calendar dialog sets type, updates the date label and calls querySleepData. That
 * method sends a request built from the CalendarDialog date fields and parses the JSON reply into
 * daySleepModel. setVisibility then shows either the data views or an empty state. With data,
 * setOtherDayData fills the statistics and, in day mode, a per-unit sleep-stage strip; in the
 * other modes it fills a stacked bar chart through setChartData. type, daySleepModel and
 * FirstTimeStamp are shared by the request callback, the statistics code and the chart's label
 * formatters.
 */
package com.quasaria.health.card.sleep;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.health.card.sleep.bean.GetSleepRequest;
import com.quasaria.health.databinding.ActivitySleepBinding;
import com.quasaria.health.widget.CalendarDialog;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.action.TitleBarAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.DaySleepModel;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.charview.SleepMarkerView;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chart's value formatters and the marker read type and the calendar fields when they are
 * drawn, not when they are built. For that reason, type must always match the data most recently
 * passed to setChartData.
 */
public class SleepActivity extends BaseActivity {
    private ActivitySleepBinding mBinding;
    private CalendarDialog calendarDialog;
    private int type = 1;//1为日 2为周 3为月 4为年
    /**
     * Holds one sleep-stage code per duration unit for day mode: 0, 1, or 2 for any other status.
     * It is rebuilt on every call to showDaySleepData.
     */
    private List<Integer> sleepList = new ArrayList<>();
    /**
     * Holds the last parsed server reply. The statistics text, the bar entries and the chart
     * marker all read it, and each successful response replaces it.
     */
    private DaySleepModel daySleepModel;

    private long FirstTimeStamp;   //周图表数据 : 当前周第一天时间戳
    /**
     * Equals 86,400,000 ms, one day. In week mode the x axis is measured in milliseconds, so the
     * bar width is a fraction of this value.
     */
    private final long M24HOURMS = 24 * 60 * 60 * 1000L;

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is inflated and set as content view before super.onCreate, so the views
        // already exist for anything that super.onCreate invokes.
        mBinding = ActivitySleepBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sleep;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setTitleSize(17);
        setTitle(com.quasaria.lib.com.R.string.sleep);
        setRightIcon(R.mipmap.icon_setting);
        // The CalendarDialog instance keeps the selected date for every mode: date_day/day_date,
        // date_week/week_date, month_date with select_month_year/select_month_month, and year_date
        // with select_year. The rest of this class reads those fields directly.
        calendarDialog = new CalendarDialog();
        setTextData(calendarDialog.day_date);

        mBinding.textDateSelect.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the picker in the current mode. The dialog reports which mode the user
                // picked, and changeTime then syncs the radio group, updates the label and
                // requests the data again.
                calendarDialog.showCalendarDialog(SleepActivity.this, type, 3, new CalendarDialog.CalendarDialogCallBack() {
                    @Override
                    public void refreshView(MonthCalendar monthCalendar, int year, int month, int select_type) {
                        type = select_type;
                        changeTime();
                    }
                });
            }
        });

        mBinding.rbDay.setOnClickListener(this::onClick);
        mBinding.rbWeek.setOnClickListener(this::onClick);
        mBinding.rbMonth.setOnClickListener(this::onClick);
        mBinding.rbYear.setOnClickListener(this::onClick);
        mBinding.textKnowSleep.setOnClickListener(this::onClick);
    }

    @Override
    public void initData() {
        // Only horizontal dragging stays enabled, so the chart cannot be zoomed and its fixed y
        // range cannot be moved.
        mBinding.chartSleep.setDoubleTapToZoomEnabled(false);
        mBinding.chartSleep.setDragXEnabled(true);
        mBinding.chartSleep.setDragYEnabled(false);//不能拖动Y轴坐标
        mBinding.chartSleep.setScaleXEnabled(false); //缩放x值
        mBinding.chartSleep.setScaleYEnabled(false);// 缩放y值
        mBinding.chartSleep.setScaleEnabled(false);//禁止缩放
        mBinding.chartSleep.setDrawBarShadow(false); //是否显示条形的阴影区域

        // An empty model is set before the first response arrives, because setChartData passes
        // daySleepModel.getItems() to the marker right away.
        daySleepModel = new DaySleepModel();

        // Draws an empty chart with a y maximum of 100 before the first response arrives, so the
        // chart is never shown unconfigured.
        setChartData(new ArrayList<>(), 100, 0);

        querySleepData(this);
    }

    /**
     * Applies the mode chosen in the calendar dialog: it checks the matching radio button,
     * refreshes the label from the dialog's fields and queries again. Day and week modes first
     * derive their display strings from the raw selection.
     */
    private void changeTime() {
        if (type == 1) {
            mBinding.rgChange.check(R.id.rb_day);
            // Converts the raw date_day to a timestamp and formats it back with mode 1, so
            // day_date holds the display form of the chosen day.
            long day_long = TimeFormatUtils.getTimeStamp(calendarDialog.date_day, 0);
            calendarDialog.day_date = TimeFormatUtils.parseTime(day_long, 1);
            setTextData(calendarDialog.day_date);

            querySleepData(this);
        } else if (type == 2) {
            mBinding.rgChange.check(R.id.rb_week);
            // Computes the week's display label from date_week. The week mode's label, request and
            // axis formatter all rely on this value.
            calendarDialog.week_date = TimeFormatUtils.calculationWeek(calendarDialog.date_week);

            setTextData(calendarDialog.week_date);

            querySleepData(this);
        } else if (type == 3) {
            mBinding.rgChange.check(R.id.rb_month);
            setTextData(calendarDialog.month_date);

            querySleepData(this);
        } else if (type == 4) {
            mBinding.rgChange.check(R.id.rb_year);
            setTextData(calendarDialog.year_date);

            querySleepData(this);
        }
    }

    /**
     * Each period button sets type before querying, because querySleepData and the later chart
     * code branch on type. The "know sleep" text only opens the explanation screen.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb_day) {
            type = 1;
            setTextData(calendarDialog.day_date);

            querySleepData(this);
        } else if (id == R.id.rb_week) {
            type = 2;
            setTextData(calendarDialog.week_date);

            querySleepData(this);
        } else if (id == R.id.rb_month) {
            type = 3;
            setTextData(calendarDialog.month_date);

            querySleepData(this);
        } else if (id == R.id.rb_year) {
            type = 4;
            setTextData(calendarDialog.year_date);

            querySleepData(this);
        } else if (id == R.id.text_know_sleep) {
            Intent intent = new Intent(this, SleepExplainActivity.class);
            startActivity(intent);
        }
    }

    private void setTextData(String time) {
        mBinding.textDateSelect.setText(time);
    }

    /**
     * Shows the result of a query: true means usable data, false means the empty state. In week
     * mode, FirstTimeStamp is set here first, because setOtherDayData subtracts it from every
     * bar's date.
     */
    private void setVisibility(boolean visibility) {
        if (type == 2) {
            List<String> weekDayList = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
            // FirstTimeStamp becomes the timestamp of the first day returned by getWeekDayList.
            // Week bars are placed at their offset from this value.
            FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekDayList.get(0), 0);
        }

        if (visibility) { //有数据
            mBinding.liHealthList.setVisibility(View.VISIBLE);

            setOtherDayData();
        } else {
            // INVISIBLE keeps the list's space in the layout, while reDay is removed entirely with
            // GONE.
            mBinding.liHealthList.setVisibility(View.INVISIBLE);
            mBinding.reDay.setVisibility(View.GONE);

            mBinding.textAverage.setText(R.string.no_data);
            mBinding.textAverageMsg.setText("");

            // Clears the day strip so that a previous day's stages are not left on screen.
            if (mBinding.customSleepView != null) {
                mBinding.customSleepView.setShowSeekBar(false);
                mBinding.customSleepView.setSleepList(new ArrayList<>());
            }
            // Draws an empty chart with a y maximum of 420 and 4 forced labels as the empty-state
            // grid.
            setChartData(new ArrayList<>(), 420, 4);
        }
    }

    /**
     * 显示单日睡眠数据
     */
    private void showDaySleepData() {
        // Expands each item into one entry per duration unit. For example, items (status 0,
        // duration 3) and (status 2, duration 2) give [0,0,0,2,2]. A status of 5 would also map to
        // 2.
        if (daySleepModel == null) return;

        sleepList.clear();

        for (DaySleepModel.ItemsDTO item : daySleepModel.getItems()) {
            if (item.getSleepStatus() == 0) {
                for (int x = 0; x < item.getDuration(); x++) {
                    sleepList.add(0);
                }
            } else if (item.getSleepStatus() == 1) {
                for (int x = 0; x < item.getDuration(); x++) {
                    sleepList.add(1);
                }
            } else {
                for (int x = 0; x < item.getDuration(); x++) {
                    sleepList.add(2);
                }
            }
        }

        // If every item had a duration of 0, the list stays empty, the strip is cleared and the
        // reDay block is hidden.
        if (!sleepList.isEmpty()) {
            mBinding.customSleepView.setShowSeekBar(false);
            mBinding.customSleepView.setSleepList(sleepList);
        } else {
            mBinding.customSleepView.setShowSeekBar(false);
            mBinding.customSleepView.setSleepList(new ArrayList<>());

            mBinding.reDay.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the statistics area from daySleepModel. It sets mode-specific headings, a duration and
     * percentage for deep, light and awake sleep with a rating for each, the segment bar, the
     * score ring and a generated summary sentence. Bed and rise times are only computed in day
     * mode; in other modes those labels stay empty.
     */
    private void calculationSleepData() {
        String bedTimeStr = "";
        String riseTimeStr = "";
        int bedTimeInt = 0;

        if (type == 1) {
            mBinding.activitySleepSleepStatusBarTv.setText(R.string.sleep_distribution);
            mBinding.textDateMsg.setText(R.string.day_sleep);
            mBinding.textAverageMsg.setText(calendarDialog.day_date + " 睡眠总时长");

            //入睡时间
            long bedTimeLong = TimeFormatUtils.getTimeStamp(this.daySleepModel.getBedTime(), 3);
            //起床时间
            long riseTimeLong = TimeFormatUtils.getTimeStamp(this.daySleepModel.getRiseTime(), 3);

            bedTimeStr = TimeFormatUtils.parseTimeToTime(bedTimeLong, 0);
            // Turns the formatted bedtime into minutes after midnight, reading characters 0-1 as
            // hours and 3-4 as minutes. For example, "23:15" gives 23*60+15 = 1395.
            bedTimeInt = Integer.parseInt(bedTimeStr.substring(0, 2)) * 60 + Integer.parseInt(bedTimeStr.substring(3, 5));
            riseTimeStr = TimeFormatUtils.parseTimeToTime(riseTimeLong, 0);

            // Passes the bedtime in minutes after midnight as text to the sleep view.
            mBinding.customSleepView.setSleepDateTxt(bedTimeInt + "");
        } else if (type == 2) {
            mBinding.activitySleepSleepStatusBarTv.setText(R.string.sleep_distribution_average);
            mBinding.textDateMsg.setText(R.string.week_average_sleep);
            mBinding.textAverageMsg.setText(calendarDialog.week_date + " " + getString(R.string.day_average_sleep));
        } else if (type == 3) {
            mBinding.activitySleepSleepStatusBarTv.setText(R.string.sleep_distribution_average);
            mBinding.textDateMsg.setText(R.string.month_average_sleep);
            mBinding.textAverageMsg.setText(calendarDialog.select_month_year + "年" + calendarDialog.select_month_month + "月 " + getString(R.string.day_average_sleep));
        } else if (type == 4) {
            mBinding.activitySleepSleepStatusBarTv.setText(R.string.sleep_distribution_average);
            mBinding.textDateMsg.setText(R.string.year_average_sleep);
            mBinding.textAverageMsg.setText(calendarDialog.select_year + "年 " + getString(R.string.day_average_sleep));
        }

        int totalSleepDuration = 0;          //总时长
        int deepDuration = 0;                //深睡时长
        int lightDuration = 0;               //浅睡时长
        int awakeDuration = 0;               //清醒时长
        int awakeCount = 0;                  //清醒次数
        float progress1 = 0;
        float progress2 = 0;
        float progress3 = 0;

        // All durations start at 0, so a missing model falls through to the "no value" branches
        // below.
        if (daySleepModel != null) {
            totalSleepDuration = daySleepModel.getTotalSleepDuration();       // 总睡眠时长
            deepDuration = daySleepModel.getDeepSleepDuration();              // 深睡时长
            lightDuration = daySleepModel.getLightSleepDuration();            // 浅睡时长
            awakeDuration = daySleepModel.getAwakeDuration();                 // 清醒时长
            awakeCount = daySleepModel.getAwakeCount();                       // 清醒次数
        }

        if (deepDuration > 0) {
            mBinding.textDeepTime.setText(TimeFormatUtils.formatMinuteToTime1(deepDuration));

            // Computes the share of total sleep, rounded to a whole percent. For example, deep 90
            // of total 480 gives 18.75, shown as "19%". The rating for 90 minutes is "fair",
            // because 60 <= 90 < 120.
            double percent = ((double) deepDuration / (double) totalSleepDuration) * 100;
            progress1 = Math.round(percent);
            String statusDetails;
            if (deepDuration < 60) {
                statusDetails = getString(R.string.less);
            } else if (deepDuration < 120) {
                statusDetails = getString(R.string.fair);
            } else {
                statusDetails = getString(R.string.adequate);
            }

            mBinding.textProgress1.setText(Math.round(percent) + "%  " + statusDetails);
        } else {
            mBinding.textDeepTime.setText(TimeFormatUtils.formatMinuteToTime1(deepDuration));
            mBinding.textProgress1.setText("");
        }

        if (lightDuration > 0) {
            mBinding.textLightTime.setText(TimeFormatUtils.formatMinuteToTime1(lightDuration));

            double percent = ((double) lightDuration / (double) totalSleepDuration) * 100;
            progress2 = Math.round(percent);
            String statusDetails;
            // Light sleep is rated longer when it exceeds 55% of the total, with the threshold
            // truncated to an int. For a total of 480, the threshold is (int)264.0 = 264, so 300
            // minutes is rated longer and 264 is rated normal.
            if (lightDuration > (int) (totalSleepDuration * 0.55)) {
                statusDetails = getString(R.string.longer);
            } else {
                statusDetails = getString(R.string.normal);
            }
            mBinding.textProgress2.setText(Math.round(percent) + "%  " + statusDetails);
        } else {
            mBinding.textLightTime.setText(TimeFormatUtils.formatMinuteToTime1(lightDuration));
            mBinding.textProgress2.setText("");
        }

        if (awakeDuration > 0) {
            mBinding.textAwakeTime.setText(TimeFormatUtils.formatMinuteToTime1(awakeDuration));

            double percent = ((double) awakeDuration / (double) totalSleepDuration) * 100;
            progress3 = Math.round(percent);
            String statusDetails;
            if (awakeDuration <= 30) {
                statusDetails = getString(R.string.normal);
            } else {
                statusDetails = getString(R.string.longer);
            }
            // A small awake share can round to 0%. For example, 2 of 480 gives 0.42, which rounds
            // to 0. In that case only the rating is shown, and the awake segment is left out of
            // the bar below.
            if (progress3 > 0) {
                mBinding.textProgress3.setText(Math.round(percent) + "%  " + statusDetails);
            } else {
                mBinding.textProgress3.setText(statusDetails);
            }
        } else {
            mBinding.textAwakeTime.setText(TimeFormatUtils.formatMinuteToTime1(awakeDuration));
            mBinding.textProgress3.setText("");
        }

        if (awakeCount > 0) {
            mBinding.textAwakeCount.setText(awakeCount + "次");

            String statusDetails;
            // Awakenings are rated normal for up to 2, longer for 3 to 5, and too many for 6 or
            // more.
            if (awakeCount <= 2) {
                statusDetails = getString(R.string.normal);
            } else if (awakeCount <= 5) {
                statusDetails = getString(R.string.longer);
            } else {
                statusDetails = getString(R.string.too_much);
            }
            mBinding.textStatus.setText(statusDetails);
        } else {
            mBinding.textAwakeCount.setText(awakeCount + "次");
            mBinding.textStatus.setText("");
        }

        mBinding.textBeginTime.setText(bedTimeStr);
        mBinding.textEndTime.setText(riseTimeStr);
        mBinding.textAverage.setText(TimeFormatUtils.formatMinuteToTime1(totalSleepDuration));

        mBinding.textStartTime.setText(bedTimeStr);
        mBinding.textEndTime2.setText(riseTimeStr);

        // These are the deep, light and awake colours, in the same order as the chart's stacked
        // bar colours.
        int[] selectorBarDrawables = {Color.parseColor("#5047C4"), Color.parseColor("#8389F3"), Color.parseColor("#F0B36D")};

        float[] selectorBarProgress1;
        // The awake segment is added only when its rounded share is above 0. The bar then has
        // three segments out of a maximum of 100.
        if (progress3 > 0) {
            selectorBarProgress1 = new float[]{progress1, progress2, progress3};
        } else {
            selectorBarProgress1 = new float[]{progress1, progress2};
        }

        mBinding.multiProgress.setColors(selectorBarDrawables, selectorBarProgress1);
        mBinding.multiProgress.setMaxProgress(100);

        // The summary sentence is built from phrases in a fixed order. In day mode it covers
        // duration, bedtime, a fixed "falling asleep normally" phrase, deep sleep and awake time.
        // Other modes give only the duration phrase. The closing sentence is always added.
        StringBuilder stringBuffer = new StringBuilder();
        if (type == 1) {
            // In day mode, any total below 420 minutes reads as insufficient, 420 to 600 as
            // standard, and anything above 600 as over the recommended length.
            if (totalSleepDuration <= 60) {
                stringBuffer.append("您的睡眠时长不足，");
            } else if (totalSleepDuration < 120) {
                stringBuffer.append("您的睡眠时长不足，");
            } else if (totalSleepDuration < 180) {
                stringBuffer.append("您的睡眠时长不足，");
            } else if (totalSleepDuration < 240) {
                stringBuffer.append("您的睡眠时长不足，");
            } else if (totalSleepDuration < 300) {
                stringBuffer.append("您的睡眠时长不足，");
            } else if (totalSleepDuration < 360) {
                stringBuffer.append("您的睡眠时长不足，");
            } else if (totalSleepDuration < 420) {
                stringBuffer.append("您的睡眠时长不足，");
            } else if (totalSleepDuration <= 600) {
                stringBuffer.append("您的睡眠时长非常标准，");
            } else if (totalSleepDuration < 660) {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            } else if (totalSleepDuration < 720) {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            } else if (totalSleepDuration < 780) {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            } else if (totalSleepDuration < 840) {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            } else if (totalSleepDuration < 900) {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            } else if (totalSleepDuration <= 960) {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            } else if (totalSleepDuration <= 1020) {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            } else {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            }
            // bedTimeInt is in minutes after midnight. Up to 60 (01:00) is "rather late", 61 to
            // 720 is "too late", and after 12:00 is "reasonable". For example, 22:30 gives 1350,
            // which reads as reasonable.
            if (bedTimeInt <= 60) {
                stringBuffer.append("入睡时间较晚，");
            } else if (bedTimeInt <= 180) {
                stringBuffer.append("入睡时间过晚，");
            } else if (bedTimeInt <= 720) {
                stringBuffer.append("入睡时间过晚，");
            } else {
                stringBuffer.append("入睡时间合理，");
            }
            stringBuffer.append("入睡速度正常，");
            //深睡时长
            if (deepDuration == 0) {
                stringBuffer.append("深睡不足，");
            } else if (deepDuration < 15) {
                stringBuffer.append("深睡不足，");
            } else if (deepDuration < 30) {
                stringBuffer.append("深睡不足，");
            } else if (deepDuration < 60) {
                stringBuffer.append("深睡不足，");
            } else if (deepDuration < 120) {
                stringBuffer.append("深睡不足，");
            } else {
                stringBuffer.append("深睡充足，");
            }
            //醒着时长
            if (awakeDuration <= 5) { //正常范围
                stringBuffer.append("睡眠很稳定，");
            } else if (awakeDuration <= 15) {
                stringBuffer.append("睡眠很稳定，");
            } else if (awakeDuration <= 30) {
                stringBuffer.append("睡眠很稳定，");
            } else if (awakeDuration <= 60) {
                stringBuffer.append("夜里醒来时间较多，");
            } else if (awakeDuration <= 120) {
                stringBuffer.append("夜里醒来时间较多，");
            } else if (awakeDuration <= 180) {
                stringBuffer.append("夜里醒来时间较多，");
            } else if (awakeDuration <= 300) {
                stringBuffer.append("夜里醒来时间过多，");
            } else {
                stringBuffer.append("夜里醒来时间过多，");
            }
        } else {
            // Averaged modes use the same 420 and 600 minute limits as day mode, but only as three
            // bands.
            if (totalSleepDuration <= 420) {
                stringBuffer.append("您的睡眠时长不足，");
            } else if (totalSleepDuration <= 600) {
                stringBuffer.append("您的睡眠时长非常标准，");
            } else {
                stringBuffer.append("您的睡眠时长超过了推荐时长的标准，");
            }
        }
        stringBuffer.append("好的睡眠是身体健康最基本的保障");

        // Score bands: 90 and up is very good, 80 to 89 good, 60 to 79 average, 40 to 59 poor, and
        // below 40 very poor. For example, 85 reads as good.
        int sleepScore = this.daySleepModel.getSleepScore();

        String sleepQuality;
        if (sleepScore >= 90) {
            sleepQuality = "睡眠质量很好";
        } else if (sleepScore >= 80) {
            sleepQuality = "睡眠质量较好";
        } else if (sleepScore >= 60) {
            sleepQuality = "睡眠质量一般";
        } else if (sleepScore >= 40) {
            sleepQuality = "睡眠质量较差";
        } else {
            sleepQuality = "睡眠质量很差";
        }
        // The ring is filled to the score out of 100, and the score is shown with the unit "分".
        mBinding.sleepProgress.setCanvasV(true);
        mBinding.sleepProgress.setMaxProgress(100);
        mBinding.sleepProgress.setProgress(sleepScore);
        mBinding.sleepProgress.setTmpTxt(sleepScore + "分");

        mBinding.textSleepQuality.setText(sleepQuality);

        mBinding.textSleepQualityMsg.setText(stringBuffer.toString());
    }

    /**
     * 显示睡眠统计数据
     */
    private void setOtherDayData() {
        // Shows the data views for a successful query. It always refreshes the statistics first.
        // Day mode then shows the stage strip and an empty chart, while other modes turn the items
        // into one stacked bar each (deep, light, awake) and size the y axis from the longest
        // total.
        if (daySleepModel != null)
            calculationSleepData();

        if (type == 1) {
            mBinding.customSleepView.setVisibility(View.VISIBLE);
            mBinding.liAsleep.setVisibility(View.VISIBLE);
            mBinding.liWake.setVisibility(View.VISIBLE);
            mBinding.reDay.setVisibility(View.VISIBLE);

            //睡眠时间分布
            showDaySleepData();

            // In day mode the chart is reset to an empty grid, so bars from a previous period are
            // not kept.
            setChartData(new ArrayList<>(), 420, 4);
        } else {
            mBinding.customSleepView.setVisibility(View.INVISIBLE);
            mBinding.liAsleep.setVisibility(View.INVISIBLE);
            mBinding.liWake.setVisibility(View.INVISIBLE);
            mBinding.reDay.setVisibility(View.GONE);

            List<DaySleepModel.ItemsDTO> items = daySleepModel.getItems();

            if (items != null) {
                // Sorting relies on ItemsDTO's own ordering. If sorting throws, the exception is
                // printed and the items are used in their received order.
                try {
                    //排序
                    Collections.sort(items);

                    Logger.e("睡眠数据---排序后---> ", items);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ArrayList<BarEntry> values = new ArrayList<>();

            //y轴的最大值
            int yAxisMaxValue = 0;

            // Each item's x position depends on the mode: milliseconds from the week's first day,
            // day of month, or month number. The stack values are deep, light and awake minutes,
            // and yAxisMaxValue tracks the largest total.
            for (int x = 0; x < items.size(); x++) {
                if (type == 2) {
                    // Takes the first 10 characters of timeAxis as the date and measures it from
                    // FirstTimeStamp. Day 0 of the week gives offset 0, day 6 gives 518,400,000.
                    long timeStamp = TimeFormatUtils.getTimeStamp(items.get(x).getTimeAxis().substring(0, 10), 0);
                    timeStamp = timeStamp - FirstTimeStamp;
                    // Edge bars are moved inward so they are not cut off at the axis limits.
                    // Offset 0 becomes 21,600,000 (6 h) and day 6 becomes 496,800,000, while a
                    // bar's half-width is 8,640,000.
                    if (timeStamp == 0) {
                        timeStamp = 6 * 60 * 60 * 1000;
                    } else if (timeStamp == 518400000) {
                        timeStamp = timeStamp - 6 * 60 * 60 * 1000;
                    }

                    float f = timeStamp;//timeStamp 0-518400000
                    float[] floats = new float[3];
                    floats[0] = items.get(x).getDeepSleepDuration();
                    floats[1] = items.get(x).getLightSleepDuration();
                    floats[2] = items.get(x).getAwakeDuration();
                    values.add(new BarEntry(f, floats));

                    if (yAxisMaxValue < items.get(x).getTotalSleepDuration()) {
                        yAxisMaxValue = items.get(x).getTotalSleepDuration();
                    }
                } else if (type == 3) {
                    int day = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
                    // The last day of the month is moved to day - 0.3. For example, 31 becomes
                    // 30.7, so with a half-width of 0.25 the bar ends at 30.95, inside the axis
                    // maximum of 31.
                    float dayNum = TimeFormatUtils.getInterceptDay(items.get(x).getTimeAxis().substring(0, 10));
                    if (dayNum == day) {
                        dayNum = dayNum - 0.3f;
                    }

                    float[] floats = new float[3];
                    floats[0] = items.get(x).getDeepSleepDuration();
                    floats[1] = items.get(x).getLightSleepDuration();
                    floats[2] = items.get(x).getAwakeDuration();
                    values.add(new BarEntry(dayNum, floats));

                    if (yAxisMaxValue < items.get(x).getTotalSleepDuration()) {
                        yAxisMaxValue = items.get(x).getTotalSleepDuration();
                    }
                } else if (type == 4) {
                    // December is moved to 11.7, so with a bar width of 0.4 its right edge (11.9)
                    // stays inside the axis maximum of 12.
                    float monthNum = TimeFormatUtils.getInterceptMonth(items.get(x).getTimeAxis().substring(0, 10));
                    if (monthNum == 12) {
                        monthNum = monthNum - 0.3f;
                    }

                    float[] floats = new float[3];
                    floats[0] = items.get(x).getDeepSleepDuration();
                    floats[1] = items.get(x).getLightSleepDuration();
                    floats[2] = items.get(x).getAwakeDuration();
                    values.add(new BarEntry(monthNum, floats));

                    if (yAxisMaxValue < items.get(x).getTotalSleepDuration()) {
                        yAxisMaxValue = items.get(x).getTotalSleepDuration();
                    }
                }
            }
            Logger.i("睡眠---Y轴---> " + yAxisMaxValue);

            int left_labelCount;

            // Adds 300 minutes of headroom to the longest total and rounds up to a fixed step,
            // each with its own label count. For example, 200 gives 500, which becomes 540 with 3
            // labels. 1000 gives 1300, which is above every step and is used as it is.
            if (yAxisMaxValue + 300 <= 360) {                   //6小时
                yAxisMaxValue = 360;
                left_labelCount = 3;
            } else if (yAxisMaxValue + 300 <= 480) {            //8小时
                yAxisMaxValue = 480;
                left_labelCount = 4;
            } else if (yAxisMaxValue + 300 <= 540) {            //9小时
                yAxisMaxValue = 540;
                left_labelCount = 3;
            } else if (yAxisMaxValue + 300 <= 600) {            //10小时
                yAxisMaxValue = 600;
                left_labelCount = 5;
            } else if (yAxisMaxValue + 300 <= 720) {            //12小时
                yAxisMaxValue = 720;
                left_labelCount = 4;
            } else if (yAxisMaxValue + 300 <= 900) {            //15小时
                yAxisMaxValue = 900;
                left_labelCount = 5;
            } else if (yAxisMaxValue + 300 <= 960) {            //16小时
                yAxisMaxValue = 960;
                left_labelCount = 5;
            } else if (yAxisMaxValue + 300 <= 1200) {           //20小时
                yAxisMaxValue = 1200;
                left_labelCount = 5;
            } else {
                yAxisMaxValue = yAxisMaxValue + 300;
                left_labelCount = 3;
            }

            setChartData(values, yAxisMaxValue, left_labelCount);
        }
    }

    /**
     * Configures both y axes, the x axis, the bar set, the width and the marker, then redraws. It
     * is used for both empty and filled charts. Axis ranges and widths come from type and the
     * calendar fields, so type must already match the values passed in.
     */
    private void setChartData(ArrayList<BarEntry> values, int yAxisMaxValue, int left_labelCount) {
        // 取消高亮显示
        mBinding.chartSleep.highlightValue(null);
        BarDataSet set1;

        // x轴最大值
        float xAxisMax = 0;
        float xAxisMin = 0;
        float limitLabelCount = 5;//横坐标显示几个数

        float barWidth;

        String stringDay = "";
        // Sets the x-axis units for each mode: minutes of the day (1440), milliseconds across
        // seven day starts (0 to 6 days), days of the selected month, or months 0 to 12. Any other
        // type keeps the default width of 20.
        if (type == 1) {
            xAxisMax = 24 * 60;
            barWidth = 25f;//柱子宽度
        } else if (type == 2) {
            stringDay = calendarDialog.date_week;
            xAxisMax = 6 * 86400000L;//计算一周的总时间(7-1天)
            xAxisMin = 1;
            limitLabelCount = 7;//横坐标显示几个数

            // The bar width is 0.2 of a day, 17,280,000 ms, matching the millisecond x axis.
            barWidth = 0.2f * M24HOURMS;//柱子宽度
        } else if (type == 3) {
            xAxisMax = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
            stringDay = String.valueOf(calendarDialog.select_month_month);
            limitLabelCount = 5;//横坐标显示几个数

            barWidth = 0.5f;//柱子宽度
        } else if (type == 4) {
            xAxisMax = 12;
            stringDay = String.valueOf(calendarDialog.select_year);
            limitLabelCount = 13;//横坐标显示几个数

            barWidth = 0.4f;//柱子宽度
        } else {
            barWidth = 20f;//柱子宽度
        }

        /*
         * left 左边y轴          right 右边y轴
         * bottom   x轴
         */
        YAxis left = mBinding.chartSleep.getAxisLeft();
        left.setAxisLineColor(getResources().getColor(R.color.black_94)); //轴的颜色
        left.setDrawAxisLine(true);// 设置Y轴线是否显示
        left.setDrawGridLines(true);//设置是否显示网格
        left.setGridColor(getResources().getColor(R.color.black_94));
        left.setAxisMaximum(yAxisMaxValue);//设置Y轴的最大值
        left.setAxisMinimum(0);//设置Y轴的最小值
        // With force set to true, the labels are spread evenly from 0 to the maximum. For example,
        // 540 with 3 labels puts lines at 0, 270 and 540.
        left.setLabelCount(left_labelCount, true);//设置Y轴的标签数
        left.setTextColor(getResources().getColor(R.color.black_65)); //文字颜色
        // The left axis draws only its line and grid, because its labels are always empty strings.
        left.setValueFormatter((value, axis) -> "");

        //右侧Y轴
        YAxis rAxis = mBinding.chartSleep.getAxisRight();
        rAxis.setAxisLineColor(getResources().getColor(R.color.black_94));
        rAxis.setDrawAxisLine(true);// 设置Y轴线是否显示
        rAxis.setDrawGridLines(true);//设置是否显示网格
        rAxis.setGridColor(getResources().getColor(R.color.black_94));
        rAxis.setEnabled(true);//是否显示Y轴右侧数值
        rAxis.setAxisMaximum(yAxisMaxValue);//设置Y轴的最大值
        rAxis.setAxisMinimum(0);//设置Y轴的最小值
        rAxis.setStartAtZero(false);//Y轴是否从最小值开始显示，默认为TRUE从0开始显示
        rAxis.setLabelCount(left_labelCount, true);//设置Y轴的标签数
        rAxis.setTextColor(getResources().getColor(R.color.black_65));
        // Shows minutes as whole hours using integer division, for example 270 gives "4h" and 540
        // gives "9h". Day mode shows no labels.
        rAxis.setValueFormatter((value, axis) -> {
            if (type == 1) return "";
            int minute = (int) value;
            return minute / 60 + "h";
        });

        //X轴的位置在底部还是顶部
        XAxis xAxis = mBinding.chartSleep.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.black_65)); //文字颜色
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(false);// 是否绘制轴线
        xAxis.setDrawGridLines(false);//设置x轴上每个点对应的线
        xAxis.setDrawLabels(true);//绘制标签  指x轴上的对应数值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);// 设置间隔单元
        xAxis.setAvoidFirstLastClipping(true);// 设置不剪裁第一个和最后一个
        xAxis.setAxisMinimum(xAxisMin);
        xAxis.setAxisMaximum(xAxisMax);
        xAxis.setLabelCount((int) limitLabelCount, true);
        // Formats x labels for the current mode: none for a day, "M/D" for a week, "N日" for a
        // month, and the month number for a year.
        xAxis.setValueFormatter((value, axis) -> {
            if (type == 1) {
                return "";
            } else if (type == 2) {
                // Works out the week's first day again on each call and adds the millisecond
                // offset to get that label's date.
                List<String> weekDayList = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
                FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekDayList.get(0), 0);
                String time = TimeFormatUtils.parseTime((long) value + FirstTimeStamp, 0);

                int month = TimeFormatUtils.getInterceptMonth(time);
                int day = TimeFormatUtils.getInterceptDay(time);

                return month + "/" + day;
            } else if (type == 3) {
                DecimalFormat format = new DecimalFormat("#");
                String dayNum = format.format(value);
                // Position 0 has no day of its own. It is labelled with the text of the date label
                // from index 5, followed by "1日".
                if (dayNum.equals("0")) {
                    String dataDay = mBinding.textDateSelect.getText().toString();
                    return dataDay.substring(5) + "1日";
                }
                return dayNum + "日";
            } else if (type == 4) {
                DecimalFormat format = new DecimalFormat("#");
                String monthNum = format.format(value);
                // Month 0 is left blank, month 1 carries the unit "1月", and the other months show
                // just the number.
                if (monthNum.equals("0")) {//第一个月不显示
                    return "";
                } else if (monthNum.equals("1")) {
                    return "1月";
                } else {
                    return monthNum;
                }
            }
            return null;
        });

        Legend l = mBinding.chartSleep.getLegend();
        l.setEnabled(false);

        /*
         * 设置描述
         */
        Description description = mBinding.chartSleep.getDescription();
        description.setEnabled(false);

        // 每一个BarDataSet代表一类柱状图
        set1 = new BarDataSet(values, "Label");
        set1.setColors(Color.parseColor("#5047C4"), Color.parseColor("#8389F3"), Color.parseColor("#F0B36D"));
        set1.setDrawValues(false); //是否正在显示数值
        set1.setHighlightEnabled(true);//开启点击高亮的效果
        //设置点击高亮时的颜色
        set1.setHighLightColor(getResources().getColor(R.color.white));

        // 添加多个DataSet
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        //一个bardata代表一个条形统计图
        BarData data = new BarData(dataSets);

        //设置柱状图之间的间隙(决定柱子的粗细)设置柱子的宽度
        data.setBarWidth(barWidth);

        //自定义阴影上显示小黑框
        MarkerView marker = new SleepMarkerView(this, type, stringDay, daySleepModel.getItems());
        // 设置点击锚点
        marker.setChartView(mBinding.chartSleep);
        // The marker receives the mode, the period string and the model's items, so a tapped bar
        // can show that period's details.
        mBinding.chartSleep.setMarker(marker);

        // 设置数据
        mBinding.chartSleep.setData(data);
        // invalidate forces the chart to redraw with the new data and axis settings.
        mBinding.chartSleep.invalidate();
    }

    /**
     * Shows the title-bar menu under the settings icon and dims the window until the menu closes.
     * The "all data" entry opens the list screen for logged-in users.
     */
    private void showPopupWindow(View v) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuplayout_device, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        // 找到并设置按钮的点击事件
        TextView item1 = popupView.findViewById(R.id.text_item1);
        TextView item2 = popupView.findViewById(R.id.text_item2);
        item1.setText(R.string.sleep_set);
        // The sleep-settings item is hidden, even though its click handler is still set.
        item1.setVisibility(View.GONE);
        item2.setText(R.string.all_data);

        // Opening settings needs both a login and a connected device. Otherwise the menu stays
        // open, and a toast is shown if the device is not connected.
        item1.setOnClickListener(view -> {
            if (!DataRequestHelpClass.IS_Login(this)) return;
            if (DeviceAction.isConnectFail()) {
                ToastUtil.showShort(this, R.string.ble_disconnected);
                return;
            }

            popupWindow.dismiss();
            Intent intent = new Intent(this, SleepSettingActivity.class);
            startActivity(intent);
        });

        item2.setOnClickListener(view -> {
            if (!DataRequestHelpClass.IS_Login(this)) return;

            popupWindow.dismiss();
            Intent intent = new Intent(this, SleepListActivity.class);
            // Status 2 asks the list screen to show all data, as the inline note states.
            intent.putExtra("status", 2);  //2-全部数据
            startActivity(intent);
        });

        // Shifts the popup left by four icon widths plus 20 px and up by one icon height, so it
        // opens beside the icon.
        int intrinsicWidth = getRightIcon().getIntrinsicWidth() * 4 + 20;
        int intrinsicHeight = getRightIcon().getIntrinsicHeight();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(v, -intrinsicWidth, -intrinsicHeight);
        // Dims the activity to half opacity while the popup is open. The dismiss listener below
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Opens the menu anchored to the title bar's right view after the base handling has run.
        showPopupWindow(titleBar.getRightView());
    }

    /**
     * Builds a request for the current mode and calls setVisibility with the outcome. Without a
     * network connection it only shows a toast, so no loading dialog is opened and the screen
     * keeps its previous content.
     */
    public void querySleepData(Context context) {
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }

        showLoadingDialog();
        // These defaults fill the fields a mode does not set. Month mode sends day 1, and year
        // mode sends month 1 and day 1.
        int year = 2022;
        int month = 1;
        int day = 1;
        String type_str = null;
        if (type == 1) {
            year = TimeFormatUtils.getInterceptYear(calendarDialog.date_day);
            month = TimeFormatUtils.getInterceptMonth(calendarDialog.date_day);
            day = TimeFormatUtils.getInterceptDay(calendarDialog.date_day);
            type_str = "day";
        } else if (type == 2) {
            year = TimeFormatUtils.getInterceptYear(calendarDialog.date_week);
            month = TimeFormatUtils.getInterceptMonth(calendarDialog.date_week);
            day = TimeFormatUtils.getInterceptDay(calendarDialog.date_week);
            type_str = "week";
        } else if (type == 3) {
            year = calendarDialog.select_month_year;
            month = calendarDialog.select_month_month;
            type_str = "month";
        } else if (type == 4) {
            year = calendarDialog.select_year;
            type_str = "year";
        }

        final GetSleepRequest sleepRequest = new GetSleepRequest();
        sleepRequest.year = year;
        sleepRequest.month = month;
        sleepRequest.day = day;
        sleepRequest.queryType = type_str;

        // The callback replaces daySleepModel before updating the views, so everything drawn
        // afterward uses the new reply.
        HttpTools.httpGet(this, sleepRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int state, String result) {
                // Only state 0 with a non-empty body is parsed. Any other result shows the empty
                // state and leaves the previous model in place.
                if (state == 0 && (result != null && !result.isEmpty())) {
                    Gson gson = new Gson();
                    daySleepModel = gson.fromJson(result, DaySleepModel.class);

                    // If the body parses to null, an empty model is used, so the checks below and
                    // later marker setup still have an object.
                    if (daySleepModel == null) {
                        daySleepModel = new DaySleepModel();
                    }

                    // A total of 0 or less, or a missing or empty item list, is treated as no
                    // data, even if other fields are filled.
                    if (daySleepModel.getTotalSleepDuration() <= 0 || daySleepModel.getItems() == null || daySleepModel.getItems().size() == 0) {
                        Logger.e("【提示】睡眠数据错误=====");
                        setVisibility(false);
                    } else {
                        setVisibility(true);
                    }
                } else {
                    setVisibility(false);
                }
                // The loading dialog is closed on every callback path, after the views have been
                // updated.
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the chart and the stage list before the base class finishes destruction.
        mBinding.chartSleep.clear();
        if (sleepList != null)
            sleepList.clear();
        super.onDestroy();
    }
}
