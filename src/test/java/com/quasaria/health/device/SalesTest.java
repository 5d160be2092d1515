/*
 * Checks that pairing an S1 watch leads the Device tab to show the backend's promotions, first in
 * a dialog and then as a banner. The test scans with WatchManagement, binds the first watch found
 * and opens DevicePairActivity with that watch. Once the pair screen reports success and is
 * destroyed, the tab is paused and resumed, and the dialog tagged SalesDialog must appear with
 * three offers. Cancelling the dialog must leave the banner image visible.
 */
package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.cache.HttpCache;
import com.yc.utesdk.ble.open.UteBleClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sales on the Device tab: after a watch is paired the backend's promotions show once in a dialog, then as a banner. */
@RunWith(RobolectricTestRunner.class)
public class SalesTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void promotionsAfterPairing() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Resets the drivers' singletons and the event bus, grants the Bluetooth, location,
        // contacts and camera permissions, and turns Bluetooth on.
        Watch.allow(context);
        Backend.login(context, "13800000076");
        HttpCache.setIsLogin(context, true);
        // A bare host activity takes the DeviceFragment, so the tab can be paused and resumed on
        // its own later.
        ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = tab.get();
        // commitNow attaches the fragment at once, so its views and its later lifecycle calls
        // exist before the pair flow starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeviceFragment()).commitNow();

        // the scan list binds the watch and the pair screen waits for it; back on the tab the promotions show once
        java.util.List<BleDevices> found = new java.util.ArrayList<>();
        // SWS001 is the scan type that Watch.bound also uses for the S1.
        com.quasaria.watchs.WatchManagement.getInstance().startLeScan("SWS001", new com.quasaria.lib.com.callback.devices.SearchDeviceCallBack() {
            @Override
            public void onScanning(BleDevices device) {
            }

            @Override
            public void onFinish(java.util.List<BleDevices> list) {
                // Only the finished list is kept; the callback ignores devices reported during
                // scanning.
                found.addAll(list);
            }
        });
        assertTrue(Backend.await(() -> !found.isEmpty()));
        // The pair screen needs the S1 driver to be initialised, so the test waits for that flag
        // before building it.
        assertTrue(Backend.await(com.quasaria.health.s1.S1WatchManagement::isIsInitSuc));
        BleDevices watch = found.get(0);
        com.quasaria.watchs.WatchManagement.getInstance().bind(watch); // as the scan list does before the pair screen
        // The scanned device travels in the key_device_scan extra, as the pair screen reads it.
        ActivityController<DevicePairActivity> pair = Robolectric.buildActivity(DevicePairActivity.class,
                new Intent(context, DevicePairActivity.class).putExtra("key_device_scan", watch)).setup();
        android.widget.TextView state = pair.get().findViewById(R.id.text_searching);
        assertTrue(Backend.await(() -> state.getText().toString().equals(context.getString(R.string.pair_success))));
        // Tearing down the pair screen fully puts the tab back on top before it resumes.
        pair.pause().stop().destroy();
        // Resuming the tab is what leads to the promotions dialog; without the pause and resume
        // the tab keeps its earlier state.
        tab.pause().resume();
        assertTrue(Backend.await(() -> host.getSupportFragmentManager().findFragmentByTag("SalesDialog") != null));
        DialogFragment sales = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("SalesDialog");
        RecyclerView offers = sales.getView().findViewById(com.quasaria.health.devices.R.id.recycleContent);
        // The backend serves three offers, and the dialog's list must hold every one of them.
        assertEquals(3, offers.getAdapter().getItemCount());
        sales.getView().findViewById(com.quasaria.health.devices.R.id.cancel_btn).performClick();
        // Cancelling the dialog must leave the banner visible on the tab; the wait allows for an
        // asynchronous update.
        assertTrue(Backend.await(() -> host.findViewById(R.id.fragment_device_bind_sales_img).getVisibility() == View.VISIBLE));
    }
}
