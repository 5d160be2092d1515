/*
 * Checks that the heart-rate screen loads the period chosen, and that blood oxygen shows a range
 * of 100 whole. heartRates logs in a user of its own per test and posts readings through Backend;
 * each screen is then built with Robolectric and its texts are polled until the asynchronous loads
 * land. The calendar test renders the popup with native graphics and counts the pixels of the
 * data-day mark colour to see that marks were drawn.
 */
package com.quasaria.health.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.card.blood.BloodOxygenActivity;
import com.quasaria.health.card.heart.HeartRateActivity;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.bean.upload.UploadHeartModel;
import com.quasaria.lib.com.bean.upload.UploadOxygenModel;
import com.quasaria.lib.com.http.request.devices.PostBloodOxygenRequest;
import com.quasaria.lib.com.http.request.devices.PostHeartRateRequest;

import com.quasaria.health.device.Watch;
import org.joda.time.LocalDate;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A card screen (heart rate) loads the period chosen: a day picked in the calendar popup, whose days with data are marked
 * from the start, and the day/week/month/year switches. The blood oxygen screen and its list show a range of 100 whole.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPeriodTest {
    /**
     * One Backend serves every test of the class.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * dayAndRate alternates a date and an Integer rate: (today, 90, day, 60) posts two readings,
     * each at 00:00:01 of its day; an odd length or a non-Integer rate throws.
     */
    private static void heartRates(String mobile, Object... dayAndRate) throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        Backend.login(context, mobile);
        PostHeartRateRequest heart = new PostHeartRateRequest();
        for (int i = 0; i < dayAndRate.length; i += 2) {
            heart.data.add(new UploadHeartModel(dayAndRate[i] + " 00:00:01", (Integer) dayAndRate[i + 1]));
        }
        // A result of 0 is required for the post.
        assertEquals(0, Backend.post(context, heart));
    }

    private static void average(HeartRateActivity screen, String expected) throws InterruptedException {
        TextView average = screen.findViewById(R.id.text_average_rate_value);
        // Polled because the screen fills the average after its load; the message shows expected
        // against the current text.
        assertTrue(expected + " != " + average.getText(), Backend.await(() -> expected.equals(average.getText().toString())));
    }

    /**
     * The pixels in the colour of the calendar's data-day mark. The painter draws its drawable with no state set,
     * so the selector gives its not-enabled item, #E0E0E0; the text's edges never have that colour.
     */
    private static int marks(View calendar) {
        // The bitmap takes the view's current size, so the calendar must already be laid out.
        Bitmap shown = Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888);
        calendar.draw(new Canvas(shown));
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            // 0xFFE0E0E0 is #E0E0E0 fully opaque in ARGB.
            if (pixel == 0xFFE0E0E0) count++;
        }
        return count;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dayPickedInCalendarIsLoaded() throws Exception {
        // day is yesterday, which can fall in the previous month.
        LocalDate today = new LocalDate(), day = today.minusDays(1);
        heartRates("13800000061", today, 90, day, 60);
        HeartRateActivity screen = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        // The screen opens on today, whose only reading is 90.
        average(screen, "90");

        screen.findViewById(R.id.text_date_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View month = dialog.findViewById(R.id.monthCalendar);
        // Polled because the marks appear only once the days with data have loaded.
        assertTrue(Backend.await(() -> marks(month) > 0)); // today has data
        // When yesterday is in the previous month (today being the 1st), the calendar steps back
        // one month before the tap.
        if (day.getMonthOfYear() != today.getMonthOfYear()) {
            dialog.findViewById(R.id.font_view_left).performClick();
        }
        Watch.tapDay(month, day);
        // Picking a day must close the popup.
        assertTrue(!dialog.isShowing());
        assertEquals(day.toString("yyyy年MM月dd日"), ((TextView) screen.findViewById(R.id.text_date_select)).getText().toString());
        // Yesterday's single reading is 60, so the loaded day changes the average.
        average(screen, "60");
        Backend.settle();
    }

    @Test
    public void periodSwitchesQueryWeekMonthAndYear() throws Exception {
        LocalDate today = new LocalDate();
        // Readings are today 90 and 1 January 50; whether the week or month holds 1 January
        // depends on the date, so those periods only check the message.
        heartRates("13800000062", today, 90, today.withDayOfYear(1), 50);
        HeartRateActivity screen = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        average(screen, "90");
        TextView period = screen.findViewById(R.id.text_date_select), message = screen.findViewById(R.id.text_average_rate_msg);

        screen.findViewById(R.id.rb_week).performClick();
        // The message must begin with the period label and a space, showing the new period was
        // loaded.
        assertTrue(Backend.await(() -> message.getText().toString().startsWith(period.getText() + " ")));
        screen.findViewById(R.id.rb_month).performClick();
        // The month label has no zero padding, as getMonthOfYear gives an int, e.g. 2024年3月.
        assertEquals(today.getYear() + "年" + today.getMonthOfYear() + "月", period.getText().toString());
        assertTrue(Backend.await(() -> message.getText().toString().startsWith(period.getText() + " ")));
        screen.findViewById(R.id.rb_year).performClick();
        assertEquals(today.getYear() + "年", period.getText().toString());
        // The year holds both readings, (90 + 50) / 2 = 70.
        average(screen, "70");
        screen.findViewById(R.id.rb_day).performClick();
        // Back on the day period, only today's 90 counts.
        average(screen, "90");
        Backend.settle();
    }

    @Test
    public void oxygenRangeOf100ShowsWhole() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Backend.login(context, "13800000063");
        PostBloodOxygenRequest oxygen = new PostBloodOxygenRequest();
        // A single reading of 100 makes both ends of the range 100.
        oxygen.data.add(new UploadOxygenModel(new LocalDate() + " 00:00:01", 100));
        assertEquals(0, Backend.post(context, oxygen));
        BloodOxygenActivity screen = Robolectric.buildActivity(BloodOxygenActivity.class).setup().get();
        TextView range = screen.findViewById(R.id.text_range);
        assertTrue(Backend.await(() -> "100%-100%".equals(range.getText().toString())));

        // The title bar's right button opens a popup whose second item leads to the all-data list.
        screen.onRightClick(screen.getTitleBar());
        shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text_item2).performClick();
        Activity list = Watch.next(screen);
        ExpandableListView months = list.findViewById(R.id.expandable_listview);
        assertTrue(Backend.await(() -> months.getExpandableListAdapter().getGroupCount() > 0));
        // The first day's row is built straight from the adapter to read its range text.
        View today = months.getExpandableListAdapter().getChildView(0, 0, true, null, months);
        assertEquals("100%-100%", ((TextView) today.findViewById(R.id.text_rate_range)).getText().toString());
    }
}
