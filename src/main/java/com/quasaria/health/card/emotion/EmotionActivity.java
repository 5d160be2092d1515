/*
 * Shows emotion statistics for a day, week, month or year, chosen by the radio buttons or the
 * calendar dialog. Each query goes through EmotionLogic, whose callback hands back an EmotionBean
 * for setServerData or a show/hide flag for setVisibility. setServerData fills the percentage
 * texts and the multi-colour progress bar, then turns each item into four bar entries that share
 * one x position, and setChartData rebuilds the axes and marker for the current period. The type
 * field is shared state read by every step, so it must be set before a query or redraw runs. Sync
 * events reload the data without the loading dialog.
 */
package com.quasaria.health.card.emotion;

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
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.hjq.bar.TitleBar;
import com.necer.calendar.MonthCalendar;
import com.quasaria.health.R;
import com.quasaria.health.card.emotion.bean.EmotionBean;
import com.quasaria.health.databinding.ActivityEmotionBinding;
import com.quasaria.health.datalog.HeartRateListActivity;
import com.quasaria.health.device.explain.EmotionExplainActivity;
import com.quasaria.health.device.set.PressSettingActivity;
import com.quasaria.health.widget.CalendarDialog;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.DeviceLatelyDataBean;
import com.quasaria.lib.com.bean.upload.UploadSpiritModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.charview.PartBarMarkerView;
import com.quasaria.lib.com.charview.PartBarMarkerViewGroup;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.WatchManagement;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 情绪
 */
public class EmotionActivity extends BaseActivity {

    /**
     * Holds the selected dates for each period (date_day, date_week, select_month_*, select_year)
     * and their display strings; it is created in initView and read by queryData, changeTime and
     * the x-axis formatter.
     */
    private CalendarDialog calendarDialog;
    private PartBarMarkerViewGroup markerViewGroup;
    private ActivityEmotionBinding mBinding;

    /**
     * Period selector: 1 day, 2 week, 3 month, 4 year. It drives the query, the x-axis scale, the
     * bar x mapping and the marker.
     */
    private int type = 1;  //总的刷新控制
    /**
     * Midnight of the first day of the selected week, in ms; week bars and week axis labels are
     * offsets from it.
     */
    private long FirstTimeStamp;
    private EmotionLogic logic;
    /**
     * One day in ms, the unit of the week x axis, which spans 0 to six days.
     */
    private final long M24HOURMS = 86400000;//24小时 86400000


    @Override
    public int getLayoutId() {
        return R.layout.activity_emotion;
    }


    @Override
    public void initData() {
        //禁止一些手势
        mBinding.chartPressure.setDoubleTapToZoomEnabled(false);
        mBinding.chartPressure.setDragXEnabled(true);
        mBinding.chartPressure.setDragYEnabled(false);
        mBinding.chartPressure.setScaleXEnabled(false);
        mBinding.chartPressure.setScaleYEnabled(false);
        mBinding.chartPressure.setScaleEnabled(false);

        // Draws an empty, fully configured chart so the axes show before the first result arrives.
        setChartData(new LinkedList<>());
        queryData();
        WatchManagement.getInstance().syncAllData(2005);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        //设置标题样式属性
        setTitleSize(17);
        setTitle(com.quasaria.lib.com.R.string.emotion);
        setRightIcon(R.mipmap.icon_setting);
        markerViewGroup = mBinding.partBarMarkerViewGroup;
        // Must exist before the first queryData call in initData, which dereferences logic.
        logic = new EmotionLogic(new EmotionLogic.EmotionLogicCallBack() {
            @Override
            public void setData(EmotionBean bean) {
                setServerData(bean);
            }

            @Override
            public void setViewStatus(boolean isShow) {
                // Both callbacks end a query, so this one also closes the dialog opened by
                // queryData(true).
                hideLoadingDialog();
                setVisibility(isShow);
            }
        });

        //默认显示当天日期
        setTextData((calendarDialog = new CalendarDialog()).day_date);

        //日历选择
        mBinding.textDateSelect.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                calendarDialog.showCalendarDialog(EmotionActivity.this, type, 4, new CalendarDialog.CalendarDialogCallBack() {
                    @Override
                    public void refreshView(MonthCalendar monthCalendar, int year, int month, int change_type) {
                        // The dialog reports which period the user picked; changeTime syncs the
                        // radio group and label to it before querying.
                        type = change_type;
                        changeTime();
                    }
                });
            }
        });

        mBinding.rbDay.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                //情绪-天
                type = 1;
                setTextData(calendarDialog.day_date);
                queryData();
            }
        });

        mBinding.rbWeek.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                //情绪-周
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

        mBinding.textKnowPressure.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                startActivity(new Intent(EmotionActivity.this, EmotionExplainActivity.class));
            }
        });
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is assigned before super.onCreate, so it already exists when the base class
        // setup runs.
        setContentView((mBinding = ActivityEmotionBinding.inflate(getLayoutInflater())).getRoot());
        super.onCreate(bundle);
    }

    private void queryData() {
        queryData(true);
    }

    /**
     * Every query reads the current type plus all stored dialog dates; the logic picks the ones
     * that match type. Pass false for background refreshes so no dialog is shown.
     */
    private void queryData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        logic.queryData(this,
                type,
                calendarDialog.date_day,
                calendarDialog.date_week,
                calendarDialog.select_month_year, calendarDialog.select_month_month,
                calendarDialog.select_year);
    }

    /**
     * Called after a calendar pick. Day recomputes day_date from date_day by round-tripping
     * through a timestamp; week derives week_date from date_week; month and year reuse the strings
     * the dialog already holds.
     */
    private void changeTime() {
        if (type == 1) {
            mBinding.rgChange.check(R.id.rb_day);

            long time = TimeFormatUtils.getTimeStamp(calendarDialog.date_day, 0);
            calendarDialog.day_date = TimeFormatUtils.parseTime(time, 1);
            setTextData(calendarDialog.day_date);
            queryData();

        } else if (type == 2) {
            mBinding.rgChange.check(R.id.rb_week);

            //拿到某周的日期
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

    private void setTextData(String text) {
        mBinding.textDateSelect.setText(text);
    }

    public void setServerData(EmotionBean emotionBean) {
        // The latest reading panel shows only when a device is bound and the cached spirit list is
        // not empty; the first list element is used as the latest reading.
        DeviceLatelyDataBean latelyDataBean = DeviceCache.getDeviceLatelyData(this);
        if (DeviceCache.getIsBind(this) && latelyDataBean.spiritModelList != null
                && latelyDataBean.spiritModelList.size() != 0) {
            mBinding.reLately.setVisibility(View.VISIBLE);
            mBinding.textDateMsg.setVisibility(View.VISIBLE);

            UploadSpiritModel uploadSpiritModel = latelyDataBean.spiritModelList.get(0);
            mBinding.textLatelyRate.setText(uploadSpiritModel.getMoodText());
            mBinding.textLatelyPressureTime.setText(uploadSpiritModel.collectTime);
        } else {
            mBinding.reLately.setVisibility(View.GONE);
            mBinding.textDateMsg.setVisibility(View.GONE);
            mBinding.textLatelyRate.setText("-");
        }

        if (type == 1) {
            mBinding.textDateMsg.setText(R.string.day_msg);
        } else if (type == 2) {
            mBinding.textDateMsg.setText(R.string.week_msg);
            // Must be set before the item loop, since week bar x values are computed relative to
            // it.
            FirstTimeStamp = TimeFormatUtils.getTimeStamp(TimeFormatUtils.getWeekDayList(calendarDialog.date_week).get(0), 0);

        } else if (type == 3) {
            mBinding.textDateMsg.setText(R.string.month_msg);
        } else if (type == 4) {
            mBinding.textDateMsg.setText(R.string.year_msg);
        }
        mBinding.textAverageMsg.setText(getString(R.string.average_emotion));

        // Peace is taken as the remainder so the three shown shares always add up to 100. For
        // example, positive 3, negative 1 and peace 0 give a total of 4, so positive is 300/4 =
        // 75, negative 100/4 = 25 and peace 100 - 75 - 25 = 0.
        float totalCount = emotionBean.negativeTimes + emotionBean.peaceTimes + emotionBean.positiveTimes;
        int positivePercentage = MathTools.divide(100 * emotionBean.positiveTimes, totalCount);
        int negativePercentage = MathTools.divide(100 * emotionBean.negativeTimes, totalCount);
        int peacePercentage = 100 - positivePercentage - negativePercentage;

        mBinding.textAverageValue1.setText(positivePercentage + "%");
        mBinding.textAverageValue2.setText(peacePercentage + "%");
        mBinding.textAverageValue3.setText(negativePercentage + "%");
        mBinding.textAverage.setText(emotionBean.getEmotionText());
        setMultiProgress(positivePercentage, peacePercentage, negativePercentage);

        List<EmotionBean.EmotionBeanItem> list = emotionBean.items;
        ArrayList<BarEntry> entriesX = new ArrayList<>();
        for (EmotionBean.EmotionBeanItem item : list) {
            if (type == 1) {//天
                // The day axis is in minutes from 0 to 1440. Hour h becomes (h+1)*60, so hour 9
                // maps to 600 (10:00). Hour 23 or later would give 1440, the axis edge, so it is
                // pinned to 1420 instead.
                int timeAxis = TimeFormatUtils.getInterceptHour(item.timeAxis);
                if (timeAxis >= 23) {
                    timeAxis = 1420;
                } else {
                    timeAxis++;
                    timeAxis *= 60;
                }
                item.isShowType = 1;
                getEmotionList(entriesX, item, timeAxis);
            } else if (type == 2) {//周
                //周-转时间戳
                long timestamp = TimeFormatUtils.getTimeStamp(item.timeAxis.substring(0, 10), 0) - FirstTimeStamp;

                if (timestamp == 0) {
                    timestamp = M24HOURMS / 4;
                } else if (timestamp == M24HOURMS * 6) {
                    timestamp = timestamp - M24HOURMS / 4;
                }
                item.isShowType = 2;
                Logger.i("情绪---周---时间戳: " + timestamp);
                getEmotionList(entriesX, item, timestamp);

            } else if (type == 3) {//月
                String interceptDay = item.timeAxis.substring(0, 10);
                int daysByYearAndMonth = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
                float day = TimeFormatUtils.getInterceptDay(interceptDay);
                // The axis maximum equals the number of days in the month. The last day is pulled
                // in by 0.3, so 31 becomes 30.7, and its bar of width 0.5 ends at 30.95 instead of
                // crossing 31.
                if (day == daysByYearAndMonth) {
                    day = day - 0.3f;
                }
                item.isShowType = 3;
                getEmotionList(entriesX, item, day);
            } else if (type == 4) {//年
                float month = TimeFormatUtils.getInterceptMonth(item.timeAxis.substring(0, 10));
                // December is moved to 11.7 for the same reason, since the year axis ends at 12
                // and bars are 0.4 wide.
                if (month == 12) {
                    month = month - 0.3f;
                }
                item.isShowType = 4;
                getEmotionList(entriesX, item, month);
            }
        }
        setChartData(entriesX);
    }

    /**
     * Appends four entries with the same x whose y values are boundaries [min, min + negative
     * share * diff, previous + peace share * diff, max + 1]; for example min 20, max 80, negative
     * 0.25 and peace 0.5 give [20, 35, 65, 81]. Each entry carries the part count and a colour
     * from getPartColor by index, and the rest of the method sets the rounded-corner flags.
     */
    private void getEmotionList(List<BarEntry> entriesX, EmotionBean.EmotionBeanItem item, float timestamp) {
        int min = item.getMin();
        int max = item.getMax();
        List<Integer> axisList = new LinkedList<>();
        // When both min and max are 0 the span is zero, so each middle boundary goes up by 1 only
        // if that share is positive, giving for example [0, 0, 0, 1] when there are no negative or
        // peace readings.
        if (min == 0 && min == max) {
            axisList.add(min);
            axisList.add(min + (item.getNegativeTimesPercentage() > 0 ? 1 : 0));
            axisList.add(min + (item.getPeaceTimesPercentage() > 0 ? 1 : 0));
            axisList.add(max + 1);
        } else {
            int diff = max - min;
            axisList.add(min);
            axisList.add((int) (min + item.getNegativeTimesPercentage() * diff));
            int firstValue = axisList.get(axisList.size() - 1);
            axisList.add(firstValue + (int) (item.getPeaceTimesPercentage() * diff));
            axisList.add(max + 1);
        }

        List<BarEntry> itemList = new LinkedList<>();
        int bottomY = 0;
        int topY = 0;
        boolean findBottom = false;
        Map<Integer, BarEntry> itemMap = new LinkedHashMap<>();
        for (int i = 0; i < axisList.size(); i++) {
            BarEntry barEntry = new BarEntry(timestamp, axisList.get(i));
            // The tooltip text is the same for all four entries of an item; it is rebuilt on each
            // pass with the same remainder rule used for the totals.
            float totalCount = item.negativeTimes + item.peaceTimes + item.positiveTimes;
            int positivePercentage = MathTools.divide(100 * item.positiveTimes, totalCount);
            int negativePercentage = MathTools.divide(100 * item.negativeTimes, totalCount);
            int peacePercentage = 100 - positivePercentage - negativePercentage;
            barEntry.commFormatStr = "积极 " + positivePercentage + "%，平和 " + peacePercentage + "%，消极" + negativePercentage + "%";
            barEntry.barPartCount = axisList.size();
            barEntry.partColor = getPartColor(i);

            // The first non-base entry (index above 0) with a positive y becomes the bottom
            // rounded piece and sets bottomY.
            if (!findBottom && i > 0 && axisList.get(i) > 0) {
                bottomY = axisList.get(i);
                barEntry.isDrawRadiusBottom = true;
                findBottom = true;
            }
            itemMap.put(axisList.get(i), barEntry);
            itemList.add(barEntry);
        }

        // Scanning from the end, the first entry with a positive y gets the top rounded corner and
        // sets topY. The last entry is max + 1, so it is picked whenever max is not negative.
        for (int i = axisList.size() - 1; i >= 0; i--) {
            BarEntry barEntry = itemList.get(i);
            if (axisList.get(i) > 0) {
                topY = axisList.get(i);
                barEntry.isDrawRadiusTop = true;
                break;
            }
        }

        // itemMap is keyed by y, so equal boundaries collapse into one key. With only one or two
        // distinct values every entry is rounded at both ends. With three, the entry stored under
        // the middle key gets a bottom corner.
        if (itemMap.size() == 1 || itemMap.size() == 2) {
            for (BarEntry barEntry : itemList) {
                barEntry.isDrawRadiusTop = true;
                barEntry.isDrawRadiusBottom = true;
            }
        } else if (itemMap.size() == 3) {
            int index = 0;
            for (Map.Entry<Integer, BarEntry> entry : itemMap.entrySet()) {
                if (index == itemMap.size() - 2) {
                    entry.getValue().isDrawRadiusBottom = true;
                }
                index++;
            }
        }

        //判断一下最高点和最低点，加上圆角
        for (BarEntry barEntry : itemList) {
            // Entries that repeat the chosen bottom or top y get the same flags. If no bottom was
            // found, bottomY stays 0 and entries at 0 are flagged.
            if (barEntry.getY() == bottomY) {
                barEntry.isDrawRadiusBottom = true;
            }

            if (barEntry.getY() == topY) {
                barEntry.isDrawRadiusTop = true;
            }
        }

        entriesX.addAll(itemList);
    }

    /**
     * labelMAX, labelCount and barWidth are all in the x units of the current type: minutes, ms,
     * day of month or month number. For example, a day view with 5 forced labels over 0 to 1440
     * puts labels every 360 minutes.
     */
    private void setChartData(List<BarEntry> data) {
        float labelMAX = 0.0F;//X轴坐标最大值
        String rangeDate = null;//自定义Mark
        float barWidth = 0f;
        int labelCount = 5;
        if (type == 1) {
            rangeDate = calendarDialog.date_day;
            labelMAX = 60 * 24;
            barWidth = 25f;
            labelCount = 5;
        } else if (type == 2) {
            rangeDate = calendarDialog.date_week;
            labelCount = 7;
            labelMAX = M24HOURMS * 6;
            barWidth = M24HOURMS / 2;
        } else if (type == 3) {
            labelCount = 5;
            labelMAX = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
            rangeDate = calendarDialog.month_date;
            barWidth = 0.5f;
        } else if (type == 4) {
            labelCount = 13;
            barWidth = 0.4f;
            rangeDate = calendarDialog.year_date;
            labelMAX = 12;
        }

        YAxis AxisLeft = mBinding.chartPressure.getAxisLeft();//y轴 左侧
        AxisLeft.setAxisLineColor(getResources().getColor(R.color.black_94));
        AxisLeft.setDrawAxisLine(false);
        AxisLeft.setDrawGridLines(true);
        AxisLeft.setGridColor(getResources().getColor(R.color.black_94));
        // Both y axes are fixed to 0 to 100 with 5 forced labels. The left axis prints blank
        // labels, so only its grid lines show, and the right axis is disabled.
        AxisLeft.setAxisMaximum(100);//y的最大值是100

        int FloatValue = 0;
        AxisLeft.setAxisMinimum(FloatValue);//y的最小值是0
        AxisLeft.setLabelCount(5, true);
        AxisLeft.setTextColor(getResources().getColor(R.color.black_65));
        AxisLeft.setValueFormatter((value, axis) -> "");

        //y轴右侧的样式
        YAxis AxisRight = mBinding.chartPressure.getAxisRight();//y轴 右侧
        AxisRight.setAxisLineColor(getResources().getColor(R.color.black_94));
        AxisRight.setDrawAxisLine(true);
        AxisRight.setDrawGridLines(true);
        AxisRight.setGridColor(getResources().getColor(R.color.black_94));
        AxisRight.setEnabled(false);
        AxisRight.setAxisMaximum(100);//y的最大值是100
        AxisRight.setAxisMinimum(FloatValue);//y的最小值是0
        AxisRight.setLabelCount(5, true);
        AxisRight.setTextColor(getResources().getColor(R.color.black_65));
        AxisRight.setValueFormatter((value, axis) -> ((int) value + "%"));

        XAxis xAxisDraw = mBinding.chartPressure.getXAxis();
        xAxisDraw.setTextColor(getResources().getColor(R.color.black_65));
        xAxisDraw.setTextSize(10);
        xAxisDraw.setDrawAxisLine(false);
        xAxisDraw.setDrawGridLines(false);//false 不显示刻度竖线
        xAxisDraw.setDrawLabels(true);

        xAxisDraw.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisDraw.setGranularity(1f);//区间
        xAxisDraw.setAvoidFirstLastClipping(true);
        xAxisDraw.setAxisMinimum(0);//x轴的最小值是0
        xAxisDraw.setAxisMaximum(labelMAX);//x轴的最大值
        xAxisDraw.setLabelCount(labelCount, true);//x轴标签数量
        //x轴文字
        xAxisDraw.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (type == 1) {
                    return TimeFormatUtils.formatMinuteToTime((int) value);
                } else if (type == 2) {
                    List<String> dateList = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
                    // Recomputed here as well, so week labels follow date_week even when this
                    // formatter runs before setServerData has set FirstTimeStamp.
                    FirstTimeStamp = TimeFormatUtils.getTimeStamp(dateList.get(0), 0);
                    long timestamp = (long) value + FirstTimeStamp;
                    String timeValue = TimeFormatUtils.parseTime(timestamp, 0);
                    int day = TimeFormatUtils.getInterceptDay(timeValue);
                    int month = TimeFormatUtils.getInterceptMonth(timeValue);
                    return month + "/" + day;
                } else if (type == 3 || type == 4) {
                    // DecimalFormat("#") rounds half-even. A 31-day month with 5 forced labels has
                    // ticks 0, 7.75, 15.5, 23.25 and 31, shown as 1, 8, 16, 23 and 31. The 0 tick
                    // becomes "1" for months and blank for years.
                    String format = new DecimalFormat("#").format(value);
                    if ("0".equals(format)) {
                        format = type == 3 ? "1" : "";
                    }
                    return format;
                }
                return null;
            }
        });


        //图例 原始的颜色块
        Legend l = mBinding.chartPressure.getLegend();
        l.setEnabled(false);

        //描述
        mBinding.chartPressure.getDescription().setEnabled(false);//关闭实例描述

        // Every segment of every bar lives in this single data set; the colour of each piece comes
        // from the entry's partColor rather than from the set.
        BarDataSet set1 = new BarDataSet(data, "Label");
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(getResources().getColor(R.color.white_0));//高亮颜色设置成透明
        BarData barData = new BarData(set1);
        barData.setBarWidth(barWidth);
        //在 chart 中使用 MarkerView
        //创建 MarkerView 实例对象
        MarkerView mv = new PartBarMarkerView(this, 4, type, rangeDate, mBinding.chartPressure, markerViewGroup);
        mv.setChartView(mBinding.chartPressure);  //一定要设置
        //为 MarkerView 设置对应的图表
        mBinding.chartPressure.setMarker(mv);


        mBinding.chartPressure.setData(barData);
        mBinding.chartPressure.invalidate();//刷新
    }


    //情绪进度条
    private void setMultiProgress(int positivePercentage, int peacePercentage, int negativePercentage) {
        // Only positive shares get a segment, in the order positive, peace, negative, so a zero
        // share leaves no empty slice. The maximum is 100 because the three shares add up to 100.
        List<Integer> color = new LinkedList<>();
        List<Integer> value = new LinkedList<>();
        if (positivePercentage > 0) {
            color.add(Color.parseColor("#FFB25A"));
            value.add(positivePercentage);
        }

        if (peacePercentage > 0) {
            color.add(Color.parseColor("#FFD978"));
            value.add(peacePercentage);
        }

        if (negativePercentage > 0) {
            color.add(Color.parseColor("#8391F3"));
            value.add(negativePercentage);
        }


        int maxProgress = 100;

        mBinding.multiProgress.setMaxProgress(maxProgress);
        mBinding.multiProgress.setColors(color, value);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        showPopupWindow(titleBar.getRightView());//弹出popupwindow
    }

    /**
     * 更新界面状态
     */
    private void setVisibility(boolean isShow) {
        // On false the chart is cleared to an empty data set and the average shows the no-data
        // text, so results from a previous period do not stay visible.
        if (isShow) {
            mBinding.liPressureList.setVisibility(View.VISIBLE);
            mBinding.textCountMsg.setVisibility(View.VISIBLE);
        } else {
            mBinding.liPressureList.setVisibility(View.GONE);
            mBinding.textCountMsg.setVisibility(View.GONE);

            mBinding.textAverage.setText(R.string.no_data);
            mBinding.textAverageMsg.setText("");
            setChartData(new ArrayList<>());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncDataEvent(OnSyncDataEvent bean) {
        // Events can still arrive on the main thread while the activity is closing. Refreshes here
        // skip the loading dialog.
        if (isFinishing()) {
            return;
        }
        Logger.i(TAG + "收到---情绪数据更新通知---");
        queryData(false);
    }

    /**
     * Index 0 is the transparent base from 0 up to min; indexes 1, 2 and 3 use the same colours
     * the progress bar uses for negative, peace and positive.
     */
    public int getPartColor(int index) {
        if (index == 0) {
            return getColor(R.color.transparent);
        } else if (index == 1) {
            return getColor(R.color.color_8391F3);
        } else if (index == 2) {
            return getColor(R.color.color_FFD978);
        } else {
            return getColor(R.color.color_FFB25A);
        }
    }


    //弹窗
    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuplayout_device, null);


        // The window is focusable, so touching outside it dismisses it and runs the dismiss
        // listener, which restores the dimmed window.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        TextView tvItem1 = contentView.findViewById(R.id.text_item1);
        TextView tvItem2 = contentView.findViewById(R.id.text_item2);
        tvItem1.setText(R.string.pressure_set);
        tvItem2.setText(R.string.all_data);

        tvItem1.setOnClickListener(v -> {
            // Both items require a login. The settings item also needs a connected device and
            // leaves the popup open when the device is not connected.
            if (!DataRequestHelpClass.IS_Login(this))
                return;

            if (DeviceAction.isConnectFail()) {
                ToastUtil.showShort(this, R.string.ble_disconnected);
                return;
            }
            popupWindow.dismiss();
            startActivity(new Intent(this, PressSettingActivity.class));
        });
        tvItem2.setOnClickListener(v -> {
            if (!DataRequestHelpClass.IS_Login(this))
                return;

            popupWindow.dismiss();
            Intent intent = new Intent(this, HeartRateListActivity.class);
            // Opens the shared data list activity with status 4.
            intent.putExtra("status", 4);
            startActivity(intent);
        });
        // Shifts the popup left by four icon widths plus 20 px and up by one icon height, measured
        // from the title bar's right view.
        int offsetX2 =-(getRightIcon().getIntrinsicWidth() * 4+20);
        int offsetY = -getRightIcon().getIntrinsicHeight();
        // 设置 PopupWindow 的背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view, offsetX2, offsetY);
        // 改变视图
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity while the popup is shown; the dismiss listener sets alpha back
        // to 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params); // 当 PopupWindow 关闭还原视图
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params12 = getWindow().getAttributes();
            params12.alpha = 1f;
            getWindow().setAttributes(params12);
        });
    }


    @Override
    public void onDestroy() {
        // Clears the chart, releases the logic and drops the EventBus registration made in
        // initView, so no sync event reaches a destroyed activity.
        mBinding.chartPressure.clear();
        if (logic != null) {
            logic.onDestroy();
            logic = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
