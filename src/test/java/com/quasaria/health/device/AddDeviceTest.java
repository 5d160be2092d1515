/*
 * Runs the add-a-device flow through the real screens against the test backend. The add helper
 * signs in, picks a model by its grid position, waits for the scan to list a watch, taps the first
 * one, confirms the prompt, then waits for the connection and the pairing-success text. Each test
 * then checks the address and model kept in DeviceCache and that the backend's user/query_device
 * answer lists that address.
 */
package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.cache.DeviceCache;
import com.yc.utesdk.ble.open.UteBleClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Add a device (S1 or PriteZo): the model list from the backend, scan, pick the watch, pair, and the binding on the backend. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    @ClassRule
    public static final Backend backend = new Backend();

    /** Picks the model at the position in the backend's list, then the first watch the scan finds, and pairs it. */
    private static void add(Context context, String mobile, int model) throws Exception {
        // Watch.allow comes before login and before any screen is built, so the activities start
        // with it already applied.
        Watch.allow(context);
        Backend.login(context, mobile);
        DeviceActivity models = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        RecyclerView grid = models.findViewById(R.id.recycle_device);
        // Backend.await's result is asserted, so the test fails if the backend's model list never
        // reaches six entries.
        assertTrue(Backend.await(() -> grid.getAdapter().getItemCount() == 6)); // S2 and S3 are not shown
        // A RecyclerView has no view holders until it is measured and laid out; without these two
        // calls findViewHolderForAdapterPosition returns null and the click throws.
        grid.measure(0, 0);
        // The 4000-pixel-tall frame lets rows further down the grid be bound too.
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(model).itemView.performClick();

        Activity scan = Watch.next(models);
        ListView found = scan.findViewById(R.id.lv_device_scan);
        // Waits until the scan has listed at least one watch, because position 0 is tapped next.
        assertTrue(Backend.await(() -> found.getAdapter().getCount() > 0));
        // Clicks list position 0 with no view, which is enough to reach the list's item-click
        // listener.
        found.performItemClick(null, 0, 0);
        // The confirmation prompt's button lives in the shared library's resources, hence the
        // other R class.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(com.quasaria.lib.com.R.id.tv_dialog_prompt_confirm).performClick();

        Activity pair = Watch.next(scan);
        // The connection flag is checked before the label, so the label check only waits on the
        // pairing screen.
        assertTrue(Backend.await(DeviceAction::isConnectSuc));
        // Compares against the string resource, so the check does not depend on the text's
        // language.
        assertTrue(Backend.await(() -> ((TextView) pair.findViewById(R.id.text_searching)).getText().toString().equals(pair.getString(R.string.pair_success))));
    }

    @Test
    public void modelScanPairAndBind() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Position 0 in the grid is the SWS001 model; the scan finds the watch at
        // UteBleClient.SIM_ADDRESS.
        add(context, "13800000061", 0); // SWS001
        assertEquals(UteBleClient.SIM_ADDRESS, DeviceCache.getDeviceAddress(context));
        assertEquals("SWS001", DeviceCache.getDeviceType(context));
        // The binding reaches the backend asynchronously, so its device list is polled rather than
        // read once.
        assertTrue(Backend.await(() -> Watch.get(context, "user/query_device").contains(UteBleClient.SIM_ADDRESS)));
    }

    @Test
    public void priteZoWatchPairsAndBinds() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Places a second simulated watch before the scan starts, so the model at position 2 finds
        // this address.
        SimulatedWatch.place("SKYWORTH Watch R1", "C0:11:22:33:44:60");
        add(context, "13800000060", 2); // SWR001
        // The cached address is the placed watch's, not SIM_ADDRESS.
        assertEquals("C0:11:22:33:44:60", DeviceCache.getDeviceAddress(context));
        assertEquals("SWR001", DeviceCache.getDeviceType(context));
        assertTrue(Backend.await(() -> Watch.get(context, "user/query_device").contains("C0:11:22:33:44:60")));
    }
}
