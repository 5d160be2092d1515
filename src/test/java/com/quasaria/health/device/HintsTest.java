package com.quasaria.health.device;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.HttpCache;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The Device tab's hint for a watch not yet paired with the phone's Bluetooth: its button opens the watch's classic Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class HintsTest {
    @Test
    public void systemPairHintOpensWatchBluetooth() throws Exception {
        BackendServer server = Backend.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Watch.bound(context, "13800000077");
            HttpCache.setIsLogin(context, true);
            FragmentActivity host = CarKeyTest.tab();
            View hint = host.findViewById(R.id.fragment_device_bind_system_pair_view);
            assertTrue(Backend.await(() -> hint.getVisibility() == View.VISIBLE));
            UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();
            hint.findViewById(com.quasaria.health.devices.R.id.view_notify_status_goto_btn).performClick();
            assertTrue(Backend.await(() -> sim.bt3Open));
        } finally {
            server.stop();
        }
    }
}
