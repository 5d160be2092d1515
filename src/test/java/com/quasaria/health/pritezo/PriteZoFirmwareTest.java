package com.quasaria.health.pritezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.SdkFacade;

/**
 * Firmware update on the PriteZo watch: the watch is asked to take the firmware first. In power
 * saving, or when it can take it only over classic Bluetooth and the SDK is not set to, the update
 * fails and nothing is sent; with that setting the image goes over the OTA service.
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
            PriteZoWatchManagement watch = PriteZoWatchManagement.getInstance(context);
            byte[] firmware = new byte[2024];
            firmware[24] = (byte) 0xE8;
            firmware[25] = 0x07;
            File ota = new File(context.getCacheDir(), "R1_V4.bin");
            Files.write(ota.toPath(), firmware);
            List<Integer> progress = new CopyOnWriteArrayList<>();
            watch.initOtaParam(Watch.recording(progress));
            for (int status : new int[]{2, 1}) {
                sim.dfuStatus = status;
                progress.clear();
                watch.startOta(ota.getAbsolutePath());
                assertTrue(Backend.await(() -> progress.contains(-1)));
                assertNull(sim.firmware);
                Backend.settle();
            }
            SdkFacade.SETTINGS.setUpgradeToClassic(true);
            progress.clear();
            watch.startOta(ota.getAbsolutePath());
            assertTrue(Backend.await(() -> progress.contains(100)));
            assertArrayEquals(firmware, sim.firmware);
        } finally {
            SdkFacade.SETTINGS.setUpgradeToClassic(false);
        }
    }
}
