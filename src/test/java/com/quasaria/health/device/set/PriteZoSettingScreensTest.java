package com.quasaria.health.device.set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.bigkoo.pickerview.lib.WheelView;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.home.day.TargetSetActivity;
import com.quasaria.health.login.Backend;
import com.quasaria.health.ui.receiver.PhoneBroadCastReceiver;
import com.quasaria.health.user.UserInfoActivity;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.watchs.WatchManagement;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.protocol.BandProtocol;
import device.settings.IntervalWindowB;
import device.settings.NightWindow;
import packet.Packet;

/**
 * The other setting screens of a bound PriteZo watch: do-not-disturb, wrist lift, the weather, the step target and the profile reach it as set;
 * an incoming call shows on it, and a factory reset clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class PriteZoSettingScreensTest {
    @ClassRule
    public static final Backend backend = Backend.withData("{'weather':" + SettingsTest.forecasts() + "}");

    @Test
    public void settingsProfileCallAndFactoryResetReachTheWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedWatch sim = Watch.priteZo(context, "13800000096");

        boolean disturb = SettingsTest.flip(NotDisturbActivity.class, R.id.switch_button_disturb_state);
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x11) && new NightWindow(sim.settings.get(0x11)).isFirstFlag() == disturb));
        boolean wrist = SettingsTest.flip(WristScreenActivity.class, R.id.switch_button_wrist_screen);
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x2A) && new IntervalWindowB(sim.settings.get(0x2A)).isEnabled() == wrist));

        // the week's forecast for the phone's place: city, today's code, high, low and now, and each day's code, high and low
        SettingsTest.locatedAt(22.6, 114.0, "Shenzhen");
        sim.settings.remove(0x95);
        if (!SettingsTest.flip(WeatherActivity.class, R.id.switch_button_weather)) SettingsTest.flip(WeatherActivity.class, R.id.switch_button_weather);
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x95)));
        byte[] weather = sim.settings.get(0x95);
        assertEquals("Shenzhen", new String(weather, 1, weather[0], StandardCharsets.UTF_8));
        assertArrayEquals(new byte[]{1, 30, 22, 27, 1, 30, 22}, Arrays.copyOfRange(weather, 13, 20));
        assertArrayEquals(new byte[]{6, 36, 28}, Arrays.copyOfRange(weather, weather.length - 3, weather.length));

        // 10000 steps a day
        TargetSetActivity target = Robolectric.buildActivity(TargetSetActivity.class).setup().get();
        target.stepView.performClick();
        target.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) target.getSupportFragmentManager().findFragmentByTag("ListSelectDialog");
        ((WheelView) dialog.getView().findViewById(com.quasaria.lib.com.R.id.wheel_view)).setCurrentItem(9);
        dialog.getView().findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x06)
                && BandProtocol.parseDeviceStatus(new Packet(2, 7, sim.settings.get(0x06))).getStep() == 10000));

        // the profile saved at 181 cm, male: (2,0x05) carries the sex bit and the height in half centimetres
        UserModel user = HttpCache.getUserinfo(context);
        user.setGender(1);
        user.setHeight(181);
        HttpCache.setUserinfo(context, user);
        sim.settings.remove(0x05);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.user_info_save_btn).performClick();
        assertTrue(Backend.await(() -> sim.settings.containsKey(0x05)));
        byte[] profile = sim.settings.get(0x05);
        assertTrue(profile[0] < 0);
        assertEquals(362, (profile[1] & 0xFF) << 1 | (profile[2] & 0xFF) >> 7);

        // an incoming call shows the caller's number on the watch
        new PhoneBroadCastReceiver().onReceive(context, call(TelephonyManager.EXTRA_STATE_RINGING));
        assertTrue(Backend.await(() -> sim.shown.contains("13900000002")));

        // the Device tab's factory reset: the watch forgets its settings and the phone its watch
        WatchManagement.getInstance().deleteDevicesAllData();
        assertTrue(Backend.await(() -> sim.settings.isEmpty() && !sim.bound && !DeviceCache.getIsBind(context)));
    }

    private static Intent call(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13900000002");
    }
}
