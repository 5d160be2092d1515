/*
 * Shared helpers and two tests for watch settings. forecasts builds the weather data the Backend
 * rule serves. locatedAt gives the phone a GPS fix and waits until the Device card shows that
 * city's forecast. flip toggles a screen's switch and reopens the screen until the new state reads
 * back. The first test flips each screen, then checks the SDK's simulated connection, turns call
 * reminders and weather on, and reads the pushed forecast. The second test enables the app's
 * notification listener, turns messages on and one app off, and posts notifications to see which
 * reach the watch.
 */
package com.quasaria.health.device.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.ui.service.MyNotificationService;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.widget.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Watch settings: each screen's switch reaches the watch, and the screen opened again shows what was set. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The forecasts are built once, when the class loads, and served for the whole class.
     */
    @ClassRule
    public static final Backend backend = Backend.withData("{'weather':" + forecasts() + "}");

    /** The weather service's forecasts: today in Oslo, and a week in Shenzhen from today (highs 30, 31..., lows 22, 23...). */
    static String forecasts() {
        // For day i, the high is 30 + i and the low is 22 + i, so day 6 gives 36 and 28. The
        // current temperature is always 27, and only day 0 has code 100.
        StringBuilder week = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            week.append(i == 0 ? "" : ",").append(String.format("{'date':'%s','tempMax':'%d','tempMin':'%d','tempNow':'27','code':%d,'textDay':'%s'}",
                    LocalDate.now().plusDays(i), 30 + i, 22 + i, i == 0 ? 100 : 305, i == 0 ? "Sunny" : "Showers"));
        }
        // Dates come from LocalDate.now(), so the forecast always starts today. The fix at 22.6,
        // 114.0 lies far nearer Shenzhen (22.54, 114.06) than Oslo.
        return "[{'cityName':'Oslo','latitude':59.91,'longitude':10.75,'dayList':[{'date':'" + LocalDate.now()
                + "','tempMax':'4','tempMin':'-3','tempNow':'1','code':100,'textDay':'Sunny'}]},"
                + "{'cityName':'Shenzhen','latitude':22.54,'longitude':114.06,'dayList':[" + week + "]}]";
    }

    /** The phone is at lat, lon (location on): a pull on the main screen syncs the watch and takes a fix; the Device tab shows the forecast for city. */
    static void locatedAt(double lat, double lon, String city) throws InterruptedException {
        LocationManager locations = ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class);
        // Location must be enabled for the pull to ask for a fix.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((SmartRefreshLayout) main.findViewById(R.id.swipeRefresh)).autoRefresh();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        TextView weather = main.findViewById(R.id.fragment_device_bind_view).findViewById(R.id.home_weather_view);
        // Each pass sends the fix again with a fresh time. The wait ends when the card shows
        // today's low and high, which for Shenzhen is 22~30 from forecasts.
        assertTrue(Backend.await(() -> {
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(here);
            return weather.getText().toString().contains(city + " 22~30");
        }));
    }

    /**
     * Opens the screen, flips the switch, opens the screen again to read it back (a driver may keep it on a worker
     * thread, as the S1's pressure setting), and returns the new state.
     */
    static boolean flip(Class<? extends Activity> screen, int switchId) throws InterruptedException {
        // A fresh instance of the screen is built, so the starting state comes from whatever was
        // stored, not from an earlier instance.
        SwitchButton button = Robolectric.buildActivity(screen).setup().get().findViewById(switchId);
        boolean now = !button.isChecked();
        button.performClick();
        // Every poll builds yet another instance, which proves the state was stored, even when a
        // driver writes it later on a worker thread.
        assertTrue(Backend.await(() -> ((SwitchButton) Robolectric.buildActivity(screen).setup().get().findViewById(switchId)).isChecked() == now));
        return now;
    }

    @Test
    public void settingsReachTheWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000064");
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();

        // No wait here, so the sedentary switch must already be recorded when flip returns.
        assertEquals(flip(SedentaryReminderActivity.class, R.id.switch_button_sedentary_reminder) ? 1 : 0, sim.sedentary.remindSwitch);
        int disturb = flip(NotDisturbActivity.class, R.id.switch_button_disturb_state) ? 1 : 0;
        // Both do-not-disturb fields follow the one switch.
        assertEquals(disturb, sim.doNotDisturb.disturbTimeSwitch);
        assertEquals(disturb, sim.doNotDisturb.motorSwitch);
        boolean oxygen = flip(BloodOxygenSettingActivity.class, R.id.switch_button_automatic_blood_oxygen);
        assertTrue(Backend.await(() -> sim.oxygenAutoTest == oxygen));
        // The pressure screen's switch is checked against the connection's moodAutoTest flag.
        boolean pressure = flip(PressSettingActivity.class, R.id.switch_button_automatic_blood_pressure);
        assertTrue(Backend.await(() -> sim.moodAutoTest == pressure));
        boolean heart = flip(HeartRateSettingActivity.class, R.id.switch_button_automatic_heart_rate);
        assertTrue(Backend.await(() -> sim.heartRateAutoTest == heart));
        boolean wrist = flip(WristScreenActivity.class, R.id.switch_button_wrist_screen);
        assertEquals(wrist, sim.parameters.wristLiftScreenOn);

        // call reminders open the watch's call (classic Bluetooth) link
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CALL_LOG);
        // Closing the call link first means the wait below can only pass because the switch opened
        // it again.
        sim.openDeviceBt3(false);
        // If the first flip left the switch off, a second flip turns it on; call reminders end up
        // enabled either way. The weather switch below is handled the same way.
        if (!flip(CallReminderActivity.class, R.id.switch_button_call_reminder)) flip(CallReminderActivity.class, R.id.switch_button_call_reminder);
        assertTrue(Backend.await(() -> sim.bt3Open));

        // weather: the forecast for the city nearest the phone goes to the watch once the switch is on
        locatedAt(22.6, 114.0, "Shenzhen");
        // Clearing the pushed weather makes the wait below see only the push from this switch.
        sim.weather = null;
        if (!flip(WeatherActivity.class, R.id.switch_button_weather)) flip(WeatherActivity.class, R.id.switch_button_weather);
        assertTrue(Backend.await(() -> sim.weather != null));
        assertEquals("Shenzhen", sim.weather.cityName);
        // 27 is the current temperature in forecasts, and index 6 holds 30 + 6 and 22 + 6.
        assertEquals(27, sim.weather.nowTemperature);
        assertEquals(36, sim.weather.maxTemperatures[6]);
        assertEquals(28, sim.weather.minTemperatures[6]);
    }

    @Test
    public void messageSwitchesChooseWhatReachesTheWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000065");
        HttpCache.setIsLogin(context, true);
        // Listing the service's component in this secure setting marks it as an enabled
        // notification listener.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, MyNotificationService.class).flattenToString());
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();

        // all messages on, then WeChat off
        Activity screen = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        // Turns the master message switch on before one app is turned off.
        screen.findViewById(R.id.switch_button_message_state).performClick();
        RecyclerView list = screen.findViewById(R.id.recycleContent);
        // Without measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Row 1's button switches off the app whose package is posted second below.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.activity_message_notification_item_btn).performClick();

        MyNotificationService service = Robolectric.buildService(MyNotificationService.class).create().get();
        // A notification's title and text reach the watch joined as title:text at the end of the
        // reminder.
        service.onNotificationPosted(notification("com.tencent.mobileqq", "Bob", "hello"));
        assertTrue(Backend.await(() -> sim.lastRemind != null));
        assertTrue(sim.lastRemind.endsWith("Bob:hello"));
        service.onNotificationPosted(notification("com.tencent.mm", "Ann", "see you"));
        // With nothing expected to arrive, the test lets pending work settle and then checks that
        // the last reminder is still the earlier one.
        Backend.settle();
        assertTrue(sim.lastRemind.endsWith("Bob:hello"));
        // a styled title is a CharSequence, not a String
        service.onNotificationPosted(notification("com.tencent.mobileqq", new SpannableString("Cy"), "hi"));
        assertTrue(Backend.await(() -> sim.lastRemind.endsWith("Cy:hi")));
    }

    /**
     * The title is stored as a CharSequence and the text as a String in the notification extras.
     */
    private static StatusBarNotification notification(String app, CharSequence title, String text) {
        Notification n = new Notification();
        n.extras.putCharSequence(Notification.EXTRA_TITLE, title);
        n.extras.putString(Notification.EXTRA_TEXT, text);
        // The package name is also used as the op package. The id is 1, the tag and group key are
        // null, uid and pid are 0, and the notification is posted now for the current user.
        return new StatusBarNotification(app, app, 1, null, 0, 0, n, android.os.Process.myUserHandle(), null, System.currentTimeMillis());
    }
}
