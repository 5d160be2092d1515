/*
 * Drives the Device tab of a bound watch end to end. After binding the watch and registering it on
 * the backend, it hosts DeviceFragment in a bare activity, checks the bound view and the
 * connection label, runs a sync and reads today's heart-rate log back from the backend, taps
 * find-watch and counts the simulated vibrations, then unbinds through the confirmation prompt.
 * Each later step waits on the one before, so the order of the steps matters.
 */
package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.http.request.BindDeviceRequest;
import com.quasaria.watchs.WatchManagement;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Device tab with a bound watch: its state, a sync that uploads, find the watch, and unbind (watch and backend). */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void stateSyncFindAndUnbind() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000063");
        HttpCache.setIsLogin(context, true);
        BindDeviceRequest bind = new BindDeviceRequest();
        bind.mac = UteBleClient.SIM_ADDRESS;
        bind.deviceModel = "SWS001";
        // Registers the binding on the backend directly rather than through the screens; the post
        // must return 0.
        assertEquals(0, Backend.post(context, bind));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views exist for the
        // findViewById calls that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeviceFragment()).commitNow();
        assertEquals(View.VISIBLE, host.findViewById(R.id.fragment_device_bind_view).getVisibility());
        assertEquals("已连接  |", ((TextView) host.findViewById(R.id.text_connect_state)).getText().toString());

        host.findViewById(R.id.image_load).performClick();
        TextView load = host.findViewById(R.id.text_load);
        // Waits first for the syncing label, so the sync is known to have started before the next
        // line waits for it to end.
        assertTrue(Backend.await(() -> load.getText().toString().equals("正在同步数据...")));
        // Only once WatchManagement reports no sync running is the upload expected to be on the
        // backend.
        assertTrue(Backend.await(() -> !WatchManagement.getInstance().isSyncing()));
        java.time.LocalDate today = java.time.LocalDate.now();
        // getMonthValue counts months from 1 to 12, so the query uses the calendar month without
        // any shift.
        assertTrue(Watch.get(context, "device/log_heart_rate", "year", today.getYear(), "month", today.getMonthValue(),
                "day", today.getDayOfMonth(), "queryType", "day").contains("rateVal"));

        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();
        // Counts vibrations before the tap, so the check holds whatever earlier steps did to the
        // simulated watch.
        int before = sim.vibrations;
        host.findViewById(R.id.re_find_device).performClick();
        // Read without waiting, so the vibration must be recorded by the time performClick
        // returns.
        assertTrue(sim.vibrations > before);

        host.findViewById(R.id.text_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.quasaria.lib.com.R.id.tv_dialog_prompt_confirm).performClick();
        // The local bind flag is awaited first, then the unbound view, and only then is the
        // backend read.
        assertTrue(Backend.await(() -> !DeviceCache.getIsBind(context)));
        assertTrue(Backend.await(() -> host.findViewById(R.id.fragment_device_un_bind_view).getVisibility() == View.VISIBLE));
        // No polling here, because the two waits above have already passed.
        assertFalse(Watch.get(context, "user/query_device").contains(UteBleClient.SIM_ADDRESS));
    }
}
