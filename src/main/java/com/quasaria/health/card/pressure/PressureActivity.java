/*
 * Shows the user's stress (pressure) readings for a chosen day, week, month or year as an
 * overlapping bar chart, a banded progress bar and summary texts. The date dialog, the four mode
 * buttons and EventBus sync events all update the shared mode `type` and call queryData, which
 * hands the current selection to PressureLogic. PressureLogic answers through its callback:
 * setData leads to setServerData, which fills the texts, computes band percentages, turns each
 * item into bar entries and then calls setChartData; setViewStatus hides the loading dialog and
 * toggles the empty state. setChartData and setServerData both read `type` and the CalendarDialog
 * date fields, and they share FirstTimeStamp in week mode, so the mode must not change between
 * building entries and configuring the axes.
 */
package com.quasaria.health.card.pressure;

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
import com.github.mikephil.charting.components.Description;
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
import com.quasaria.health.card.pressure.bean.PressureBean;
import com.quasaria.health.databinding.ActivityPressureBinding;
import com.quasaria.health.datalog.HeartRateListActivity;
import com.quasaria.health.device.explain.PressureExplainActivity;
import com.quasaria.health.device.set.PressSettingActivity;
import com.quasaria.health.widget.CalendarDialog;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.action.TitleBarAction;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PressureActivity extends BaseActivity {
    private ActivityPressureBinding mBinding;// 压力首页
    private PartBarMarkerViewGroup markerViewGroup;
    private CalendarDialog calendarDialog;
    /**
     * Every branch in changeTime, onClick, setChartData and setServerData tests this value; any
     * value outside 1–4 matches no branch, so no axis range is set and no entries are built.
     */
    private int type = 1;//切换类型， 1--> day   2-->week  3-->month 4->year
    /**
     * In week mode the x value of a bar is a millisecond offset from this timestamp. It is written
     * both by setServerData and by the x-axis label formatter.
     */
    private long FirstTimeStamp;//一个周中的起始日期的时间戳，X对应的日期时间—>就是时间戳+x毫秒
    private PressureLogic logic;
    /**
     * 24 * 3600 * 1000 = 86,400,000, which still fits in int before being widened to long.
     */
    private final long M24HOURMS = 24 * 3600 * 1000;//一天的毫秒值

    @Override
    public int getLayoutId() {
        return R.layout.activity_pressure;
    }

    @Override
    public void initData() {
        // Only horizontal dragging is allowed; every form of zoom is switched off below, so the
        // axis ranges set in setChartData stay fixed on screen.
        mBinding.chartPressure.setDoubleTapToZoomEnabled(false);
        mBinding.chartPressure.setDragXEnabled(true);
        mBinding.chartPressure.setDragYEnabled(false);

        //禁用x、y轴上的缩放。
        mBinding.chartPressure.setScaleXEnabled(false);
        mBinding.chartPressure.setScaleYEnabled(false);
        //禁用轴的张缩放
        mBinding.chartPressure.setScaleEnabled(false);

        // Draws empty axes for the current mode before any data arrives. It reads calendarDialog
        // fields, so initView must already have created calendarDialog.
        setChartData(new ArrayList<>());

        queryData();

        // Asks the watch to sync. When an OnSyncDataEvent arrives, onSyncDataEvent reloads the
        // data without showing the loading dialog.
        WatchManagement.getInstance().syncAllData(2004);
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it onSyncDataEvent is never delivered.
        EventBus.getDefault().register(this);
        setTitleSize(17);
        setTitle(com.quasaria.lib.com.R.string.pressure);
        setRightIcon(R.mipmap.icon_setting);
        markerViewGroup = mBinding.partBarMarkerViewGroup;
        mBinding.chartPressure.setExtraOffsets(0,100,0,0);
        mBinding.chartPressure.setType(3);
        // The callback is the only way results reach the screen. A false status clears the texts
        // and the chart through setVisibility.
        logic=new PressureLogic(new PressureLogic.PressureLogicCallBack() {
            @Override
            public void setData(PressureBean model) {
                setServerData(model);
            }

            @Override
            public void setViewStatus(boolean isShow) {
                hideLoadingDialog();
                setVisibility(isShow);
            }
        });

        // The dialog holds the selection for all four modes, so switching modes keeps each mode's
        // last chosen date.
        calendarDialog = new CalendarDialog();
        setTextData(calendarDialog.day_date);
        mBinding.textDateSelect.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog may return a different mode than it was opened with; that mode is
                // adopted before changeTime rebuilds the label and reloads.
                calendarDialog.showCalendarDialog(PressureActivity.this, type, 4, new CalendarDialog.CalendarDialogCallBack() {
                    @Override
                    public void refreshView(MonthCalendar calendar, int dateOrWeekNumberCount, int monthNumberCount, int type) {
                        PressureActivity.this.type = type;
                        changeTime();
                    }
                });
            }
        });

        mBinding.rbDay.setOnClickListener(this::onClick);
        mBinding.rbWeek.setOnClickListener(this::onClick);
        mBinding.rbMonth.setOnClickListener(this::onClick);
        mBinding.rbYear.setOnClickListener(this::onClick);
        mBinding.textKnowPressure.setOnClickListener(this::onClick);
    }


    /**
     * Brings the radio group, the date label and the data in line with the dialog's selection. Day
     * and week display strings are rebuilt from date_day and date_week first; month and year use
     * their stored strings unchanged.
     */
    private void changeTime() {
        if (type == 1) {//day
            mBinding.rgChange.check(R.id.rb_day);
            // date_day is turned into a timestamp and formatted back into the display string
            // day_date.
            long timeStamp = TimeFormatUtils.getTimeStamp(calendarDialog.date_day, 0);
            calendarDialog.day_date = TimeFormatUtils.parseTime(timeStamp, 1);
            setTextData(calendarDialog.day_date);
            queryData();
        } else if (type == 2) {//week
            mBinding.rgChange.check(R.id.rb_week);
            calendarDialog.week_date = TimeFormatUtils.calculationWeek(calendarDialog.date_week);
            setTextData(calendarDialog.week_date);
            queryData();
        } else if (type == 3) {//month
            mBinding.rgChange.check(R.id.rb_month);
            setTextData(calendarDialog.month_date);
            queryData();
        } else if (type == 4) {//year
            mBinding.rgChange.check(R.id.rb_year);
            setTextData(calendarDialog.year_date);
            queryData();
        }
    }


    /**
     * A mode button reuses that mode's stored label without rebuilding it from the dialog; the
     * explanation item only opens a screen and does not touch `type`.
     */
    public void onClick(View view) {
        int idResId = view.getId();
        if (idResId == R.id.rb_day) {
            type = 1;
            setTextData(calendarDialog.day_date);
            queryData();
        } else if (idResId == R.id.rb_week) {
            type = 2;
            setTextData(calendarDialog.week_date);
            queryData();
        } else if (idResId == R.id.rb_month) {
            type = 3;
            setTextData(calendarDialog.month_date);
            queryData();
        } else if (idResId == R.id.rb_year) {
            type = 4;
            setTextData(calendarDialog.year_date);
            queryData();
        } else if (idResId == R.id.text_know_pressure) {
            Intent intent1 = new Intent(PressureActivity.this, PressureExplainActivity.class);
            startActivity(intent1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so mBinding is not null for anything the base
        // class runs during creation.
        mBinding = ActivityPressureBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The logic is released and set to null here, and EventBus is unregistered, so no further
        // results or sync events reach this activity.
        mBinding.chartPressure.clear();
        if (logic!=null){
            logic.onDestroy();
            logic=null;
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        View mRightView = titleBar.getRightView(); // 获取传入View
        // The popup is anchored to the title bar's right view; see showPopupWindow for the offset.
        showPopupWindow(mRightView);
    }


    /**
     * 监听测压数据同步更新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncDataEvent(OnSyncDataEvent event) {
        // A sync event can arrive while the activity is closing; reloading then would touch views
        // that are going away.
        if (isFinishing()) return;
        Logger.i(TAG + "收到---压力数据更新通知---");
        // Background refreshes pass false, so no loading dialog appears.
        queryData(false);
    }


    private void queryData() {
        // Queries started by the user show the loading dialog; setViewStatus hides it again.
        queryData(true);
    }

    /**
     * 设置数据图表
     *
     * @param setData
     */
    private void setChartData(ArrayList<BarEntry> setData) {

        String queryDate = null;
        float maxXAxis = 0;//x轴的最大值
        int xAxisLabelCount = 5;//x轴的总个数
        float barWidth = 0f;
        // Sets the x range for each mode. Day: minutes 0–1440, whose 5 labels fall at 0, 360, 720,
        // 1080 and 1440. Week: a millisecond offset from the first day, 0 to 6 days, with 7
        // labels, one per day. Month: day numbers from 0 to the month's length. Year: months 0–12
        // with 13 labels.
        switch (type) {
            case 1:
                barWidth = 25;
                queryDate = calendarDialog.date_day;
                maxXAxis = 1440;
                xAxisLabelCount = 5;
                break;
            case 2:
                // A fifth of a day in milliseconds, 17,280,000, because week x values are
                // milliseconds.
                barWidth = M24HOURMS * 0.2f;
                queryDate = calendarDialog.date_week;
                maxXAxis = 6 * M24HOURMS;
                xAxisLabelCount = 7;
                break;
            case 3:
                maxXAxis = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);
                barWidth = 0.5f;
                queryDate = calendarDialog.month_date;
                xAxisLabelCount = 5;
                break;
            case 4:
                maxXAxis = 12;
                queryDate = calendarDialog.year_date;
                xAxisLabelCount = 13;
                barWidth = 0.4f;
                break;
        }

        //left Y轴
        YAxis yAxisLeft = mBinding.chartPressure.getAxisLeft();
        yAxisLeft.setAxisLineColor(getResources().getColor(R.color.black_94));
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridColor(getResources().getColor(R.color.black_94));
        // Both y axes are fixed at 0–100, and forced to 5 labels, which gives gridlines at 0, 25,
        // 50, 75 and 100.
        yAxisLeft.setAxisMaximum(100);
        yAxisLeft.setAxisMinimum(0);
        yAxisLeft.setLabelCount(5,true);
        yAxisLeft.setTextColor(getResources().getColor(R.color.black_65));
        // The left axis draws only its line and grid; its labels are blanked, so the values appear
        // only on the right.
        yAxisLeft.setValueFormatter((value, axis) -> "");

        //right Y轴
        YAxis yAxisRight = mBinding.chartPressure.getAxisRight();
        yAxisRight.setAxisLineColor(getResources().getColor(R.color.black_94));
        yAxisRight.setDrawAxisLine(true);
        yAxisRight.setDrawGridLines(true);
        yAxisRight.setGridColor(getResources().getColor(R.color.black_94));

        yAxisRight.setEnabled(true);

        yAxisRight.setAxisMaximum(100);
        yAxisRight.setAxisMinimum(0);
        yAxisRight.setLabelCount(5,true);
        yAxisRight.setTextColor(getResources().getColor(R.color.black_65));
        // Right labels are truncated to whole numbers, so 25.0 shows as "25".
        yAxisRight.setValueFormatter((value, axis) -> (int) value + "" );

        //底部X轴
        XAxis xAxis = mBinding.chartPressure.getXAxis();

        // ---------- 底部X轴文字展示 --------
        xAxis.setTextColor(getResources().getColor(R.color.black_65));
        xAxis.setTextSize(10f);

        //底部X轴线展示
        xAxis.setDrawAxisLine(false);
        //底部X轴对应线展示
        xAxis.setDrawGridLines(false);
        //底部文字展示
        xAxis.setDrawLabels(true);
        //X轴出现在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //底部X轴，两个点间的间隔值
        xAxis.setGranularity(1f);
        xAxis.setAvoidFirstLastClipping(true);

        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(maxXAxis);
        // Forcing the label count spaces the labels evenly from min to max. For a 30-day month the
        // labels sit at 0, 7.5, 15, 22.5 and 30. DecimalFormat("#") uses half-even rounding and
        // the formatter replaces 0, so they read 1, 8, 15, 22 and 30.
        xAxis.setLabelCount(xAxisLabelCount, true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String label = null;
                if (type == 1) {
                    // In day mode the value is minutes since midnight; formatMinuteToTime turns it
                    // into a clock label.
                    label = TimeFormatUtils.formatMinuteToTime((int) value);
                } else if (type == 2) {
                    // Recomputes the week's first day on every label request and adds the offset.
                    // For example, a value of 2 × 86,400,000 gives the month/day of the third day
                    // of the week.
                    List<String> weekDay = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
                    FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekDay.get(0), 0);
                    String nowDate = TimeFormatUtils.parseTime(FirstTimeStamp + (long) value, 0);
                    label = TimeFormatUtils.getInterceptMonth(nowDate) + "/" + TimeFormatUtils.getInterceptDay(nowDate);
                } else if (type == 3 || type == 4) {
                    DecimalFormat numberFormat = new DecimalFormat("#");
                    label = numberFormat.format(value);
                    // A 0 label is shown as day 1 in month mode and left blank in year mode, where
                    // no month 0 exists.
                    if (label.equals("0")) {
                        if (type == 3) {
                            label = "1";
                        } else {
                            label = "";
                        }
                    }
                }
                return label;
            }
        });

        Legend legend = mBinding.chartPressure.getLegend();
        legend.setEnabled(false);

        Description description = mBinding.chartPressure.getDescription();
        description.setEnabled(false);

        // The label text is not shown because the legend is disabled above.
        BarDataSet set1 = new BarDataSet(setData, "Label");
        set1.setColors(getColor(R.color.device_bg_3), getColor(R.color.color_76D4EA), getColor(R.color.color_F0B36D), getColor(R.color.color_ED7135));
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(getResources().getColor(R.color.white_0));
        BarData barData = new BarData(set1);
        barData.setBarWidth(barWidth);

        // A new marker is built on every call with the current mode and query date, so tapping a
        // bar shows details for the period now on screen.
        MarkerView mv = new PartBarMarkerView(this, 3, type, queryDate, mBinding.chartPressure, markerViewGroup);
        mv.setChartView(mBinding.chartPressure); // For bounds control
        mBinding.chartPressure.setMarker(mv); // Set the marker to the chart

        mBinding.chartPressure.setData(barData);

        // setData alone does not redraw; invalidate forces the chart to repaint with the new axes
        // and entries.
        mBinding.chartPressure.invalidate();
    }

    /**
     * 设置进度条轴数据
     *
     * @param relax
     * @param normal
     * @param secondary
     * @param high
     */
    private void setMultiProgress(int relax, int normal, int secondary, int high) {
        // The maximum is the sum of the values passed, not 100, so the segments fill the bar in
        // proportion. Bands with 0 get no colour or segment. For example, inputs 20, 0, 50, 29
        // give three segments out of 99.
        int total = relax + normal + secondary + high;
        List<Integer> color = new LinkedList<>();
        List<Integer> value = new LinkedList<>();
        if (relax > 0) {
            color.add(Color.parseColor("#49CE64"));
            value.add(relax);
        }
        if (normal > 0) {
            color.add(Color.parseColor("#76D4EA"));
            value.add(normal);
        }
        if (secondary > 0) {
            color.add(Color.parseColor("#F0B36D"));
            value.add(secondary);
        }
        if (high > 0) {
            color.add(Color.parseColor("#ED7135"));
            value.add(high);
        }
        mBinding.multiProgress.setColors(color, value);
        mBinding.multiProgress.setMaxProgress(total);
    }


    /**
     * 设置顶部title数据
     *
     * @param date
     */
    private void setTextData(String date) {
        mBinding.textDateSelect.setText(date);
    }


    /**
     * 设置没有数据时Ui状态
     *
     * @param isShow
     */
    private void setVisibility(boolean isShow) {
        // INVISIBLE keeps the list's space in the layout, while GONE collapses the message. The
        // empty branch also resets the chart for the current mode.
        if (isShow) {
            mBinding.liPressureList.setVisibility(View.VISIBLE);
            mBinding.textCountMsg.setVisibility(View.VISIBLE);
        } else {
            mBinding.liPressureList.setVisibility(View.INVISIBLE);
            mBinding.textCountMsg.setVisibility(View.GONE);
            mBinding.textAverage.setText(R.string.no_data);
            mBinding.textAverageMsg.setText("");
            setChartData(new ArrayList<>());
        }
    }

    /**
     * 展示pop
     *
     * @param view
     */
    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuplayout_device, null);
        // The last argument makes the popup focusable, so it takes touches until dismissed.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(contentView);
        TextView text_item1 = contentView.findViewById(R.id.text_item1);
        TextView text_item2 = contentView.findViewById(R.id.text_item2);
        text_item1.setText(R.string.pressure_set);
        text_item2.setText(R.string.all_data);
        // The settings entry needs login and a connected device; on either failure the popup stays
        // open.
        text_item1.setOnClickListener(v -> {
            boolean isLogin = DataRequestHelpClass.IS_Login(PressureActivity.this);
            if (!isLogin) return;
            if (!DeviceAction.isConnectSuc()) {
                ToastUtil.showShort(PressureActivity.this, R.string.ble_disconnected);
                return;
            }
            popupWindow.dismiss();

            Intent intent = new Intent(PressureActivity.this, PressSettingActivity.class);
            startActivity(intent);
        });
        // The full-data entry needs only login and opens the shared list screen with status 3.
        text_item2.setOnClickListener(v -> {
            boolean isLogin = DataRequestHelpClass.IS_Login(PressureActivity.this);
            if (!isLogin) return;
            popupWindow.dismiss();

            Intent intent = new Intent(PressureActivity.this, HeartRateListActivity.class);
            intent.putExtra("status", 3);
            startActivity(intent);
        });
        // Shifts the popup left by four icon widths plus 20 and up by one icon height. For
        // example, a 24-pixel icon moves it 116 left and 24 up.
        int width = getRightIcon().getIntrinsicWidth() * 4 + 20;
        int height = getRightIcon().getIntrinsicHeight();
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置好参数之后再show
        popupWindow.showAsDropDown(view, -width, -height);
        // Dims the whole window to half opacity while the popup is shown; the dismiss listener
        // below restores full opacity, whichever way the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f; // 设置透明度
        getWindow().setAttributes(lp);
        //去除阴影
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = PressureActivity.this.getWindow().getAttributes();
            lp1.alpha = 1f; // 还原透明度
            PressureActivity.this.getWindow().setAttributes(lp1);
        });
    }

    /**
     * 平台返回的正式数据
     *
     * @param model
     */
    public void setServerData(PressureBean model) {
        //最近一次数据
        DeviceLatelyDataBean latelyData = DeviceCache.getDeviceLatelyData(this);
        boolean isBind = DeviceCache.getIsBind(this);
        if (isBind && latelyData.spiritModelList != null && latelyData.spiritModelList.size() != 0) {
            mBinding.reLately.setVisibility(View.VISIBLE);

            UploadSpiritModel uploadPressureBean = latelyData.spiritModelList.get(0);
            mBinding.textLatelyRate.setText(uploadPressureBean.pressure + "");
            mBinding.textCount.setText(PressureBean.getPressureShowText(uploadPressureBean.pressure));
            mBinding.textLatelyPressureTime.setText(uploadPressureBean.collectTime);

        } else {
            mBinding.reLately.setVisibility(View.GONE);
            mBinding.textLatelyRate.setText("-");
            mBinding.textCount.setText("");
        }

        // These captions depend on the mode. In week mode FirstTimeStamp is recomputed here
        // because the entry loop below subtracts it; it must be set before that loop runs.
        if (type == 1) {
            mBinding.textDateMsg.setText(R.string.day_msg);
            mBinding.textAverageMsg.setText(calendarDialog.day_date + " " + getString(R.string.average_pressure));
        } else if (type == 2) {
            mBinding.textDateMsg.setText(R.string.week_msg);
            mBinding.textAverageMsg.setText(calendarDialog.week_date + " " + getString(R.string.average_pressure));
            List<String> weekDay = TimeFormatUtils.getWeekDayList(calendarDialog.date_week);
            FirstTimeStamp = TimeFormatUtils.getTimeStamp(weekDay.get(0), 0);
        } else if (type == 3) {
            mBinding.textDateMsg.setText(R.string.month_msg);
            mBinding.textAverageMsg.setText(calendarDialog.select_month_year + "年" + calendarDialog.select_month_month + "月 " + getString(R.string.average_pressure));
        } else if (type == 4) {
            mBinding.textDateMsg.setText(R.string.year_msg);
            mBinding.textAverageMsg.setText(calendarDialog.select_year + "年 " + getString(R.string.average_pressure));
        }
        // The same average value fills four views: the headline value, its message, and the value
        // and band text in the detail section.
        mBinding.textAverage.setText(model.averageVal + "");
        mBinding.textCountMsg.setText(PressureBean.getPressureShowText(model.averageVal));
        mBinding.textAverageRateValue.setText(model.averageVal + "");
        mBinding.textCount3.setText(PressureBean.getPressureShowText(model.averageVal));

        mBinding.textPressureRange.setText(model.pressureRangeShow());

        int env = model.relaxNumber;
        int normal = model.normalNumber;
        int secondary = model.mediumNumber;
        int high = model.highNumber;
        // Each band's share uses the same total of all four counts. A share of 0 is shown as "--"
        // and gets no segment in setMultiProgress.
        int relaxiProgress = (int) MathTools.divByProgress(env, (env + normal + secondary + high));
        int normalProgress = (int) MathTools.divByProgress(normal, (env + normal + secondary + high));
        int secondaryProgress = (int) MathTools.divByProgress(secondary, (env + normal + secondary + high));
        int highProgress = (int) MathTools.divByProgress(high, (env + normal + secondary + high));
        mBinding.textRelaxValue.setText(relaxiProgress != 0 ? relaxiProgress + "%" : "--");
        mBinding.textNormalValue.setText(normalProgress != 0 ? normalProgress + "%" : "--");
        mBinding.textSecondaryValue.setText(secondaryProgress != 0 ? secondaryProgress + "%" : "--");
        mBinding.textHighValue.setText(highProgress != 0 ? highProgress + "%" : "--");
        setMultiProgress(relaxiProgress, normalProgress, secondaryProgress, highProgress);

        List<PressureBean.PressureModelItem> items = model.items;
        if (items != null) {
            // Items are sorted by their own ordering. If sorting throws, the error is printed and
            // the list is used in its returned order.
            try {
                //排序一下返回的时间轴
                Collections.sort(items);
                Logger.e("压力数据---排序后---> ", items);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayList<BarEntry> values = new ArrayList<>();
        // Each item becomes several bars at the same x. The cut points 30, 60 and 80 are merged
        // with lowest and highest, sorted, trimmed to [lowest, highest], and the top value is
        // raised by one. For example, 25–70 gives [25,30,60,80,70], then [25,30,60,70,80] after
        // sorting, [25,30,60,70] after trimming and [25,30,60,71] at the end. When lowest equals
        // highest, 50 gives [50,51]. When lowest is above highest, nothing is kept and the item
        // adds no entries.
        for (int i = 0; items != null && i < items.size(); i++) {
            List<Integer> allBarList = new LinkedList<>();
            allBarList.add(items.get(i).lowest);
            allBarList.add(30);
            allBarList.add(60);
            allBarList.add(80);
            allBarList.add(items.get(i).highest);
            Collections.sort(allBarList);
            Iterator<Integer> iterator = allBarList.iterator();
            while (iterator.hasNext()) {
                Integer value = iterator.next();
                if (value > items.get(i).highest || value < items.get(i).lowest) {
                    //删除范围外的Bar数据
                    iterator.remove();
                }
            }
            if (allBarList.size() > 0) {
                //最后一个Bar延长一个单位长度
                allBarList.set(allBarList.size() - 1, allBarList.get(allBarList.size() - 1) + 1);
            }
            // Entries are added tallest first, so each shorter bar at the same x is painted over
            // the previous one, forming bands. With two or more bars, only the shortest gets a
            // rounded bottom and only the two tallest get rounded tops.
            if (type == 1) {
                //24小时数据展示
                int itemTimeHour = TimeFormatUtils.getInterceptHour(items.get(i).timeAxis);
                //如果等于23点，就记作是24点
                if (itemTimeHour >= 23) {
                    //数据不能让最后一个超出x轴范围，否则看不到
                    for (int j = allBarList.size() - 1; j >= 0; j--) {
                        BarEntry barEntry = new BarEntry(1420, allBarList.get(j));
                        if (allBarList.size() >= 2) {
                            barEntry.isDrawRadiusBottom = j == 0;
                            barEntry.isDrawRadiusTop = (j == allBarList.size() - 1 || j == allBarList.size() - 2);
                        } else {
                            barEntry.isDrawRadiusTop = true;
                            barEntry.isDrawRadiusBottom = true;
                        }
                        values.add(barEntry);
                    }
                } else {
                    for (int j = allBarList.size() - 1; j >= 0; j--) {
                        // An hour h is placed at minute 60 × (h + 1); for example, a 09 reading
                        // sits at 600, the 10:00 position. Hours of 23 or more use 1420 instead,
                        // so the bar stays inside the 1440 maximum.
                        BarEntry barEntry = new BarEntry(60 * (itemTimeHour + 1), allBarList.get(j));
                        if (allBarList.size() >= 2) {
                            barEntry.isDrawRadiusBottom = j == 0;
                            barEntry.isDrawRadiusTop = (j == allBarList.size() - 1 || j == allBarList.size() - 2);
                        } else {
                            barEntry.isDrawRadiusTop = true;
                            barEntry.isDrawRadiusBottom = true;
                        }
                        values.add(barEntry);
                    }
                }
            } else if (type == 2) {
                // The date part, the first 10 characters of timeAxis, becomes a day-start
                // timestamp minus the week start. The third day therefore gives 172,800,000. The
                // first day is moved to 6 hours and the seventh day is moved back 6 hours, so
                // neither bar is cut at an axis edge.
                long itemTimeStamp = TimeFormatUtils.getTimeStamp(items.get(i).timeAxis.substring(0, 10), 0) - FirstTimeStamp;
                if (itemTimeStamp == 0) {
                    itemTimeStamp = 6 * 3600 * 1000;
                } else if (itemTimeStamp == 6 * M24HOURMS) {//最后一个数据如果正好是一个周中的最后一天，需要往前移一点
                    itemTimeStamp = itemTimeStamp - 6 * 3600 * 1000;
                }
                Logger.i("压力---> 周 ----> " + itemTimeStamp);
                //数据不能让最后一个超出x轴范围，否则看不到
                for (int j = allBarList.size() - 1; j >= 0; j--) {
                    BarEntry barEntry = new BarEntry(itemTimeStamp, allBarList.get(j));
                    if (allBarList.size() >= 2) {
                        barEntry.isDrawRadiusBottom = j == 0;
                        barEntry.isDrawRadiusTop = (j == allBarList.size() - 1 || j == allBarList.size() - 2);
                    } else {
                        barEntry.isDrawRadiusTop = true;
                        barEntry.isDrawRadiusBottom = true;
                    }
                    values.add(barEntry);
                }
            } else if (type == 3) {
                // Month x is the day of the month. The last day is pulled back by 0.3, so in a
                // 31-day month day 31 sits at 30.7, inside the axis maximum.
                int offMonthToMonth_monthSum = TimeFormatUtils.getDaysByYearAndMonth(calendarDialog.select_month_year, calendarDialog.select_month_month);

                float intervalMonthToMonth_monthSum = TimeFormatUtils.getInterceptDay(items.get(i).timeAxis.substring(0, 10));
                //最后一个数据如果是本月最后一天，需要提前一点
                if (intervalMonthToMonth_monthSum == offMonthToMonth_monthSum) {
                    intervalMonthToMonth_monthSum = intervalMonthToMonth_monthSum - 0.3f;
                }
                //数据不能让最后一个超出x轴范围，否则看不到
                for (int j = allBarList.size() - 1; j >= 0; j--) {
                    BarEntry barEntry = new BarEntry(intervalMonthToMonth_monthSum, allBarList.get(j));
                    if (allBarList.size() >= 2) {
                        barEntry.isDrawRadiusBottom = j == 0;
                        barEntry.isDrawRadiusTop = (j == allBarList.size() - 1 || j == allBarList.size() - 2);
                    } else {
                        barEntry.isDrawRadiusTop = true;
                        barEntry.isDrawRadiusBottom = true;
                    }
                    values.add(barEntry);
                }
            } else if (type == 4) {
                // Year x is the month number, matching the 0–12 axis; December is pulled back to
                // 11.7 for the same edge reason.
                float yearItem = TimeFormatUtils.getInterceptMonth(items.get(i).timeAxis.substring(0, 10));

                //最后一个数据如果是12月，需要提前一点
                if (yearItem == 12) {
                    yearItem = yearItem - 0.3f;
                }
                //数据不能让最后一个超出x轴范围，否则看不到
                for (int j = allBarList.size() - 1; j >= 0; j--) {
                    BarEntry barEntry = new BarEntry(yearItem, allBarList.get(j));
                    if (allBarList.size() >= 2) {
                        barEntry.isDrawRadiusBottom = j == 0;
                        barEntry.isDrawRadiusTop = (j == allBarList.size() - 1 || j == allBarList.size() - 2);
                    } else {
                        barEntry.isDrawRadiusTop = true;
                        barEntry.isDrawRadiusBottom = true;
                    }
                    values.add(barEntry);
                }
            }
        }

        // The axes are configured for the same `type` that was used to build these entries.
        setChartData(values);
    }


    private void queryData(boolean isShowLoad) {
        if (isShowLoad) showLoadingDialog();
        // Every mode's selection is passed along with `type`, so the same call serves all four
        // modes.
        logic.queryData(this, type, calendarDialog.date_day, calendarDialog.date_week,
                calendarDialog.select_month_year, calendarDialog.select_month_month,
                calendarDialog.select_year);
    }

}
