/*
 * Shows one day's activity: a week-strip calendar with goal rings, a week bar, and step, calorie
 * and distance charts for the selected day. dateDay is the shared date cursor. queryOnDayData
 * copies it into titleDate, the day on display, and loads that day's detail through DayHealthCard.
 * queryListData loads the rings for the week that contains a given date. The selected day can
 * change through a click on the week calendar, a tap on the week bar, or the result of
 * CalendarSelectActivity. EventBus target-change and sync events refresh the views, with
 * registration in initView and unregistration in onDestroy.
 */
package com.quasaria.health.home.day;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.necer.calendar.BaseCalendar;
import com.necer.view.WeekBarView;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityOneDayBinding;
import com.quasaria.health.home.bean.QueryStepDataBean;
import com.quasaria.health.home.cards.DayHealthCard;
import com.quasaria.health.home.day.bean.StepDataExistBean;
import com.quasaria.health.home.day.bean.StepDataExistRequest;
import com.quasaria.health.widget.HealthRingPainter;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.TargetBean;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.event.OnSyncDataEvent;
import com.quasaria.lib.com.event.OnTargetEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.watchs.WatchManagement;

import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 每日活动
 */
public class OneDayActivity extends BaseActivity {
    private ActivityOneDayBinding mBinding;
    private HealthRingPainter ringPainter;//日历绘制
    public String dateDay;
    /**
     * The day whose charts are on display; clicks compare against it to skip reloading the same
     * day.
     */
    private String titleDate;//标题的日期
    /**
     * The seven dates of the week last reported by the week calendar; the week bar callbacks index
     * into it by position.
     */
    private List<String> weekList;//当前周的日期集合

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_day;
    }

    @Override
    public void initData() {
        // Uses dateDay, so it relies on initView or onActivityResult having set dateDay first.
        queryOnDayData();
        queryListData(dateDay);//查询周日期选择数据
        //初始化的时候刷新一下数据
        WatchManagement.getInstance().syncAllData(2000);
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so this must run only once per
        // instance and stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setThemeBarColor(R.color.gary_f8);
        mBinding.titleBar.setTitle(getString(R.string.every_day_data));
        mBinding.titleBar.setRightIcon(R.mipmap.icon_more);
        mBinding.titleBar.getRightView().setOnClickListener(view -> {
            OneDaySetPopDialog pop = new OneDaySetPopDialog(this, new OneDaySetPopDialog.OneDaySetPopDialogCallBack() {
                @Override
                public void gotoTargetActivity() {//打开目标界面
                    startActivity(new Intent(OneDayActivity.this, TargetSetActivity.class));
                }

                @Override
                public void gotoKnowsActivity() {//数据说明
                    startActivity(new Intent(OneDayActivity.this, DataExplainActivity.class));
                }
            });
            // The popup is anchored below the view with id show_set_dialog_view.
            pop.showAsDropDown(this.findViewById(R.id.show_set_dialog_view));
        });
        mBinding.dayHealthCardView.setContentViewBg(R.color.transparent);
        // Starts on today in the getCurrentDate1 format, the same format that calendarDate and
        // collectDate are compared against.
        dateDay = TimeFormatUtils.getCurrentDate1();
        mBinding.textDateSelect.setOnClickListener(v -> {
            Intent intent = new Intent(OneDayActivity.this, CalendarSelectActivity.class);
            intent.putExtra("key_date_time", dateDay);
            // onActivityResult checks only that the returned Intent is non-null; it does not check
            // the request or result code.
            startActivityForResult(intent, 1000);
        });
        //日历控件
        mBinding.weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior calendarExtra) {
                Logger.i(dateDay + "===每日活动===日历切换===> " + year + " === " + month + " --- " + localDate.toString() + " ===事件===> " + calendarExtra.name());
                long dateLong = MathTools.strToLong(DateTimeUtil.strToTimeStampWithDay(DateTimeUtil.getCurrentDay()));
                long dateIng = MathTools.strToLong(DateTimeUtil.strToTimeStampWithDay(localDate.toString()));
                // Recomputed on every change so the week bar callbacks always see the week
                // currently shown.
                weekList = TimeFormatUtils.getWeekDayList(localDate.toString());
                Logger.i(dateIng + " === " + dateLong + "---所在星期的日期列表为---> ", weekList);
                // Days up to and including today can be selected; for future days clicks are
                // ignored, though paging still refreshes the rings.
                if (dateIng <= dateLong) {
                    if (calendarExtra == DateChangeBehavior.CLICK) {//单击
                        if (!titleDate.equalsIgnoreCase(localDate.toString())) {//如果点击的是当天就不处理
                            dateDay = localDate.toString();
                            // Joda numbers weekdays from Monday = 1 to Sunday = 7, so Monday maps
                            // to bar index 0 and Sunday to 6.
                            mBinding.weekBar.setSelectIndex(localDate.getDayOfWeek() - 1);
                            queryOnDayData();
                        }
                    } else if (calendarExtra == DateChangeBehavior.PAGE) {//切换周
                        // Moves dateDay to the date the calendar reports but leaves titleDate and
                        // the charts unchanged; only the rings reload.
                        dateDay = localDate.toString();
                        int position = -1;
                        //标题的日期和这个下标的日期一样就选择
                        for (int i = 0; i < weekList.size(); i++) {//周数
                            if (weekList.get(i).equalsIgnoreCase(titleDate)) {//日期和当前选择的日期一样
                                position = i;
                            }
                        }
                        // Highlights the displayed day when it falls in the new week; otherwise
                        // position stays at -1.
                        mBinding.weekBar.setSelectIndex(position);
                        // Loads the rings for the week that was paged to.
                        queryListData(localDate.toString());
                    }
                } else {//未来的日期
                    // Paging into a week after the current one still reloads the rings and the
                    // highlight, but does not move dateDay.
                    if (calendarExtra == DateChangeBehavior.PAGE) {
                        int position = -1;
                        //标题的日期和这个下标的日期一样就选择
                        for (int i = 0; i < weekList.size(); i++) {//周数
                            if (weekList.get(i).equalsIgnoreCase(titleDate)) {//日期和当前选择的日期一样
                                position = i;
                            }
                        }
                        mBinding.weekBar.setSelectIndex(position);
                        queryListData(localDate.toString());
                    }
                }
            }
        });
        // Runs after the listener is attached, so later calls from onActivityResult reuse the same
        // listener.
        initWeekCalendar();//周日历控件
    }

    /**
     * 周日历控件
     */
    private void initWeekCalendar() {

        // Recreated on each call, so after onActivityResult the calendar draws from a new, empty
        // map until queryListData fills it.
        ringPainter = new HealthRingPainter(this, mBinding.weekCalendar, false);
        mBinding.weekCalendar.setInitializeDate(dateDay);
        mBinding.weekCalendar.setCalendarPainter(ringPainter);
        mBinding.weekBar.setSelectIndex(TimeFormatUtils.getInterceptWeek(dateDay) - 2);
        mBinding.weekBar.setCallBack(new WeekBarView.WeekBarViewCallBack() {
            @Override
            public boolean isCanClick(int pos) {
                // Before the first calendar change weekList is unset, so every tap is allowed;
                // after that, future days and the day already shown are refused.
                if (weekList == null || weekList.size() == 0)
                    return true;
                //变成日期
                String dateCk = weekList.get(pos);
                long dateLong = MathTools.strToLong(DateTimeUtil.strToTimeStampWithDay(DateTimeUtil.getCurrentDay()));
                long dateIng = MathTools.strToLong(DateTimeUtil.strToTimeStampWithDay(dateCk));
                if (dateIng <= dateLong) {
                    if (titleDate.equalsIgnoreCase(dateCk)) {//当前日期点击的就不处理
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            }

            @Override
            public void onClick(int pos) {
                Logger.i("星期选中下标---> " + pos, weekList);
                // pos indexes weekList directly, so taps are ignored unless the full seven-day
                // list is known.
                if (weekList == null || weekList.size() != 7)
                    return;
                dateDay = weekList.get(pos);
                // Only the day's charts reload; the rings stay the same because the week has not
                // changed.
                queryOnDayData();
            }
        });
    }

    /**
     * 查询周数据
     *
     * @param date
     */
    private void queryListData(String date) {
        // This local list shadows the field; the field is updated only by the calendar listener.
        List<String> weekList = TimeFormatUtils.getWeekDayList(date);//当前周数据
        StepDataExistRequest stepDataExistRequest = new StepDataExistRequest();
        stepDataExistRequest.startTime = weekList.get(0);
        stepDataExistRequest.endTime = weekList.get(weekList.size() - 1);
        // "custom" asks for the span from the first to the last date of the week instead of a
        // calendar month.
        stepDataExistRequest.queryType = "custom";
        HttpTools.httpGet(this, stepDataExistRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int i, String s) {
                if (i == 0 && s != null && !s.trim().equalsIgnoreCase("")) {
                    //转化
                    Type byListType = new TypeToken<List<StepDataExistBean>>() {
                    }.getType();
                    List<StepDataExistBean> list = new Gson().fromJson(s, byListType);
                    TargetBean target = UserConfig.getTarget(OneDayActivity.this);
                    Map<String, StepDataExistBean> map = new LinkedHashMap<>();
                    for (StepDataExistBean bean : list) {
                        // Only today's record has its goals replaced and its progress recomputed;
                        // other days keep the values they were parsed with.
                        if (bean.calendarDate.equalsIgnoreCase(TimeFormatUtils.getCurrentDate1())) {//当天取本地目标进行计算
                            bean.stepGoal = target.step;
                            bean.caloriesGoal = target.calories;
                            bean.distanceGoal = target.distance;
                            bean.setDataProgress();
                        }
                        map.put(bean.calendarDate, bean);
                    }
                    ringPainter.setDataMap(map);
                    mBinding.weekCalendar.notifyCalendar();
                }
            }
        });
    }

    /**
     * 查询某天的数据
     */
    private void queryOnDayData() {
        // Updated before the asynchronous query returns, so click checks treat the new day as the
        // displayed one right away.
        titleDate = dateDay;
        int year, month, day;//日期值
        year = TimeFormatUtils.getInterceptYear(dateDay);
        month = TimeFormatUtils.getInterceptMonth(dateDay);
        day = TimeFormatUtils.getInterceptDay(dateDay);
        mBinding.textDateSelect.setText(year + "年" + month + "月" + day + "日");
        mBinding.dayHealthCardView.queDayInfo(year, month, day, new DayHealthCard.DayHealthCardCallBack() {
            @Override
            public void onDayInfo(QueryStepDataBean bean) {
                TargetBean target = UserConfig.getTarget(OneDayActivity.this);
                //目标
                int stepGoal, caloriesGoal, distanceGoal;
                // The same today rule as the rings: today uses the local target, and other days
                // use the goals stored with their record.
                if (bean.collectDate.equalsIgnoreCase(TimeFormatUtils.getCurrentDate1())) {//当天取本地目标进行计算
                    stepGoal = target.step;
                    caloriesGoal = target.calories;
                    distanceGoal = target.distance;
                } else {
                    stepGoal = bean.stepGoal;
                    caloriesGoal = bean.caloriesGoal;
                    distanceGoal = bean.distanceGoal;
                }
                mBinding.stepCharView.setData(1000, bean.totalSteps + "", stepGoal + "", bean.steps);
                mBinding.calorieCharView.setData(2000, bean.totalCalories + "", caloriesGoal + "", bean.calories);
                // The distance goal is divided by 1000 to match the kilometre total; for example,
                // a goal of 8000 becomes 8.
                mBinding.distanceCharView.setData(3000, bean.getTotalDistanceForKm(), MathTools.divideFor2(distanceGoal, 1000.0F), bean.distance);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityOneDayBinding.inflate(getLayoutInflater());
        View v = mBinding.getRoot();
        setContentView(v);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as backing out of the picker without choosing a day, leaves
        // the screen unchanged.
        if (data != null) {
            dateDay = data.getStringExtra("key_date_time");
            //日历控件
            initWeekCalendar();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        mBinding.dayHealthCardView.onDestroy();
        super.onDestroy();
    }

    /**
     * 目标变化----回调通知界面数据刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTargetEvent(OnTargetEvent onTargetEvent) {
        if (onTargetEvent != null) {
            Logger.i("OneDayActivity====收到目标变化---通知----");
            // Only the rings reload here, because their goal for today comes from the changed
            // target.
            queryListData(dateDay);
        }
    }

    //同步数据成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncDataEvent(OnSyncDataEvent onSyncDataEvent) {
        // Events that arrive while the screen is closing are dropped.
        if (isFinishing()) {
            return;
        }
        Logger.i(TAG + "收到---数据更新通知---");
        //单独更新这一天的数据
        queryOnDayData();
        queryListData(dateDay);
    }


}
