package com.quasaria.health.device.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.widget.SwitchButton;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Watch settings: each screen's switch reaches the watch, and the screen opened again shows what was set. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Opens the screen, flips the switch, opens the screen again to read it back, and returns the new state. */
    static boolean flip(Class<? extends Activity> screen, int switchId) {
        SwitchButton button = Robolectric.buildActivity(screen).setup().get().findViewById(switchId);
        boolean now = !button.isChecked();
        button.performClick();
        assertEquals(now, ((SwitchButton) Robolectric.buildActivity(screen).setup().get().findViewById(switchId)).isChecked());
        return now;
    }

    @Test
    public void settingsReachTheWatch() throws Exception {
        BackendServer server = Backend.start();
        try {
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
        } finally {
            server.stop();
        }
    }
}
