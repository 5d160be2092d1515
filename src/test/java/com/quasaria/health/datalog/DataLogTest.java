/*
 * Runs one walk for each of four screens: each row gives the activity, the id of its bar chart and
 * the text that the single-record view must start with. Each run posts a heart rate, a blood
 * oxygen and a pressure-and-mood record at the same instant, so whichever screen is tested finds
 * its own kind. It then goes from today's chart through the popup's all-data list to the month,
 * the day's records and one record, whose value and date are checked.
 */
package com.quasaria.health.datalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.quasaria.health.R;
import com.quasaria.health.card.blood.BloodOxygenActivity;
import com.quasaria.health.card.emotion.EmotionActivity;
import com.quasaria.health.card.heart.HeartRateActivity;
import com.quasaria.health.card.pressure.PressureActivity;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.upload.UploadHeartModel;
import com.quasaria.lib.com.bean.upload.UploadOxygenModel;
import com.quasaria.lib.com.bean.upload.UploadSpiritModel;
import com.quasaria.lib.com.http.request.devices.PostBloodOxygenRequest;
import com.quasaria.lib.com.http.request.devices.PostHeartRateRequest;
import com.quasaria.lib.com.http.request.devices.PostSpiritDataRequest;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/** Heart rate, blood oxygen, pressure and emotion screens: today's chart, then "all data" → the month list → a day → one record. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DataLogTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Emotion reads the chart_pressure id too; its expected text is the label shown for mood
        // 2.
        return Arrays.asList(new Object[][]{
                {HeartRateActivity.class, R.id.chart_heart_rate, "72"},
                {BloodOxygenActivity.class, R.id.chart_blood_oxygen, "97%"},
                {PressureActivity.class, R.id.chart_pressure, "45"},
                {EmotionActivity.class, R.id.chart_pressure, "积极"}});
    }

    /**
     * Set per row by the runner through the constructor.
     */
    private final Class<? extends BaseActivity> screen;
    private final int chart;
    private final String value;

    public DataLogTest(Class<? extends BaseActivity> screen, int chart, String value) {
        this.screen = screen;
        this.chart = chart;
        this.value = value;
    }

    @Test
    public void chartListDayAndRecord() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The last digit is the class name's length mod 10: 17, 19, 16 and 15 letters give 7, 9, 6
        // and 5, so every row logs in as a different user.
        Backend.login(context, "1380000008" + screen.getSimpleName().length() % 10);
        // Locale.US keeps the digits of the timestamp ASCII; all three records share it.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        PostHeartRateRequest heart = new PostHeartRateRequest();
        heart.data.add(new UploadHeartModel(now, 72));
        PostBloodOxygenRequest oxygen = new PostBloodOxygenRequest();
        oxygen.data.add(new UploadOxygenModel(now, 97));
        PostSpiritDataRequest spirit = new PostSpiritDataRequest();
        UploadSpiritModel mood = new UploadSpiritModel();
        mood.collectTime = now;
        // 45 and mood 2 match the expected texts of the pressure and emotion rows.
        mood.pressure = 45;
        mood.mood = 2;
        spirit.data.add(mood);
        // The three result codes are summed into one check against 0.
        assertEquals(0, Backend.post(context, heart) + Backend.post(context, oxygen) + Backend.post(context, spirit));

        BaseActivity card = Robolectric.buildActivity(screen).setup().get();
        BarChart bars = card.findViewById(chart);
        // Polled until the chart has at least one entry from the load.
        assertTrue(Backend.await(() -> bars.getData() != null && bars.getData().getEntryCount() > 0));
        card.onRightClick(card.getTitleBar());
        shadowOf(card.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_item2).performClick();

        Activity list = Watch.next(card);
        ExpandableListView months = list.findViewById(R.id.expandable_listview);
        assertTrue(Backend.await(() -> months.getExpandableListAdapter().getGroupCount() > 0));
        months.performItemClick(null, 1, 0); // expands this month
        months.performItemClick(null, 2, 0); // its first day
        Activity day = Watch.next(list);
        ListView records = day.findViewById(R.id.listview_heart_rate_day);
        // At least two rows must have loaded before position 1 is clicked.
        assertTrue(Backend.await(() -> records.getAdapter() != null && records.getAdapter().getCount() > 1));
        records.performItemClick(null, 1, 0);
        Activity record = Watch.next(day);
        TextView shown = record.findViewById(R.id.text_rate);
        // Only the start is compared, e.g. "97%" for oxygen, so text after the value does not
        // matter.
        assertTrue(Backend.await(() -> shown.getText().toString().startsWith(value)));
        // The record's time must start with today's year, month and day joined by slashes, then a
        // space.
        assertTrue(((TextView) record.findViewById(R.id.text_time)).getText().toString().startsWith(
                TimeFormatUtils.getCurrentYear() + "/" + TimeFormatUtils.getCurrentMonth() + "/" + TimeFormatUtils.getCurrentDay() + " "));
    }
}
