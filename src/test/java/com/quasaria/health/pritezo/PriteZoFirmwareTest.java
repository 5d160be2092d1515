package com.quasaria.health.pritezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.R;
import com.quasaria.health.device.FirmwareUpdateActivity;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.tools.FileTools;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.sdk.SdkFacade;

/**
 * Firmware update on the PriteZo watch from the firmware screen: the backend's image is downloaded
 * and the watch is asked to take it first. In power saving, or when it can take it only over classic
 * Bluetooth and the SDK is not set to, the update fails and nothing is sent; with that setting the
 * image goes over the OTA service and the screen closes; the watch then runs the image's version.
 */
@RunWith(RobolectricTestRunner.class)
public class PriteZoFirmwareTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void theWatchIsAskedBeforeTheImageIsSent() throws Exception {
        try {
            Context context = ApplicationProvider.getApplicationContext();
            SimulatedWatch sim = Watch.priteZo(context, "13800000091");
            FirmwareUpdateActivity update = Robolectric.buildActivity(FirmwareUpdateActivity.class).setup().get();
            TextView version = update.findViewById(R.id.activity_firmware_update_version_tv);
            assertTrue(Backend.await(() -> "V01000006".equals(version.getText().toString())));
            TextView button = update.findViewById(R.id.text_submit);
            for (int status : new int[]{2, 1}) {
                sim.dfuStatus = status;
                button.performClick();
                assertFalse(button.isEnabled());
                assertTrue(Backend.await(button::isEnabled)); // failed
                assertNull(sim.firmware);
                Backend.settle();
            }
            SdkFacade.SETTINGS.setUpgradeToClassic(true);
            button.performClick();
            assertTrue(Backend.await(update::isFinishing));
            assertArrayEquals(Files.readAllBytes(new File(FileTools.getOtaCacheCommPath(), "V01000006.bin").toPath()), sim.firmware);
            // the watch restarts on it: once linked again, the app reads the new version from it
            sim.disconnect();
            assertTrue(Backend.await(() -> "V01000006".equals(DeviceCache.getFirmwareVersion(context))));
        } finally {
            SdkFacade.SETTINGS.setUpgradeToClassic(false);
        }
    }
}
