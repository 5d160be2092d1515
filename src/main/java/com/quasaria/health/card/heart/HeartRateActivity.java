/*
 * Shows a heart-rate summary screen for one day, week, month or year, chosen by radio buttons or a
 * calendar dialog. Each change of period calls QueryHeartRateData, which sends a server request
 * and parses the JSON reply into a HeartRateModel. setServerData fills the text fields from that
 * model and turns each time bucket into bar entries, and setChartData draws them. The field type
 * is shared state: it decides the request parameters, where bars sit on the x axis, and how axis
 * labels are formatted when the chart draws. A sync event from the event bus triggers the same
 * query again, without the loading dialog.
 */
package com.quasaria.health.card.heart;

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
import com.quasaria.health.bean.model.HeartRateModel;
import com.quasaria.health.databinding.ActivityHeartRateBinding;
import com.quasaria.health.datalog.HeartRateListActivity;
import com.quasaria.health.device.explain.HeartRateExplainActivity;
import com.quasaria.health.device.set.HeartRateSettingActivity;
import com.quasaria.health.widget.CalendarDialog;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.DeviceLatelyDataBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.charview.PartBarMarkerView;
import com.quasaria.lib.com.charview.PartBarMarkerViewGroup;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.watchs.WatchManagement;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateActivity extends BaseActivity {
    private ActivityHeartRateBinding mBinding;
    private CalendarDialog calendarDialog;
    /**
     * Read by setChartData, setServerData, QueryHeartRateData and the x-axis formatter, which runs
     * at draw time, so type must be set before any of them is called for the new period.
     */
    private int type = 1; // 1-日，2-周，3-月，4-年
    private PartBarMarkerViewGroup markerViewGroup;
    /**
     * Equals 86,400,000; the week x axis spans 6 of these, 518,400,000 ms, from the first day of
     * the week to the last.
     */
    private long M24HOURMS = 24 * 60 * 60 * 1000L; // 24小时 毫秒值
    /**
     * Week bars are placed at a day's timestamp minus this value, and the week label formatter
     * adds it back to turn an axis value into a date.
     */
    private long FirstTimeStamp; // 显示数据，周视图第一天的时间戳 用于坐标轴

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mBinding is assigned before super.onCreate runs, so it is already set when that call
        // begins.
        mBinding = ActivityHeartRateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate;
    }

    @Override
    public void initData() {
        // The chart can only be dragged sideways; every zoom and scale gesture is turned off.
        mBinding.chartHeartRate.setDoubleTapToZoomEnabled(false);
        mBinding.chartHeartRate.setDragXEnabled(true);
        mBinding.chartHeartRate.setDragYEnabled(false);
        mBinding.chartHeartRate.setScaleXEnabled(false);
        mBinding.chartHeartRate.setScaleYEnabled(false);
        mBinding.chartHeartRate.setScaleEnabled(false);

        // Draws an empty chart first so axes show before the server answers; a rate of 100 is not
        // below 100, so the y axis tops out at 200.
        setChartData(new ArrayList<BarEntry>(), 100);
        QueryHeartRateData(this);

        /**
         * 同步手表数据
         */
        WatchManagement.getInstance().syncAllData(2001);
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        // 注册
        EventBus.getDefault().register(this);

        setTitleSize(17);
        setTitle(com.quasaria.lib.com.R.string.heart_rate);
        setRightIcon(R.mipmap.icon_setting);

        markerViewGroup = mBinding.partBarMarkerViewGroup;

        // Reserves 100 units of extra top offset above the plotted bars.
        mBinding.chartHeartRate.setExtraOffsets(0, 100, 0, 0);

        calendarDialog = new CalendarDialog();
        mBinding.textDateSelect.setText(calendarDialog.day_date);

        mBinding.textDateSelect.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog reports the chosen period kind as day_type; it replaces type, and
                // changeTime then updates the radio button, the date label and the data.
                calendarDialog.showCalendarDialog(HeartRateActivity.this, type, 1, new CalendarDialog.CalendarDialogCallBack() {
                    @Override
                    public void refreshView(MonthCalendar calendarView, int year, int month, int day_type) {
                        type = day_type;
                        changeTime();
                    }
                });
            }
        });

        // 需了解
        mBinding.textKnowRate.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                startActivity(new Intent(HeartRateActivity.this, HeartRateExplainActivity.class));
            }
        });

        // All four period buttons share onClick, which tells them apart by view id.
        mBinding.rbDay.setOnClickListener(this::onClick);
        mBinding.rbWeek.setOnClickListener(this::onClick);
        mBinding.rbMonth.setOnClickListener(this::onClick);
        mBinding.rbYear.setOnClickListener(this::onClick);
    }

    /**
     * Brings the screen in line with a calendar pick. Day and week labels are rebuilt from
     * date_day and date_week; month and year use strings the dialog already set. A type outside 1
     * to 4 changes nothing and sends no query.
     */
    private void changeTime() {
        if (type == 1) {
            mBinding.rgHeartRate.check(R.id.rb_day);
            // Round-trips the picked day through a timestamp so day_date is stored in the format
            // that parseTime produces.
            long timeStamp = TimeFormatUtils.getTimeStamp(calendarDialog.date_day, 0);
            calendarDialog.day_date = TimeFormatUtils.parseTime(timeStamp, 1);
            mBinding.textDateSelect.setText(calendarDialog.day_date);
            QueryHeartRateData(this);
        } else if (type == 2) {
            mBinding.rgHeartRate.check(R.id.rb_week);
            calendarDialog.week_date = TimeFormatUtils.calculationWeek(calendarDialog.date_week);
            mBinding.textDateSelect.setText(calendarDialog.week_date);
            QueryHeartRateData(this);
        } else if (type == 3) {
            mBinding.rgHeartRate.check(R.id.rb_month);
            mBinding.textDateSelect.setText(calendarDialog.month_date);
            QueryHeartRateData(this);
        } else if (type == 4) {
            mBinding.rgHeartRate.check(R.id.rb_year);
            mBinding.textDateSelect.setText(calendarDialog.year_date);
            QueryHeartRateData(this);
        }
    }

    /**
     * Switches period from a radio button. It reuses the label strings stored in the dialog
     * without recomputing them, then queries; an unknown id is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rb_day) {
            type = 1;
            mBinding.textDateSelect.setText(calendarDialog.day_date);
            QueryHeartRateData(this);
        } else if (id == R.id.rb_week) {
            type = 2;
            mBinding.textDateSelect.setText(calendarDialog.week_date);
            QueryHeartRateData(this);
        } else if (id == R.id.rb_month) {
            type = 3;
            mBinding.textDateSelect.setText(calendarDialog.month_date);
            QueryHeartRateData(this);
        } else if (id == R.id.rb_year) {
            type = 4;
            mBinding.textDateSelect.setText(calendarDialog.year_date);
            QueryHeartRateData(this);
        }
    }

    /**
     * Builds and shows a bar chart from the entries. user_rate only sets the y maximum: below 100
     * gives 100, otherwise 200. The x range, bar width and label count depend on type.
     */
    private void setChartData(ArrayList<BarEntry> values, float user_rate) {
        float maxYAxis = 100;
        boolean b = user_rate < 100;
        if (!b) {
            maxYAxis = 200;
        }

        float maxXAxis = 0;
        int labelCount = 5;
        float barWidth = 0;
        String date = null;

        if (type == 1) {
            // Day view: x is minutes of the day, 0 to 1440, and each bar is 20 minutes wide.
            maxXAxis = 60 * 24;
            barWidth = 20;
            labelCount = 5;
            date = calendarDialog.date_day;
        } else if (type == 2) {
            // Week view: x is milliseconds since the first day, and each bar is 0.2 of a day (4.8
            // hours) wide.
            maxXAxis = M24HOURMS * 6;
            barWidth = M24HOURMS * 0.2f;
            labelCount = 7;
            date = calendarDialog.date_week;
        } else if (type == 3) {
            // Month view: x is the day number, and the maximum is the month's length, e.g. 29 for
            // February 2024.
            maxXAxis = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
            barWidth = 0.5f;
            labelCount = 5;
            date = calendarDialog.month_date;
        } else if (type == 4) {
            // Year view: x is the month number, 0 to 12, and 13 labels give one label per step of
            // 1.
            maxXAxis = 12;
            barWidth = 0.4f;
            labelCount = 13;
            date = calendarDialog.year_date;
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "Label");
        // The same date string goes to the marker view so it can describe the bar that is touched.
        set1.setColor(getResources().getColor(R.color.device_bg_4));
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(getResources().getColor(R.color.white));

        YAxis leftAxis = mBinding.chartHeartRate.getAxisLeft();
        leftAxis.setAxisLineColor(getResources().getColor(R.color.black_94));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.black_94));
        leftAxis.setAxisMaximum(maxYAxis);
        leftAxis.setAxisMinimum(0);
        // With a forced count of 5 on a 0 to 200 axis, grid lines fall at 0, 50, 100, 150 and 200.
        leftAxis.setLabelCount(5, true);
        leftAxis.setTextColor(getResources().getColor(R.color.black_65));
        // Left labels are blanked; the numbers appear only on the right axis.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        YAxis rightAxis = mBinding.chartHeartRate.getAxisRight();
        rightAxis.setAxisLineColor(getResources().getColor(R.color.black_94));
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(getResources().getColor(R.color.black_94));
        rightAxis.setEnabled(true);
        rightAxis.setAxisMaximum(maxYAxis);
        rightAxis.setAxisMinimum(0);
        rightAxis.setLabelCount(5, true);
        rightAxis.setTextColor(getResources().getColor(R.color.black_65));
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });

        XAxis xAxis = mBinding.chartHeartRate.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.black_65));
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(maxXAxis);
        xAxis.setLabelCount(labelCount, true);
        // Runs while the chart draws, so it reads type and the dialog dates as they are at that
        // moment, not as they were when the data was set.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (type == 1) {
                    return TimeFormatUtils.formatMinuteToTime((int) value);
                } else if (type == 2) {
                    // Recomputes the first day of the week for every label and stores it in
                    // FirstTimeStamp, then formats first day plus offset as month/day.
                    List<String> weekDayList = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
                    FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekDayList.get(0), 0);
                    long valueTimeStamp = FirstTimeStamp + (long) value;
                    String time = TimeFormatUtils.parseTime(valueTimeStamp, 0);
                    return TimeFormatUtils.getInterceptMonth(time) + "/" + TimeFormatUtils.getInterceptDay(time);
                } else if (type == 3 || type == 4) {
                    // DecimalFormat "#" rounds half to even. On a 30-day month the five forced
                    // labels 0, 7.5, 15, 22.5 and 30 show as 1, 8, 15, 22 and 30, because the
                    // label "0" is replaced by "1".
                    DecimalFormat format = new DecimalFormat("#");
                    String format1 = format.format(value);
                    if (format1.equals("0")) {
                        if (type == 3) {
                            format1 = "1";
                        } else {
                            // In year view the label at 0 is left empty, since months start at 1.
                            format1 = "";
                        }
                    }
                    return format1;
                }
                // Only reached when type is outside 1 to 4.
                return null;
            }
        });
        mBinding.chartHeartRate.getLegend().setEnabled(false);
        mBinding.chartHeartRate.getDescription().setEnabled(false);

        BarData dataSets = new BarData(set1);
        // Bar width is in x-axis units, so its meaning changes with the period: minutes,
        // milliseconds, days or months.
        dataSets.setBarWidth(barWidth);

        // A new marker is built on each call, so it always carries the current type and date.
        MarkerView barMarkerView = new PartBarMarkerView(this, 1, type, date, mBinding.chartHeartRate, markerViewGroup);
        barMarkerView.setChartView(mBinding.chartHeartRate);
        mBinding.chartHeartRate.setMarker(barMarkerView);
        mBinding.chartHeartRate.setData(dataSets);

        mBinding.chartHeartRate.invalidate();
    }

    private void setServerData(HeartRateModel rateModel) {
        // lastTimeData is dereferenced without a null check, so the cache must return an object.
        DeviceLatelyDataBean lastTimeData = DeviceCache.getDeviceLatelyData(this);

        /*
         * 显示最近测量心率
         */
        if (DeviceCache.getIsBind(this) && lastTimeData.heartModel != null && lastTimeData.heartModel.getRateVal() != 0) {
            mBinding.reLatelyRate.setVisibility(View.VISIBLE);
            mBinding.textLatelyRate.setText(lastTimeData.heartModel.getRateVal() + "");
            mBinding.textLatelyRateTime.setText(lastTimeData.heartModel.getCollectTime());
        } else {
            mBinding.reLatelyRate.setVisibility(View.GONE);
            mBinding.textLatelyRate.setText("-");
        }

        if (type == 1) {
            mBinding.textDateMsg.setText(R.string.day_msg);
            mBinding.textAverageRateMsg.setText(calendarDialog.day_date + " " + getString(R.string.average_rate));
        } else if (type == 2) {
            mBinding.textDateMsg.setText(R.string.week_msg);
            mBinding.textAverageRateMsg.setText(calendarDialog.week_date + " " + getString(R.string.average_rate));

            // 记录本周第一天的时间戳
            List<String> weekDayList = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
            // Must be set before the loop below, which places each week bar relative to this
            // timestamp.
            FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekDayList.get(0), 0);
        } else if (type == 3) {
            mBinding.textDateMsg.setText(R.string.month_msg);
            mBinding.textAverageRateMsg.setText(calendarDialog.select_month_year + "年" + calendarDialog.select_month_month + "月 " + getString(R.string.average_rate));
        } else if (type == 4) {
            mBinding.textDateMsg.setText(R.string.year_msg);
            mBinding.textAverageRateMsg.setText(calendarDialog.select_year + "年 " + getString(R.string.average_rate));
        }
        // The same average fills both the headline value and the value in the list.
        mBinding.textAverageRate.setText(rateModel.getAvgRate() + "");
        mBinding.textAverageRateValue.setText(rateModel.getAvgRate() + "");
        // 参考平均心率范围
        mBinding.textRateRange.setText(rateModel.getRateRange());
        mBinding.textRestRate.setText(rateModel.getRestRate() + "");

        HeartRateModel.RateSectionDTO rateSection = rateModel.getRateSection();
        // Each zone shows its server text, or "--" when WatchUtils reports it empty.
        if (!WatchUtils.isEmpty(rateSection.getRelaxRate())) {
            mBinding.textDecompressionRateValue.setText(rateSection.getRelaxRate());
        } else {
            mBinding.textDecompressionRateValue.setText("--");
        }
        if (!WatchUtils.isEmpty(rateSection.getBurnRate())) {
            mBinding.textFatBurningRateValue.setText(rateSection.getBurnRate());
        } else {
            mBinding.textFatBurningRateValue.setText("--");
        }
        if (!WatchUtils.isEmpty(rateSection.getAnaerobicRate())) {
            mBinding.textAnaerobicRateValue.setText(rateSection.getAnaerobicRate());
        } else {
            mBinding.textAnaerobicRateValue.setText("--");
        }
        if (!WatchUtils.isEmpty(rateSection.getLungRate())) {
            mBinding.textCardiopulmonaryRateValue.setText(rateSection.getLungRate());
        } else {
            mBinding.textCardiopulmonaryRateValue.setText("--");
        }
        if (!WatchUtils.isEmpty(rateSection.getLimitRate())) {
            mBinding.textUltimateRateValue.setText(rateSection.getLimitRate());
        } else {
            mBinding.textUltimateRateValue.setText("--");
        }

        // Buckets whose average is 0 or less are skipped. Each kept bucket adds two entries at the
        // same x, one for the highest rate and one for the lowest.
        List<HeartRateModel.ItemsDTO> items = rateModel.getItems();
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAverage() > 0) {
                if (type == 1) {
                    // 柱状图 X轴 1分钟为单位
                    int interceptHour = TimeFormatUtils.getInterceptHour(items.get(i).getTimeAxis());
                    // x is the end of the hour in minutes, e.g. hour 9 goes to 600. Hour 23 and
                    // above is pinned to 1420, so a 20-minute bar (1410 to 1430) stays inside the
                    // 1440 maximum.
                    if (interceptHour >= 23) {
                        values.add(new BarEntry(1420, items.get(i).getHighest()));
                        values.add(new BarEntry(1420, items.get(i).getLowest()));
                    } else {
                        values.add(new BarEntry((interceptHour + 1) * 60, items.get(i).getHighest()));
                        values.add(new BarEntry((interceptHour + 1) * 60, items.get(i).getLowest()));
                    }
                } else if (type == 2) {
                    // 柱状图 X轴 1天为单位
                    String date = items.get(i).getTimeAxis().substring(0, 10); // 只取日期部分（前10位）
                    long timeStamp = TimeFormatUtils.getTimeStamp(date, 0);

                    long x = timeStamp - FirstTimeStamp;
                    // The first day, at offset 0, is moved right by 6 hours (21,600,000 ms), and
                    // the last day, at 6 days, is moved left by the same amount, so the 4.8-hour
                    // bars do not run past either end of the axis.
                    if (x == 0) {
                        x = 6 * (M24HOURMS / 24);
                    } else if (x == M24HOURMS * 6) {
                        x -= 6 * (M24HOURMS / 24);
                    }
                    values.add(new BarEntry(x, items.get(i).getHighest()));
                    values.add(new BarEntry(x, items.get(i).getLowest()));
                } else if (type == 3) {
                    int daysByYearAndMonth = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
                    float x1 = TimeFormatUtils.getInterceptDay(items.get(i).getTimeAxis().substring(0, 10));
                    // The last day of the month, e.g. 31, moves to 30.7 so its 0.5-wide bar fits
                    // under the axis maximum.
                    if (x1 == daysByYearAndMonth) {
                        x1 -= 0.3F;
                    }
                    values.add(new BarEntry(x1, items.get(i).getHighest()));
                    values.add(new BarEntry(x1, items.get(i).getLowest()));
                } else if (type == 4) {
                    // 柱状图 X轴 12个月
                    float month = TimeFormatUtils.getInterceptMonth(items.get(i).getTimeAxis().substring(0, 10));
                    // December moves to 11.7 so its 0.4-wide bar stays inside the 0 to 12 axis.
                    if (month == 12) {
                        month -= 0.3F;
                    }
                    values.add(new BarEntry(month, items.get(i).getHighest()));
                    values.add(new BarEntry(month, items.get(i).getLowest()));
                }
            }
        }

        // Passing 200 gives a y axis from 0 to 200.
        setChartData(values, 200);
    }

    /**
     * 设置显示和隐藏
     *
     * @param isShow
     */
    private void setVisibility(boolean isShow) {
        // Hiding also clears the average text and draws an empty chart, so data from an earlier
        // period is not left on screen.
        if (isShow) {
            mBinding.liRateList.setVisibility(View.VISIBLE);
            mBinding.textCountMsg.setVisibility(View.VISIBLE);
        } else {
            mBinding.liRateList.setVisibility(View.INVISIBLE);
            mBinding.textCountMsg.setVisibility(View.GONE);
            mBinding.textAverageRate.setText(R.string.no_data);
            mBinding.textAverageRateMsg.setText("");
            setChartData(new ArrayList<BarEntry>(), 200);
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The settings popup is anchored to the title bar's right view.
        showPopupWindow(titleBar.getRightView());
    }

    /**
     * 用于查询服务器
     *
     * @param context
     */
    public void QueryHeartRateData(Context context) {
        // Default entry point; it shows the loading dialog.
        QueryHeartRateData(context, true);
    }

    /**
     * 用于查询服务器
     *
     * @param context
     */
    public void QueryHeartRateData(Context context, boolean isShow) {
        // Without a network it only shows a toast, and the request is still sent.
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(com.quasaria.health.R.string.net_error));
        }

        if (isShow) {
            showLoadingDialog();
        }

        // Fallbacks that are sent only when type is outside 1 to 4, in which case queryType stays
        // null.
        int select_year = 2022;
        int select_month_month = 1;
        int select_day = 1;
        String queryType = null;

        if (type == 1) {
            select_year = TimeFormatUtils.getInterceptYear(calendarDialog.date_day);
            select_month_month = TimeFormatUtils.getInterceptMonth(calendarDialog.date_day);
            select_day = TimeFormatUtils.getInterceptDay(calendarDialog.date_day);
            queryType = "day";
        } else if (type == 2) {
            select_year = TimeFormatUtils.getInterceptYear(calendarDialog.date_week);
            select_month_month = TimeFormatUtils.getInterceptMonth(calendarDialog.date_week);
            select_day = TimeFormatUtils.getInterceptDay(calendarDialog.date_week);
            queryType = "week";
        } else if (type == 3) {
            // A month query leaves day at 1, and a year query leaves both month and day at 1.
            select_year = calendarDialog.select_month_year;
            select_month_month = calendarDialog.select_month_month;
            queryType = "month";
        } else if (type == 4) {
            select_year = calendarDialog.select_year;
            queryType = "year";
        }
        QueryHeartRateRequest request = new QueryHeartRateRequest();
        request.year = select_year;
        request.month = select_month_month;
        request.day = select_day;
        request.queryType = queryType;

        HttpTools.httpGet(this, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {
                // Data is shown only for code 0 with a non-empty body that parses to a model whose
                // average is above 0; any other reply shows the no-data state.
                if (code == 0 && result != null && result.length() != 0) {
                    Gson gson = new Gson();
                    HeartRateModel spo2DataModel = gson.fromJson(result, HeartRateModel.class);
                    if (spo2DataModel == null || spo2DataModel.getAvgRate() <= 0) {
                        setVisibility(false);
                    } else {
                        setServerData(spo2DataModel);
                        setVisibility(true);
                    }
                } else {
                    setVisibility(false);
                }

                // Called on every reply, including when isShow was false and no dialog was opened.
                hideLoadingDialog();
            }
        });
    }

    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuplayout_device, null);
        // The last argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);

        TextView item1 = (TextView) contentView.findViewById(R.id.text_item1);
        // For these device types the heart-rate settings item is hidden, leaving only the all-data
        // item.
        boolean isR1orR1P = DeviceType.isR1(DeviceCache.getDeviceType(this)) || DeviceType.isC01(DeviceCache.getDeviceType(this)) ||
                DeviceType.isC02(DeviceCache.getDeviceType(this)) || DeviceType.isRS(DeviceCache.getDeviceType(this)) || DeviceType.isT1(DeviceCache.getDeviceType(this));

        if (isR1orR1P) {
            item1.setVisibility(View.GONE);
        }
        TextView item2 = (TextView) contentView.findViewById(R.id.text_item2);

        item1.setText(R.string.heart_set);
        item2.setText(R.string.all_data);

        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both items do nothing unless IS_Login returns true.
                if (!DataRequestHelpClass.IS_Login(HeartRateActivity.this)) {
                    return;
                }

                // When the device connection has failed, only a toast appears and the popup stays
                // open.
                if (DeviceAction.isConnectFail()) {
                    ToastUtil.showShort(HeartRateActivity.this, R.string.ble_disconnected);
                } else {
                    popupWindow.dismiss();
                    startActivity(new Intent(HeartRateActivity.this, HeartRateSettingActivity.class));
                }
            }
        });

        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DataRequestHelpClass.IS_Login(HeartRateActivity.this)) {
                    return;
                }

                popupWindow.dismiss();
                Intent intent = new Intent(HeartRateActivity.this, HeartRateListActivity.class);
                // Opens the full data list with status 1.
                intent.putExtra("status", 1);
                startActivity(intent);
            }
        });

        // Moves the popup left by four icon widths plus 20 and up by one icon height; a 24 px icon
        // gives 116 left and 24 up.
        int offsetX = getRightIcon().getIntrinsicWidth() * 4 + 20;
        int offsetY = getRightIcon().getIntrinsicHeight();

        // A transparent background drawable is set so the popup can be shown with no visible frame
        // of its own.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view, -offsetX, -offsetY);

        //当PopupWindow显示的时候设置屏幕透明度为0.5，当PopupWindow消失的时候透明度置为原来的1.0
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The screen is dimmed while the popup is open, and the dismiss listener below restores
        // full opacity.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //为了让PopupWindow消失的时候，屏幕亮度能够变回原来的样子，必须为popupWindow对象设置setOnDismissListener
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onDestroy() {
        // 解注册
        EventBus.getDefault().unregister(this);
        // Clears the chart's data before the activity is destroyed.
        mBinding.chartHeartRate.clear();
        super.onDestroy();
    }

    /**
     * 刷新数据
     *
     * @param event OnSyncDataEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncDataEvent(OnSyncDataEvent event) {
        // Ignores events that arrive while the screen is finishing, so no request starts then.
        if (isFinishing()) {
            return;
        }

        Logger.i(TAG + "收到---数据更新通知---");

        // Passing false refreshes without the loading dialog.
        QueryHeartRateData(HeartRateActivity.this, false);
    }
}
