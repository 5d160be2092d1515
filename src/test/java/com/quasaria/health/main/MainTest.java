/*
 * Exercises the main screen and two card screens against the backend rule, with data seeded the
 * way a watch sync would send it. todaysData signs a user in and posts today's steps and a heart
 * rate; the sleep test posts one night directly. Each upload must be answered with code 0 before
 * the screen is built. Shown values are then polled with Backend.await until they appear.
 */
package com.quasaria.health.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.quasaria.health.R;
import com.quasaria.health.card.heart.HeartRateActivity;
import com.quasaria.health.card.sleep.SleepActivity;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.bean.upload.UploadHeartModel;
import com.quasaria.lib.com.bean.upload.UploadSleepModel;
import com.quasaria.lib.com.bean.upload.UploadStepModel;
import com.quasaria.lib.com.http.request.devices.PostHeartRateRequest;
import com.quasaria.lib.com.http.request.devices.PostSleepDataRequest;
import com.quasaria.lib.com.http.request.devices.PostStepDataRequest;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** The main screen with today's synced data: Home cards, the four tabs, and the heart-rate and sleep card screens. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /** Lets answers still on their way arrive in this test rather than in the next one. */
    @ClassRule
    @Rule
    public static final Backend backend = new Backend();

    /** Signs a user in and uploads today's steps and a heart rate, as a watch sync does. */
    private static void todaysData(String mobile) throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        Backend.login(context, mobile);
        Date now = new Date();
        PostStepDataRequest steps = new PostStepDataRequest();
        UploadStepModel day = new UploadStepModel();
        // Locale.US keeps the digits ASCII whatever the default locale is; the date comes from the
        // device clock, so "today" is the day the test runs.
        day.collectDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        day.totalSteps = 4321;
        day.totalCalories = 150;
        day.totalDistance = 3000;
        steps.items.add(day);
        assertEquals(0, Backend.post(context, steps));
        PostHeartRateRequest heart = new PostHeartRateRequest();
        // The heart sample is stamped with the same instant as the steps, formatted with the time
        // of day.
        heart.data.add(new UploadHeartModel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now), 72));
        assertEquals(0, Backend.post(context, heart));
    }

    @Test
    public void homeShowsTodayAndTabsSwitchPages() throws Exception {
        todaysData("13800000051");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView steps = main.findViewById(R.id.fragment_home_step_02);
        // 4321 is the step total posted in todaysData.
        assertTrue(Backend.await(() -> "4321".equals(steps.getText().toString())));

        // The tab layout's first child holds the tab views, so its child n is tab n.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.activity_main_tab_layout)).getChildAt(0);
        ViewPager pages = main.findViewById(R.id.activity_main_view_page);
        // Tabs are visited out of order and end on 0, so each click must move the pager rather
        // than leave it where it was.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getChildAt(tab).performClick();
            assertEquals(tab, pages.getCurrentItem());
        }
    }

    @Test
    public void heartRateScreenChartsToday() throws Exception {
        todaysData("13800000052");
        HeartRateActivity screen = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        BarChart chart = screen.findViewById(R.id.chart_heart_rate);
        // The chart counts as filled once it has data with at least one entry.
        assertTrue(Backend.await(() -> chart.getData() != null && chart.getData().getEntryCount() > 0));
    }

    @Test
    public void sleepScreenShowsLastNight() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Backend.login(context, "13800000053");
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        UploadSleepModel night = new UploadSleepModel();
        // The night spans 00:30 to 05:30 of today's date, 300 minutes.
        night.setStartTime(day + " 00:30:00");
        night.setEndTime(day + " 05:30:00");
        night.setDeepSleepDuration(120);
        night.setLightSleepDuration(150);
        night.setAwakeDuration(30);
        night.setAwakeCount(1);
        night.setData(new ArrayList<>());
        // The segments last 120, 150 and 30 minutes, matching the deep, light and awake durations
        // set above, with statuses 0, 1 and 2 in that order.
        String[][] parts = {{"00:30", "02:30", "0"}, {"02:30", "05:00", "1"}, {"05:00", "05:30", "2"}};
        for (String[] p : parts) {
            UploadSleepModel.DataDTO part = new UploadSleepModel.DataDTO();
            part.setStartTime(day + " " + p[0] + ":00");
            part.setEndTime(day + " " + p[1] + ":00");
            part.setSleepStatus(Integer.parseInt(p[2]));
            night.getData().add(part);
        }
        PostSleepDataRequest sleep = new PostSleepDataRequest();
        sleep.itemList.add(night);
        assertEquals(0, Backend.post(context, sleep));

        SleepActivity screen = Robolectric.buildActivity(SleepActivity.class).setup().get();
        TextView total = screen.findViewById(R.id.text_average);
        // The expected 4小时30分 is 270 minutes: 120 deep plus 150 light, which is the 300-minute
        // span less the 30 awake minutes.
        assertTrue(Backend.await(() -> "4小时30分".equals(total.getText().toString())));
        // The 120 deep minutes are shown as 2小时, with no minutes part.
        assertEquals("2小时", ((TextView) screen.findViewById(R.id.text_deep_time)).getText().toString());
    }
}
