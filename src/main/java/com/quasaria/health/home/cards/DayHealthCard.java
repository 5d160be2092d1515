/*
 * Home card showing one day's steps, calories and distance against their goals, plus a three-ring
 * progress view. queDayInfo stores the date and callback and requests that day's step data. Every
 * outcome goes through refreshToday, which fills the texts and rings, and then to the callback.
 * The card registers with EventBus when built and, on an OnTargetEvent, repeats the last query
 * with the stored date and callback; onDestroy unregisters it. Logged-out users get an empty bean
 * and no request.
 */
package com.quasaria.health.home.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.health.home.bean.QueryStepDataBean;
import com.quasaria.health.home.bean.QueryStepDataRequest;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.bean.TargetBean;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.event.OnTargetEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.widget.QuasaRiaRingView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 加载首页的日运动数据
 */
public class DayHealthCard extends LinearLayout {


    private View view;
    /**
     * The callback from the last logged-in queDayInfo call; the target-change reload reuses it.
     */
    private DayHealthCardCallBack callBack;

    private View contentView;

    public DayHealthCard(Context context) {
        this(context, null);
    }


    public DayHealthCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Date of the last logged-in query, zero until one happens; the private queDayInfo reloads it.
     */
    private int year, month, day;

    //日步数控件
    public FontBoldView stopTextNow;
    public TextView stopTextTotal;
    //卡路里控件
    public FontBoldView caloriesTextNow;
    public TextView caloriesTextTotal;
    //距离控件
    public FontBoldView distanceTextNow;
    public TextView distanceTextTotal;
    public QuasaRiaRingView ringView;


    private void initView() {
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus rejects registering the same subscriber twice, hence the isRegistered
            // check.
            EventBus.getDefault().register(this);
        }

        // Inflated against this for layout params but not attached; addView below attaches it
        // full-width.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_health_day, this, false);
        contentView = view.findViewById(R.id.home_day_view);
        stopTextNow = view.findViewById(R.id.fragment_home_step_02);
        stopTextTotal = view.findViewById(R.id.fragment_home_step_view04);
        caloriesTextNow = view.findViewById(R.id.fragment_home_calories_02);
        caloriesTextTotal = view.findViewById(R.id.fragment_home_calories_view04);
        distanceTextNow = view.findViewById(R.id.fragment_home_distance_02);
        distanceTextTotal = view.findViewById(R.id.fragment_home_distance_view04);
        ringView = view.findViewById(R.id.quasaria_ring_view);

        // Children cannot take focus, and the card takes no taps itself: a tap anywhere on it
        // reaches the container that holds it (on Home, the one that opens the one-day screen).
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }


    //刷新截止到今天的情况
    private void refreshToday(QueryStepDataBean todayDataBaseBean) {
        TargetBean targetBean = UserConfig.getTarget(getContext());
        int step = targetBean.step, calorie = targetBean.calories, distance = targetBean.distance;

        // Today's date string selects the local targets, and any other date uses the goals in the
        // bean. The logged-out empty bean has an empty collectDate, so it shows the bean's zero
        // goals.
        if (todayDataBaseBean.collectDate.equalsIgnoreCase(TimeFormatUtils.getCurrentDate1())) {
            step = targetBean.step;
            calorie = targetBean.calories;
            distance = targetBean.distance;
        } else {
            step = todayDataBaseBean.stepGoal;
            calorie = todayDataBaseBean.caloriesGoal;
            distance = todayDataBaseBean.distanceGoal;
        }

        stopTextNow.setText("" + todayDataBaseBean.totalSteps);
        stopTextTotal.setText(step + "步");
        caloriesTextNow.setText(todayDataBaseBean.totalCalories + "");
        caloriesTextTotal.setText(calorie + "千卡");
        distanceTextNow.setText("" + todayDataBaseBean.getTotalDistanceForKm());
        distanceTextTotal.setText(QueryStepDataBean.getDistanceFormat(distance) + "公里");


        // No collectDate means no data, so all rings show 0.
        if (todayDataBaseBean.collectDate == null || todayDataBaseBean.collectDate.equalsIgnoreCase("")) {
            ringView.setProgress(0, 0, 0);
        } else {

            // Each ring is a percentage of its goal: 2557 steps against 30000 gives about 8.5, and
            // 3834 metres against a 5000-metre goal gives 100 * 3.834 / 5 = 76.68.
            float calVal = 100 * (float) todayDataBaseBean.totalSteps / (float) (step);
            float totalCal = 100 * (float) todayDataBaseBean.totalCalories / (float) (calorie);
            float totalDis = 100 * ((float) todayDataBaseBean.totalDistance / 1000f) / (distance / 1000f);

            ringView.setProgress(calVal, totalCal, totalDis);
        }

    }


    /**
     * Delivered on the main thread, so the reload starts from where views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTargetEvent(OnTargetEvent event) {
        if (event == null) {
            return;
        }
        Logger.i("DayHealthCard---收到目标变化---通知----");
        queDayInfo();
    }

    /**
     * Must be called when the card goes away, since initView registers it.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Passes a null callback, which replaces any stored one for later target-change reloads.
     */
    public void queDayInfo(int year, int month, int day) {
        queDayInfo(year, month, day, null);
    }

    public void setContentViewBg(int bgId) {
        contentView.setBackgroundResource(bgId);
    }

    private void queDayInfo() {
        queDayInfo(year, month, day, callBack);
    }

    public void queDayInfo(int year, int month, int day, DayHealthCardCallBack callBack) {
        // Logged out: shows empty values and returns before storing the date or callback, and no
        // callback is called.
        if (!SetConfig.getIsLogin(getContext())) {
            refreshToday(new QueryStepDataBean());
            return;
        }
        // Stored before the request so a later target event repeats exactly this query.
        this.callBack = callBack;
        this.year = year;
        this.month = month;
        this.day = day;
        QueryStepDataRequest bloodRequest = new QueryStepDataRequest();
        bloodRequest.day = day;
        bloodRequest.month = month;
        bloodRequest.year = year;

        HttpTools.httpGet(getContext(), bloodRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int resultCode, String result) {

                // Only a zero result code with a non-empty body is parsed.
                if (resultCode == 0 && (result != null && result.length() != 0)) {

                    QueryStepDataBean bloodOxygenBean = GsonUtil.gsonToBean(result, QueryStepDataBean.class);
                    if (bloodOxygenBean == null) {
                        bloodOxygenBean = new QueryStepDataBean();
                        // Local goals are applied only to this fallback bean; a parsed bean keeps
                        // the goals from the response.
                        bloodOxygenBean.setGoalTarget(getContext(), year, month, day);
                    }
                    //今天的数据
                    refreshToday(bloodOxygenBean);
                    // callBack here is this call's parameter, so the caller that started the
                    // request is notified even if a newer call changed the field.
                    if (callBack != null) {
                        callBack.onDayInfo(bloodOxygenBean);
                    }
                } else {
                    // On failure an empty bean shows zero totals, with local goals when the date
                    // is today.
                    QueryStepDataBean bloodOxygenBean = new QueryStepDataBean();
                    bloodOxygenBean.setGoalTarget(getContext(), year, month, day);

                    refreshToday(bloodOxygenBean);
                    if (callBack != null) {
                        callBack.onDayInfo(bloodOxygenBean);
                    }
                }
            }
        });
    }


    public interface DayHealthCardCallBack {
        void onDayInfo(QueryStepDataBean queryStepDataBean);
    }


}
