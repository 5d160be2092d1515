/*
 * Shows blood-oxygen (SpO2) readings as a bar chart for a chosen day, week, month or year. The
 * period kind in `type` and the dates held by the CalendarDialog drive both the query sent through
 * BloodLogic and the layout of the chart's x axis. BloodLogic reports back through its callback:
 * setData hands the server bean to setServerData, which fills the summary texts and turns each
 * item into bar entries, while setViewStatus hides the loading dialog and shows or blanks the
 * result area. An OnSyncDataEvent received on EventBus re-runs the query without the loading
 * dialog.
 */
package com.quasaria.health.card.blood;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.health.card.blood.bean.BloodOxygenBean;
import com.quasaria.health.databinding.ActivityBloodOxygenBinding;
import com.quasaria.health.device.explain.BloodOxygenExplainActivity;
import com.quasaria.health.utils.PopDialogTools;
import com.quasaria.health.widget.CalendarDialog;
import com.quasaria.lib.com.action.TitleBarAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.DeviceLatelyDataBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.charview.PartBarMarkerView;
import com.quasaria.lib.com.charview.PartBarMarkerViewGroup;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.watchs.WatchManagement;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodOxygenActivity extends BaseActivity {

    /**
     * Inflated and set as content in onCreate before super.onCreate runs, so the views exist by
     * the time the base class does its own setup.
     */
    private ActivityBloodOxygenBinding mBinding;
    /**
     * Period kind: 1 day, 2 week, 3 month, 4 year; starts at day. It is read by setChartData, by
     * the x-axis formatter at draw time, by setServerData and by queryData, so it must hold the
     * new period before any of them is called.
     */
    private int type = 1;
    /**
     * Start timestamp in milliseconds of the first day of the week in date_week. setServerData
     * sets it before mapping week items and subtracts it from each item's day; the week axis
     * formatter also rewrites it on every label.
     */
    private long FirstTimeStamp;
    /**
     * One day in milliseconds, 86,400,000, which fits in int arithmetic. The week chart's x axis
     * is measured in millisecond offsets from FirstTimeStamp.
     */
    private final long M24HOURMS = 24 * 60 * 60 * 1000;
    /**
     * Taken from the layout and handed to every new PartBarMarkerView that setChartData builds.
     */
    private PartBarMarkerViewGroup markerViewGroup;
    /**
     * Set to null in onDestroy after its own onDestroy is called.
     */
    private BloodLogic bloodLogic;
    /**
     * Holds the selected dates (date_day, date_week, select_month_year, select_month_month,
     * select_year) and the label strings (day_date, week_date, month_date, year_date) that this
     * screen reads and partly rewrites.
     */
    private CalendarDialog calendarDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_oxygen;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {

        // The chart can only be dragged sideways; every kind of zoom is turned off.
        mBinding.chartBloodOxygen.setDoubleTapToZoomEnabled(false);
        mBinding.chartBloodOxygen.setDragXEnabled(true);
        mBinding.chartBloodOxygen.setDragYEnabled(false);
        //设置不可缩放
        mBinding.chartBloodOxygen.setScaleXEnabled(false);
        mBinding.chartBloodOxygen.setScaleYEnabled(false);
        mBinding.chartBloodOxygen.setScaleEnabled(false);
        // Draws empty axes for the current type first, so the chart is laid out before any data
        // arrives.
        setChartData(new ArrayList<>());
        queryData();
        // Also requests a full data sync from the watch with the argument shown; results then
        // reach the chart through onSyncDataEvent when such an event is received.
        WatchManagement.getInstance().syncAllData(2003);
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setTitleSize(17);
        setTitle(com.quasaria.lib.com.R.string.blood_oxygen);
        setRightIcon(R.mipmap.icon_setting);
        // Reserves 100 of extra space above the plot area.
        mBinding.chartBloodOxygen.setExtraOffsets(0, 100, 0, 0);
        mBinding.chartBloodOxygen.setType(2);
        markerViewGroup = mBinding.partBarMarkerViewGroup;

        calendarDialog = new CalendarDialog();

        // Both callbacks update the views directly from inside the callback methods.
        bloodLogic = new BloodLogic(new BloodLogic.BloodLogicCallBack() {
            @Override
            public void setData(BloodOxygenBean bloodOxygenBean) {
                //服务端血氧数据
                Log.e("testtest", "收到的服务端血氧数据: " + new Gson().toJson(bloodOxygenBean));
                setServerData(bloodOxygenBean);
            }

            @Override
            public void setViewStatus(boolean result) {
                // Loading dialog is hidden for both outcomes; a false result also blanks the
                // summary and redraws an empty chart.
                hideLoadingDialog();
                setVisibility(result);
            }
        });

        // The opening label is the day date, matching the starting type of 1.
        setTextData(calendarDialog.day_date);

        mBinding.textDateSelect.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog opens on the current period kind; when a selection is made,
                // refreshView passes back the new kind as typeList, and changeTime applies it and
                // re-queries.
                calendarDialog.showCalendarDialog(BloodOxygenActivity.this, type, 2, new CalendarDialog.CalendarDialogCallBack() {
                    @Override
                    public void refreshView(MonthCalendar monthCalendar, int directionType, int selectType, int typeList) {
                        type = typeList;
                        changeTime();
                    }
                });
            }
        });

        // Each period button sets type, shows the date string the dialog already holds for that
        // period, and queries; no date is recomputed here.
        mBinding.rbDay.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                type = 1;
                setTextData(calendarDialog.day_date);
                queryData();
            }
        });
        mBinding.rbWeek.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                type = 2;
                setTextData(calendarDialog.week_date);
                queryData();
            }
        });
        mBinding.rbMonth.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                type = 3;
                setTextData(calendarDialog.month_date);
                queryData();
            }
        });
        mBinding.rbYear.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                type = 4;
                setTextData(calendarDialog.year_date);
                queryData();
            }
        });
        mBinding.textKnowOxygen.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the explanation screen; no data is passed along.
                startActivity(new Intent(BloodOxygenActivity.this, BloodOxygenExplainActivity.class));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityBloodOxygenBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    /**
     * Checks the radio button that matches type, refreshes the label from the dialog's raw dates
     * and queries. For a day, date_day is turned into a start timestamp and formatted back with
     * pattern 1 into day_date; for a week, calculationWeek rebuilds week_date from date_week.
     * Month and year reuse their stored strings. Any other type does nothing.
     */
    private void changeTime() {
        if (type == 1) {
            mBinding.rgChange.check(R.id.rb_day);
            long startTime = TimeFormatUtils.getTimeStamp(calendarDialog.date_day, 0);
            calendarDialog.day_date = TimeFormatUtils.parseTime(startTime, 1);
            setTextData(calendarDialog.day_date);
            queryData();
        } else if (type == 2) {
            mBinding.rgChange.check(R.id.rb_week);
            calendarDialog.week_date = TimeFormatUtils.calculationWeek(calendarDialog.date_week);
            setTextData(calendarDialog.week_date);
            queryData();
        } else if (type == 3) {
            mBinding.rgChange.check(R.id.rb_month);
            setTextData(calendarDialog.month_date);
            queryData();
        } else if (type == 4) {
            mBinding.rgChange.check(R.id.rb_year);
            setTextData(calendarDialog.year_date);
            queryData();
        }
    }

    private void queryData() {
        // The no-argument form always shows the loading dialog.
        queryData(true);
    }

    //设置图表
    private void setChartData(ArrayList<BarEntry> mBarEntries) {

        // Rebuilds the whole chart for the current type from the given entries; an empty list
        // draws bare axes.
        float xRatio = 0;
        float xMax;
        String dateText = null;
        int xLabel = 5;
        // Axis units by type. Day: x in minutes 0 to 1440, bars 25 wide, 5 labels. Week:
        // millisecond offset 0 to 518,400,000 (six days), bars 0.2 day = 17,280,000 wide, 7
        // labels. Month: day number up to the month's length, bars 0.5 wide. Year: month number 0
        // to 12, bars 0.4 wide, 13 labels. Any other type leaves xMax and bar width at 0 and
        // dateText null.
        switch (type) {
            case 1:
                dateText = calendarDialog.date_day;
                xMax = 24 * 60;
                xRatio = 25;
                xLabel = 5;
                break;
            case 2:
                dateText = calendarDialog.date_week;
                xMax = 6 * M24HOURMS;
                xRatio = 0.2f * M24HOURMS;
                xLabel = 7;
                break;
            case 3:
                xMax = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
                dateText = calendarDialog.month_date;
                xRatio = 0.5f;
                xLabel = 5;
                break;
            case 4:
                xMax = 12;
                dateText = calendarDialog.year_date;
                xRatio = 0.4f;
                xLabel = 13;
                break;
            default:
                xMax = 0;
                break;
        }

        BarDataSet set = new BarDataSet(mBarEntries, "");
        set.setColor(getResources().getColor(R.color.device_bg_5));
        set.setDrawValues(false);
        set.setHighlightEnabled(true);
        set.setHighLightColor(getResources().getColor(R.color.white_0));
        // Both Y axes span 80 to 100 with 5 forced labels, that is 80, 85, 90, 95 and 100. The
        // left axis draws grid lines but blank labels; only the right axis shows text.
        YAxis yLeft = mBinding.chartBloodOxygen.getAxisLeft();
        yLeft.setAxisLineColor(getResources().getColor(R.color.black_94));
        yLeft.setDrawAxisLine(true);
        yLeft.setDrawGridLines(true);
        yLeft.setGridColor(getResources().getColor(R.color.black_94));
        yLeft.setAxisMaximum(100f);
        yLeft.setAxisMinimum(80f);
        yLeft.setLabelCount(5, true);//设置Y轴标签数量
        yLeft.setTextColor(getResources().getColor(R.color.black_65));
        yLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        YAxis yRight = mBinding.chartBloodOxygen.getAxisRight();
        yRight.setAxisLineColor(getResources().getColor(R.color.black_94));
        yRight.setDrawAxisLine(true);
        yRight.setDrawGridLines(true);
        yRight.setGridColor(getResources().getColor(R.color.black_94));
        yRight.setEnabled(true);
        yRight.setAxisMaximum(100f);
        yRight.setAxisMinimum(80f);
        yRight.setLabelCount(5, true);
        yRight.setTextColor(getResources().getColor(R.color.black_65));
        // Truncates to an integer and appends a percent sign, so 85.0 shows as "85%".
        yRight.setValueFormatter((value, axis) -> (int) value + "%");

        //默认底部坐标
        XAxis xAxis = mBinding.chartBloodOxygen.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.black_65));
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(xMax);
        // Forcing the count spaces labels evenly from 0 to xMax; for a day, 0, 360, 720, 1080 and
        // 1440 minutes go through formatMinuteToTime.
        xAxis.setLabelCount(xLabel, true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (type == 1) {
                    return TimeFormatUtils.formatMinuteToTime((int) value);
                } else if (type == 2) {
                    // Rebuilds the week's first-day timestamp on every label and stores it in
                    // FirstTimeStamp, then adds the offset and keeps only month and day; an offset
                    // of 86,400,000 gives the second day of the week.
                    List<String> dayList = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
                    FirstTimeStamp = TimeFormatUtils.getTimeStamp(dayList.get(0), 0);
                    long currentTimeStamp = FirstTimeStamp + (long) value;
                    String currentTimeValue = TimeFormatUtils.parseTime(currentTimeStamp, 0);
                    return TimeFormatUtils.getInterceptMonth(currentTimeValue) + "/" +
                            TimeFormatUtils.getInterceptDay(currentTimeValue);
                } else if (type == 3 || type == 4) {
                    // Rounds to a whole number. A label of 0 reads "1" for a month, since days
                    // start at 1, and is left blank for a year.
                    DecimalFormat mFormat = new DecimalFormat("#");
                    String strFormat = mFormat.format(value);
                    if ("0".equals(strFormat)) {
                        if (type == 3)
                            return "1";
                        else
                            return "";
                    } else {
                        return strFormat;
                    }
                }

                // Returned only when type is outside 1 to 4.
                return null;
            }
        });

        mBinding.chartBloodOxygen.getLegend().setEnabled(false);//图例
        mBinding.chartBloodOxygen.getDescription().setEnabled(false);//Description
        BarData data = new BarData(set);
        // Replaces the single color set earlier with a two-color list.
        set.setColors(new int[]{getColor(R.color.device_bg_5), getColor(R.color.device_bg_8)});
        data.setBarWidth(xRatio);
        // A fresh marker is built on every rebuild so it carries the current type and date text.
        MarkerView mv = new PartBarMarkerView(this, 2, type, dateText, mBinding.chartBloodOxygen, markerViewGroup);
        mv.setChartView(mBinding.chartBloodOxygen); // For bounds control
        mBinding.chartBloodOxygen.setMarker(mv); // Set the marker to the chart
        // Data is attached last and then invalidate forces a redraw.
        mBinding.chartBloodOxygen.setData(data);

        mBinding.chartBloodOxygen.invalidate();

    }

    private void setTextData(String dateText) {
        mBinding.textDateSelect.setText(dateText);
    }

    /**
     * True shows the list and count message. False hides them, resets the average texts and
     * redraws an empty chart for the current type.
     */
    private void setVisibility(boolean status) {
        if (status) {
            mBinding.liHealthList.setVisibility(View.VISIBLE);
            mBinding.textCountMsg.setVisibility(View.VISIBLE);
        } else {
            mBinding.liHealthList.setVisibility(View.INVISIBLE);
            mBinding.textCountMsg.setVisibility(View.GONE);
            mBinding.textAverage.setText(R.string.no_data);
            mBinding.textAverageMsg.setText("");
            ArrayList<BarEntry> mBarEntries = new ArrayList<>();
            setChartData(mBarEntries);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the chart, releases BloodLogic and unregisters from EventBus before the base
        // class tears down.
        mBinding.chartBloodOxygen.clear();
        if (bloodLogic != null) {
            bloodLogic.onDestroy();
            bloodLogic = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The settings popup is anchored to the title bar's right view.
        showPopupWindow(titleBar.getRightView());
    }

    private void showPopupWindow(View view) {
        PopDialogTools.showDeviceSetDialog(this, view, getRightIcon());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncDataEvent(OnSyncDataEvent event) {
        // Events arriving while the screen is finishing are dropped.
        if (isFinishing()) return;
        Logger.i(TAG + "收到---血氧数据更新通知---");
        // Refreshes quietly, without the loading dialog.
        queryData(false);
    }

    public void setServerData(BloodOxygenBean bloodOxygenBean) {
        // The latest-reading block is shown only when a device is bound and the cached data holds
        // an oxygen reading; otherwise it is hidden and its value set to "-".
        DeviceLatelyDataBean deviceLatelyDataBean = DeviceCache.getDeviceLatelyData(this);
        if (DeviceCache.getIsBind(this) && deviceLatelyDataBean.oxygenModel != null) {
            mBinding.reLately.setVisibility(View.VISIBLE);
            mBinding.textLately.setText(deviceLatelyDataBean.oxygenModel.getOxygenVal() +
                    "%");
            mBinding.textLatelyTime.setText(deviceLatelyDataBean.oxygenModel.getCollectTime());
        } else {
            mBinding.reLately.setVisibility(View.GONE);
            mBinding.textLately.setText("-");
        }

        // Sets the heading for the period. For a week it also fixes FirstTimeStamp, which must be
        // set before the item loop below computes offsets.
        if (type == 1) {
            mBinding.textDateMsg.setText(R.string.day_msg);
            mBinding.textAverageMsg.setText(calendarDialog.day_date + " " + getString(R.string.average_oxygen));
        } else if (type == 2) {
            mBinding.textDateMsg.setText(R.string.week_msg);
            mBinding.textAverageMsg.setText(calendarDialog.week_date + " " + getString(R.string.average_oxygen));
            List<String> dayList = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
            FirstTimeStamp = TimeFormatUtils.getTimeStamp(dayList.get(0), 0);
        } else if (type == 3) {
            mBinding.textDateMsg.setText(R.string.month_msg);
            mBinding.textAverageMsg.setText(calendarDialog.select_month_year + "年" + calendarDialog.select_month_month + "月 " + getString(R.string.average_oxygen));
        } else if (type == 4) {
            mBinding.textDateMsg.setText(R.string.year_msg);
            mBinding.textAverageMsg.setText(calendarDialog.select_year + "年 " + getString(R.string.average_oxygen));
        }

        // The same average fills both the headline and the detail value.
        mBinding.textAverage.setText(bloodOxygenBean.getAvgBloodOxygen() + "%");
        mBinding.textAverageValue.setText(bloodOxygenBean.getAvgBloodOxygen() + "%");
        String rangeValue = bloodOxygenBean.getBloodOxygenRange();
        // The range string "min-max" is split at its '-'. "92-99" shows as "92%-99%", "100-100" as
        // "100%-100%".
        String start = rangeValue.substring(0, rangeValue.indexOf('-'));
        String end = rangeValue.substring(rangeValue.indexOf('-') + 1);
        mBinding.textRange.setText(start + "%-" + end + "%");

        // Every item is mapped to entries at a single x value whose unit depends on type.
        List<BloodOxygenBean.ItemsDTO> items = bloodOxygenBean.getItems();
        ArrayList<BarEntry> mBarEntries = new ArrayList<>();
        // Each item becomes two or three stacked entries at one x: lowest, highest, and 90 when
        // lowest is 90 or less and highest is 90 or more. Lowest 88 and highest 97 sort to
        // [88, 90, 97] and are added
        // top-down as 97, 90, 88. Lowest exactly 90 gives a duplicate 90.
        for (int i = 0; i < items.size(); i++) {
            List<Integer> spo2List = new LinkedList<>();
            // Above 90 only lowest and highest are kept, so 93 and 98 give two entries.
            if (items.get(i).getLowest() > 90) {
                spo2List.add(items.get(i).getLowest());
                spo2List.add(items.get(i).getHighest());
            } else {
                spo2List.add(items.get(i).getLowest());
                // When highest is under 90, no 90 is added; 85 and 88 give two entries.
                if (items.get(i).getHighest() >= 90)
                    spo2List.add(90);
                spo2List.add(items.get(i).getHighest());
            }
            Collections.sort(spo2List);
            float xValue;
            if (type == 1) {
                // The hour of timeAxis picks the bar's minute position as (hour + 1) * 60, so hour
                // 0 sits at 60 and hour 9 at 600. Hours 23 and above sit at 1420 instead of 1440,
                // keeping a 25-wide bar inside the axis.
                int hour = TimeFormatUtils.getInterceptHour(items.get(i).getTimeAxis());
                if (hour >= 23) {
                    for (int j = spo2List.size() - 1; j >= 0; j--) {
                        xValue = 1420f;
                        BarEntry barEntry = new BarEntry(xValue, spo2List.get(j));
                        barEntry.isDrawRadiusBottom = j == 0;
                        // Top rounding goes on the highest two entries and bottom rounding on the
                        // lowest; with [88, 90, 97], 97 and 90 are rounded on top and 88 at the
                        // bottom, while with two entries both carry top rounding and the lower
                        // also gets bottom rounding.
                        barEntry.isDrawRadiusTop = (j == spo2List.size() - 1) || (j == spo2List.size() - 2);
                        mBarEntries.add(barEntry);
                    }
                } else {
                    for (int j = spo2List.size() - 1; j >= 0; j--) {
                        xValue = (hour + 1) * 60;
                        BarEntry barEntry = new BarEntry(xValue, spo2List.get(j));
                        barEntry.isDrawRadiusBottom = j == 0;
                        barEntry.isDrawRadiusTop = (j == spo2List.size() - 1) || (j == spo2List.size() - 2);
                        mBarEntries.add(barEntry);
                    }
                }
            } else if (type == 2) {
                // The item's date, its first 10 characters, becomes a start timestamp. Subtracting
                // the week's first day gives the x offset: the third day maps to 172,800,000.
                long timeOffset = TimeFormatUtils.getTimeStamp(items.get(i).getTimeAxis().substring(0, 10), 0);
                // The first day moves to 21,600,000 and the seventh from 518,400,000 to
                // 496,800,000.
                long newTimeOffset = timeOffset - FirstTimeStamp;
                // shift bars on the first and last day of the week inward by a quarter day
                if (newTimeOffset == 0)
                    newTimeOffset = M24HOURMS / 4;
                else if (newTimeOffset == 6 * M24HOURMS)
                    newTimeOffset -= M24HOURMS * 0.25;
                Logger.i("血氧---周---时间戳: " + newTimeOffset);

                for (int j = spo2List.size() - 1; j >= 0; j--) {
                    xValue = newTimeOffset;
                    BarEntry barEntry = new BarEntry(xValue, spo2List.get(j));
                    barEntry.isDrawRadiusBottom = j == 0;
                    barEntry.isDrawRadiusTop = (j == spo2List.size() - 1) || (j == spo2List.size() - 2);
                    mBarEntries.add(barEntry);
                }
            } else if (type == 3) {
                float xMin;
                int monthDay = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
                // Day of month is the x value. The month's last day is moved in by 0.3, so day 30
                // of a 30-day month sits at 29.7 and its 0.5-wide bar ends at 29.95.
                xMin = TimeFormatUtils.getInterceptDay(items.get(i).getTimeAxis().substring(0, 10));
                if (xMin == monthDay) {
                    xMin = xMin - 0.3f;
                }
                for (int j = spo2List.size() - 1; j >= 0; j--) {
                    xValue = xMin;
                    BarEntry barEntry = new BarEntry(xValue, spo2List.get(j));
                    barEntry.isDrawRadiusBottom = j == 0;
                    barEntry.isDrawRadiusTop = (j == spo2List.size() - 1) || (j == spo2List.size() - 2);
                    mBarEntries.add(barEntry);
                }
            } else if (type == 4) {
                float xMin;
                // Month number is the x value; December moves to 11.7 so its 0.4-wide bar ends at
                // 11.9, inside the axis maximum of 12.
                xMin = TimeFormatUtils.getInterceptMonth(items.get(i).getTimeAxis().substring(0, 10));
                if (xMin == 12) {
                    xMin = xMin - 0.3f;
                }
                for (int j = spo2List.size() - 1; j >= 0; j--) {
                    xValue = xMin;
                    BarEntry barEntry = new BarEntry(xValue, spo2List.get(j));
                    barEntry.isDrawRadiusBottom = j == 0;
                    barEntry.isDrawRadiusTop = (j == spo2List.size() - 1) || (j == spo2List.size() - 2);
                    mBarEntries.add(barEntry);
                }
            }
        }


        // The chart is rebuilt with all entries at once after every item is mapped.
        setChartData(mBarEntries);

    }

    /**
     * Passes the current type and every stored date field; the result comes back through the
     * BloodLogic callback set in initView.
     */
    private void queryData(boolean dialog) {
        if (dialog)
            showLoadingDialog();
        bloodLogic.queryData(this, type, calendarDialog.date_day, calendarDialog.date_week,
                calendarDialog.select_month_year, calendarDialog.select_month_month,
                calendarDialog.select_year);
    }

}
