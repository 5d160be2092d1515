package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.health.main.MainActivity;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.cache.DeviceCache;
import com.yc.utesdk.ble.open.UteBleClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** QR codes, scanned from Home's scan icon: a watch's code pairs that watch by its MAC; a login code is confirmed once, a second time it has expired; the back button closes the scanner. */
@RunWith(RobolectricTestRunner.class)
// a phone screen, on which the back button is tapped where it shows
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class QrCodeTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void watchCodePairsAndLoginCodeConfirms() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.allow(context);
        Backend.login(context, "13800000062");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick(); // the scan-permission notice
        ScanQCodeActivity scan = (ScanQCodeActivity) Watch.next(main);
        scan.onScanResult("https://qr.example/w?MAC=" + UteBleClient.SIM_ADDRESS + "?SN=S1-0001");
        assertTrue(Backend.await(scan::isFinishing));
        Activity pair = Watch.next(scan);
        assertTrue(pair instanceof DevicePairActivity);
        assertTrue(Backend.await(DeviceAction::isConnectSuc));
        assertEquals(UteBleClient.SIM_ADDRESS, DeviceCache.getDeviceAddress(context));

        for (int status : new int[]{R.id.layout_success, R.id.layout_fail}) {
            main.findViewById(R.id.iv_scan).performClick(); // the notice was accepted once
            ScanQCodeActivity login = (ScanQCodeActivity) Watch.next(main);
            login.onScanResult("https://web.example/app/scan?ticket=T42&timestamp=1700000000");
            Activity confirm = Watch.next(login);
            assertEquals(View.GONE, confirm.findViewById(status).getVisibility()); // until the backend answers
            confirm.findViewById(R.id.btn_confirm).performClick();
            assertTrue(Backend.await(() -> confirm.findViewById(status).getVisibility() == View.VISIBLE));
        }

        // a finger on the back button, where it shows, closes the scanner
        main.findViewById(R.id.iv_scan).performClick();
        ScanQCodeActivity closed = (ScanQCodeActivity) Watch.next(main);
        shadowOf(Looper.getMainLooper()).idle();
        View back = closed.findViewById(R.id.activity_scan_qcode_back_btn);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        Watch.tap(closed.getWindow().getDecorView(), at[0] + back.getWidth() / 2f, at[1] + back.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed.isFinishing());
    }
}
