package com.quasaria.health.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Firmware update: the backend's newer version is shown, downloaded and flashed to the watch, then the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void newerFirmwareIsDownloadedAndFlashed() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000066");
        FirmwareUpdateActivity update = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup().get();
        TextView version = update.findViewById(R.id.activity_firmware_update_version_tv);
        assertTrue(Backend.await(() -> "V105".equals(version.getText().toString())));
        update.findViewById(R.id.text_submit).performClick();
        assertTrue(Backend.await(update::isFinishing));
        assertEquals("V105.bin", GattDfuAdapter.installedImage);
    }
}
