package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.HttpCache;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Device tab's hints: pairing the watch's classic Bluetooth, the phone permissions, running in the background. */
@RunWith(RobolectricTestRunner.class)
public class HintsTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Whether the activity started a screen with that action (besides others, such as permission requests). */
    private static boolean started(FragmentActivity host, String action) {
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) if (action.equals(i.getAction())) return true;
        return false;
    }

    @Test
    public void hintsLeadToWhatTheyAskFor() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000077");
        HttpCache.setIsLogin(context, true);
        FragmentActivity host = CarKeyTest.tab();
        View hint = host.findViewById(R.id.fragment_device_bind_system_pair_view);
        assertTrue(Backend.await(() -> hint.getVisibility() == View.VISIBLE));
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();
        hint.findViewById(com.quasaria.health.devices.R.id.view_notify_status_goto_btn).performClick();
        assertTrue(Backend.await(() -> sim.bt3Open));

        // without the phone permissions the call hint shows, and leads to the app's settings
        View call = host.findViewById(R.id.fragment_device_bind_phone_call_status_view);
        assertEquals(View.VISIBLE, call.getVisibility());
        call.findViewById(com.quasaria.health.devices.R.id.view_notify_status_goto_btn).performClick();
        assertTrue(started(host, Settings.ACTION_APPLICATION_DETAILS_SETTINGS));

        // the background hint's guide asks the system to let the app run in the background
        host.findViewById(com.quasaria.health.devices.R.id.text_check).performClick();
        host.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewById(com.quasaria.health.devices.R.id.re_white_list).performClick();
        assertTrue(started(host, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS));
    }
}
