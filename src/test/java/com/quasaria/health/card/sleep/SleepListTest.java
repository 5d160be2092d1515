/*
 * Posts one night of sleep for today, opens the sleep screen's all-data list through the title bar
 * popup, expands the first month, taps its first day and checks that the night's detail shows the
 * 05:30 end as the wake time. The list is polled until its months have loaded.
 */
package com.quasaria.health.card.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.bean.upload.UploadSleepModel;
import com.quasaria.lib.com.http.request.devices.PostSleepDataRequest;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The sleep screen's "all data": the month list, then one night's detail. */
@RunWith(RobolectricTestRunner.class)
public class SleepListTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void listAndNight() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Backend.login(context, "13800000097");
        // The current date is the prefix of both times, so the night lies within today.
        String day = TimeFormatUtils.getCurrentDate1();
        UploadSleepModel night = new UploadSleepModel();
        night.setStartTime(day + " 00:30:00");
        night.setEndTime(day + " 05:30:00");
        // The three durations add up to 300, the number of minutes from 00:30 to 05:30.
        night.setDeepSleepDuration(120);
        night.setLightSleepDuration(150);
        night.setAwakeDuration(30);
        // An empty list is set rather than none.
        night.setData(new ArrayList<>());
        PostSleepDataRequest sleep = new PostSleepDataRequest();
        sleep.itemList.add(night);
        // The post must return 0 before the screens query it.
        assertEquals(0, Backend.post(context, sleep));

        SleepActivity screen = Robolectric.buildActivity(SleepActivity.class).setup().get();
        // The second popup item opens the all-data list.
        screen.onRightClick(screen.getTitleBar());
        shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_item2).performClick();
        Activity list = Watch.next(screen);
        ExpandableListView months = list.findViewById(R.id.expandable_listview);
        assertTrue(Backend.await(() -> months.getExpandableListAdapter().getGroupCount() > 0));
        // Position 1 expands the first month, after which position 2 is its first day.
        months.performItemClick(null, 1, 0);
        months.performItemClick(null, 2, 0);
        Activity detail = Watch.next(list);
        // The wake time shown comes from the night's end time.
        assertTrue(((TextView) detail.findViewById(R.id.text_wake_time)).getText().toString().contains("05:30"));
    }
}
