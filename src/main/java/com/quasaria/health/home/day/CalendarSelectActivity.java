/*
 * Shows a month calendar that lets the user pick a past day and hands that day back to the screen
 * that opened it. The starting date comes from the "key_date_time" extra, or today's date when the
 * extra is missing or blank. For the month on display, queryListData fetches one record per day,
 * and HealthRingPainter draws goal rings from those records. The year, month and dateDay fields
 * are shared between initView, the calendar listener and queryListData. Paging to another month
 * updates year and month and then queries again. Clicking a day that is not after today returns it
 * with setResult(1000, …) and finishes the screen.
 */
package com.quasaria.health.home.day;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.necer.calendar.BaseCalendar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityCalendarSelectBinding;
import com.quasaria.health.home.day.bean.StepDataExistBean;
import com.quasaria.health.home.day.bean.StepDataExistRequest;
import com.quasaria.health.widget.HealthRingPainter;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.TargetBean;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import org.joda.time.LocalDate;

/**
 * 日期选择界面
 */
public class CalendarSelectActivity extends BaseActivity {

    /**
     * Created in onCreate before super.onCreate, so the views already exist when any other
     * callback uses them.
     */
    private ActivityCalendarSelectBinding mBinding;
    /**
     * The month currently displayed; queryListData sends these, so they must be set before any
     * query runs.
     */
    public int year, month, day;
    public String dateDay;
    private HealthRingPainter ringPainter;//日历绘制

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar_select;
    }

    @Override
    public void initData() {
        queryListData();
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        setThemeBarColor(R.color.gary_f8);
        mBinding.titleBar.setTitle(getString(R.string.history_data));
        Intent intent = getIntent();
        dateDay = intent.getStringExtra("key_date_time");
        // A null, empty or whitespace-only extra falls back to the current date.
        if (dateDay == null || dateDay.trim().equalsIgnoreCase("")) {
            dateDay = TimeFormatUtils.getCurrentDate();
        }
        year = TimeFormatUtils.getInterceptYear(dateDay);
        month = TimeFormatUtils.getInterceptMonth(dateDay);
        day = TimeFormatUtils.getInterceptDay(dateDay);
        mBinding.textDateSelect.setText(year + "年" + month + "月" + day + "日");
        mBinding.activityCalendarSelectMonthView.setText(year + "年" + (month) + "月");
        //日历绘制
        ringPainter = new HealthRingPainter(this, mBinding.monthCalendar, true);
        // The calendar opens on the passed-in day, not on today, so its first page matches the
        // year and month set above.
        mBinding.monthCalendar.setInitializeDate(dateDay);
        mBinding.monthCalendar.setCalendarPainter(ringPainter);
        //日历数据回调
        mBinding.monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior calendarExtra) {
                // The listener's year and month parameters shadow the fields; the PAGE branch
                // below writes them back through CalendarSelectActivity.this.
                Logger.i("日历切换---> " + year + " === " + month + " --- " + localDate.toString() + " ===事件---> " + calendarExtra.name());
                dateDay = localDate.toString();
                if (calendarExtra == DateChangeBehavior.CLICK) {//点击
                    // Both dates become day-level timestamps, so a click on today compares equal
                    // and is accepted; a click on a future day does nothing and the screen stays
                    // open.
                    long dateLong = MathTools.strToLong(DateTimeUtil.strToTimeStampWithDay(DateTimeUtil.getCurrentDay()));
                    long dateIng = MathTools.strToLong(DateTimeUtil.strToTimeStampWithDay(dateDay));
                    if (dateIng <= dateLong) {
                        Intent intent = new Intent();
                        intent.putExtra("key_date_time", dateDay);
                        setResult(1000, intent);
                        finish();
                    }
                } else if (calendarExtra == DateChangeBehavior.PAGE) {//切换月
                    // Stored before queryListData so the request asks for the newly shown month.
                    CalendarSelectActivity.this.year = year;
                    CalendarSelectActivity.this.month = month;
                    mBinding.activityCalendarSelectMonthView.setText(year + "年" + month + "月");
                    queryListData();
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityCalendarSelectBinding.inflate(getLayoutInflater());
        View v = mBinding.getRoot();
        setContentView(v);
        super.onCreate(savedInstanceState);
    }

    /**
     * 查询列表数据
     */
    private void queryListData() {
        StepDataExistRequest stepDataExistRequest = new StepDataExistRequest();
        stepDataExistRequest.year = year;
        stepDataExistRequest.month = month;
        stepDataExistRequest.queryType = "day";
        HttpTools.httpGet(this, stepDataExistRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int i, String s) {
                // Only result code 0 with a non-blank body updates the rings; any other response
                // leaves the painter's previous map in place.
                if (i == 0 && s != null && !s.trim().equalsIgnoreCase("")) {
                    List<StepDataExistBean> list = GsonUtil.parserJsonToArrayBeans(s, StepDataExistBean.class);
                    // Records are keyed by calendarDate in response order; a repeated date keeps
                    // the later record.
                    Map<String, StepDataExistBean> map = new LinkedHashMap<>();
                    TargetBean target = UserConfig.getTarget(CalendarSelectActivity.this);
                    for (StepDataExistBean bean : list) {
                        // Today's record takes its goals from the locally stored target, so its
                        // ring follows the user's latest target rather than the stored one.
                        if (bean.calendarDate.equalsIgnoreCase(TimeFormatUtils.getCurrentDate1())) {//当天取本地目标进行计算
                            bean.stepGoal = target.step;
                            bean.caloriesGoal = target.calories;
                            bean.distanceGoal = target.distance;
                        }
                        // Runs after the goal overwrite so progress is computed against the goals
                        // that will be drawn.
                        bean.setDataProgress();
                        map.put(bean.calendarDate, bean);
                    }
                    ringPainter.setDataMap(map);
                    // The new map is drawn only after this redraw call.
                    mBinding.monthCalendar.notifyCalendar();
                }
            }
        });
    }


}
