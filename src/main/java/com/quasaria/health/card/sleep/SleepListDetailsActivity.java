/*
 * Shows one sleep record passed from the list screen: total duration, bed and rise times, device
 * name, and the share of deep, light and awake time with a rating for each. initView reads the
 * record from the intent extra and initData fills the bound views, so initData depends on initView
 * having run first. With no extra, nothing is filled.
 */
package com.quasaria.health.card.sleep;

import android.os.Bundle;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.SleepListDataModel;
import com.quasaria.health.databinding.ActivitySleepListDetailsBinding;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.tools.TimeFormatUtils;

public class SleepListDetailsActivity extends BaseActivity {

    private SleepListDataModel.ItemsDTO mSleepDetailData;
    FontMediumView textName;
    FontMediumView textTotalSleepTime;
    FontMediumView textAsleepTime;
    FontMediumView textDeepProportion;
    FontMediumView textLightProportion;
    FontMediumView textAwakeTime;
    FontMediumView textWakeTime;
    FontMediumView textSource;

    private ActivitySleepListDetailsBinding mBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sleep_list_details;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate because initData writes to its views.
        mBinding = ActivitySleepListDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        //睡眠列表页传递过来的详细数据
        mSleepDetailData = (SleepListDataModel.ItemsDTO) getIntent().getSerializableExtra("SleepListDataModel");
    }

    @Override
    public void initData() {
        if (mSleepDetailData != null) {

            int total = mSleepDetailData.getTotalSleepDuration();
            int deep = mSleepDetailData.getDeepSleepDuration();
            int light = mSleepDetailData.getLightSleepDuration();
            int awake = mSleepDetailData.getAwakeDuration();

            String bedTime = mSleepDetailData.getBedTime();
            String riseTime = mSleepDetailData.getRiseTime();
            // bedTime must be at least 16 characters long. The first ten characters form the date
            // for the year, month and day parsers, and characters 10 to 15 are kept as the time
            // part along with whatever separator sits at index 10. A string shaped yyyy-MM-dd
            // HH:mm:ss gives " HH:mm".
            String sleepTime0 = bedTime.substring(0, 10);
            String sleepTime1 = bedTime.substring(10, 16);
            String sleepTime = TimeFormatUtils.getInterceptYear(sleepTime0) + "/" + TimeFormatUtils.getInterceptMonth(sleepTime0) + "/" +
                    TimeFormatUtils.getInterceptDay(sleepTime0) + "" + sleepTime1;
            // riseTime is split the same way.
            String wakeTime0 = riseTime.substring(0, 10);
            String wakeTime1 = riseTime.substring(10, 16);
            String wakeTime = TimeFormatUtils.getInterceptYear(wakeTime0) + "/" + TimeFormatUtils.getInterceptMonth(wakeTime0) + "/" +
                    TimeFormatUtils.getInterceptDay(wakeTime0) + "" + wakeTime1;

            mBinding.textTotalSleepTime.setText(TimeFormatUtils.formatMinuteToTime1(total));
            mBinding.textAsleepTime.setText(sleepTime);
            mBinding.textWakeTime.setText(wakeTime);
            mBinding.textSource.setText(mSleepDetailData.getDeviceName());

            // A share is skipped when its duration is zero, and that view keeps its layout text.
            // The percentages assume total is positive; with total zero the double division gives
            // Infinity instead of throwing.
            if (deep > 0) {
                Double deepSleepDurationPercentage = (double) deep / total * 100;
                // The deep rating uses absolute thresholds, not the share: below 30 is less, below
                // 60 is fair, and anything else is adequate. For example, deep 90 of total 480
                // shows 19% (18.75 rounded) and adequate.
                String deepSleepStatus = deep < 30 ? getString(R.string.less) : (deep < 60 ? getString(R.string.fair) : getString(R.string.adequate));
                mBinding.textDeepProportion.setText(Math.round(deepSleepDurationPercentage) + "%  " + deepSleepStatus);
            }

            if (light > 0) {
                Double lightSleepDurationPercentage = (double) light / total * 100;
                // Light is rated against 55% of total, truncated to an int. With total 480 the
                // limit is 264, so light 300 rates longer.
                String lightSleepStatus = light <= (int) (total * 0.55) ? getString(R.string.normal) : getString(R.string.longer);
                mBinding.textLightProportion.setText(Math.round(lightSleepDurationPercentage) + "%  " + lightSleepStatus);
            }

            if (awake > 0) {
                Double awakeSleepDurationPercentage = (double) awake / total * 100;
                // Awake is rated on its absolute length, normal up to and including 30. Its line
                // also shows the formatted duration before the percentage.
                String awakeSleepDurationStatus = awake <= 30 ? getString(R.string.normal) : getString(R.string.longer);
                mBinding.textAwakeTime.setText(TimeFormatUtils.formatMinuteToTime1(awake) + " " + Math.round(awakeSleepDurationPercentage) + "% " + awakeSleepDurationStatus);
            }

        }

    }
}
