package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.health.s1.S1WatchManagement;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Firmware update from the Device tab: the backend's newer version is shown, downloaded and flashed to the watch, then the
 * screen closes; the watch then reports that version and is told it has the newest.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void newerFirmwareIsDownloadedAndFlashed() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000066");
        HttpCache.setIsLogin(context, true);
        FragmentActivity host = CarKeyTest.tab();
        FirmwareUpdateActivity update = (FirmwareUpdateActivity) CarKeyTest.open(host, R.id.re_update);
        TextView version = update.findViewById(R.id.activity_firmware_update_version_tv);
        assertTrue(Backend.await(() -> "V105".equals(version.getText().toString())));
        update.findViewById(R.id.text_submit).performClick();
        assertTrue(Backend.await(update::isFinishing));
        assertEquals("V105.bin", GattDfuAdapter.installedImage);

        // the watch runs the image's version and reports it
        S1WatchManagement.getInstance(context).sendToReadBLEVersion();
        assertTrue(Backend.await(() -> "V105".equals(DeviceCache.getFirmwareVersion(context))));
        host.findViewById(R.id.re_update).performClick();
        assertTrue(Backend.await(() -> "当前已是最新版本".equals(((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.quasaria.lib.com.R.id.toast_view_tv)).getText().toString())));
    }
}
