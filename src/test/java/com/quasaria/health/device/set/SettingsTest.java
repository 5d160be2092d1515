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
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.ui.service.MyNotificationService;
import com.quasaria.health.login.Backend;
import com.google.gson.Gson;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.widget.SwitchButton;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Watch settings: each screen's switch reaches the watch, and the screen opened again shows what was set. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Opens the screen, flips the switch, opens the screen again to read it back (a driver may keep it on a worker
     * thread, as the S1's pressure setting), and returns the new state.
     */
    static boolean flip(Class<? extends Activity> screen, int switchId) throws InterruptedException {
        SwitchButton button = Robolectric.buildActivity(screen).setup().get().findViewById(switchId);
        boolean now = !button.isChecked();
        button.performClick();
        assertTrue(Backend.await(() -> ((SwitchButton) Robolectric.buildActivity(screen).setup().get().findViewById(switchId)).isChecked() == now));
        return now;
    }

    @Test
    public void settingsReachTheWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000064");
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();

        assertEquals(flip(SedentaryReminderActivity.class, R.id.switch_button_sedentary_reminder) ? 1 : 0, sim.sedentary.remindSwitch);
        int disturb = flip(NotDisturbActivity.class, R.id.switch_button_disturb_state) ? 1 : 0;
        assertEquals(disturb, sim.doNotDisturb.disturbTimeSwitch);
        assertEquals(disturb, sim.doNotDisturb.motorSwitch);
        boolean oxygen = flip(BloodOxygenSettingActivity.class, R.id.switch_button_automatic_blood_oxygen);
        assertTrue(Backend.await(() -> sim.oxygenAutoTest == oxygen));
        boolean pressure = flip(PressSettingActivity.class, R.id.switch_button_automatic_blood_pressure);
        assertTrue(Backend.await(() -> sim.moodAutoTest == pressure));
        boolean heart = flip(HeartRateSettingActivity.class, R.id.switch_button_automatic_heart_rate);
        assertTrue(Backend.await(() -> sim.heartRateAutoTest == heart));
        boolean wrist = flip(WristScreenActivity.class, R.id.switch_button_wrist_screen);
        assertEquals(wrist, sim.parameters.wristLiftScreenOn);

        // call reminders open the watch's call (classic Bluetooth) link
        shadowOf((Application) context).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CALL_LOG);
        sim.openDeviceBt3(false);
        if (!flip(CallReminderActivity.class, R.id.switch_button_call_reminder)) flip(CallReminderActivity.class, R.id.switch_button_call_reminder);
        assertTrue(Backend.await(() -> sim.bt3Open));

        // weather: the forecast at hand goes to the watch once the switch is on
        SetConfig.setWeatherInfo(context, new Gson().fromJson("{'cityName':'Shenzhen','dayList':[{'tempMax':'30','tempMin':'22',"
                + "'tempNow':'27','code':1,'textDay':'Sunny'}]}", WeatherMode.class));
        sim.weather = null;
        if (!flip(WeatherActivity.class, R.id.switch_button_weather)) flip(WeatherActivity.class, R.id.switch_button_weather);
        assertTrue(Backend.await(() -> sim.weather != null));
        assertEquals("Shenzhen", sim.weather.cityName);
        assertEquals(30, sim.weather.maxTemperatures[0]);
    }

    @Test
    public void messageSwitchesChooseWhatReachesTheWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000065");
        HttpCache.setIsLogin(context, true);
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, MyNotificationService.class).flattenToString());
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();

        // all messages on, then WeChat off
        Activity screen = Robolectric.buildActivity(MessageNotificationActivity.class).setup().get();
        screen.findViewById(R.id.switch_button_message_state).performClick();
        RecyclerView list = screen.findViewById(R.id.recycleContent);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.activity_message_notification_item_btn).performClick();

        MyNotificationService service = Robolectric.buildService(MyNotificationService.class).create().get();
        service.onNotificationPosted(notification("com.tencent.mobileqq", "Bob", "hello"));
        assertTrue(Backend.await(() -> sim.lastRemind != null));
        assertTrue(sim.lastRemind.endsWith("Bob:hello"));
        service.onNotificationPosted(notification("com.tencent.mm", "Ann", "see you"));
        Backend.settle();
        assertTrue(sim.lastRemind.endsWith("Bob:hello"));
    }

    private static StatusBarNotification notification(String app, String title, String text) {
        Notification n = new Notification();
        n.extras.putString(Notification.EXTRA_TITLE, title);
        n.extras.putString(Notification.EXTRA_TEXT, text);
        return new StatusBarNotification(app, app, 1, null, 0, 0, n, android.os.Process.myUserHandle(), null, System.currentTimeMillis());
    }
}
