package com.quasaria.health.device;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.R;
import com.quasaria.health.clock.ClockDialUploadActivity;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.tools.FileTools;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Watch faces on the PriteZo watch: a dial from the market is downloaded and sent whole, then a custom dial made from a photo, set again with the time moved and again after the link drops and comes back. */
@RunWith(RobolectricTestRunner.class)
public class PriteZoDialTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void marketAndCustomDialsReachTheWatch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedWatch sim = Watch.priteZo(context, "13800000076");
        HttpCache.setIsLogin(context, true);
        Intent intent = new Intent(context, ClockDialUploadActivity.class).putExtra("dialName", "Roman").putExtra("dialNo", "D1001")
                .putExtra("dialFile", System.getProperty("quasaria.base_url") + "files/catalog/dials/D1001.bin");
        Activity send = Robolectric.buildActivity(ClockDialUploadActivity.class, intent).setup().get();
        send.findViewById(R.id.text_submit).performClick();
        TextView submit = send.findViewById(R.id.text_submit);
        assertTrue(Backend.await(() -> submit.getText().toString().equals(send.getString(R.string.sett_clock_dial))));
        byte[] dial = Files.readAllBytes(new File(FileTools.getClockDialPath(context), "dial.bin").toPath());
        assertTrue(Arrays.equals(dial, sim.transfers.get(2).toByteArray()));

        // a photo, cropped, made into a dial file for the watch's custom slot
        sim.transfers.clear();
        Activity dials = CarKeyTest.open(CarKeyTest.tab(), R.id.text_more);
        WatchFaceTest.pickAndCrop(context, dials);
        assertTrue(Backend.await(() -> dials.findViewById(R.id.tv_editTips).getVisibility() == View.VISIBLE));
        TextView set = dials.findViewById(R.id.tv_setDial);
        set.performClick();
        assertTrue(Backend.await(() -> set.getText().toString().equals(dials.getString(R.string.sett_clock_dial))));
        assertTrue(sim.transfers.get(2).size() > 0);

        // the set dial is offered again once the time moves to the bottom
        sim.transfers.clear();
        dials.findViewById(R.id.tv_bottom).performClick();
        set.performClick();
        assertTrue(Backend.await(() -> set.getText().toString().equals(dials.getString(R.string.sett_clock_dial)) && sim.transfers.containsKey(2)));

        // the link drops while the screen is open; once the connector brings the watch back, the dial can be set again
        sim.disconnect();
        assertTrue(Backend.await(() -> set.getText().toString().equals(dials.getString(R.string.ble_disconnected))));
        assertTrue(Backend.await(() -> DeviceAction.isConnectSuc() && set.getText().toString().equals("设为表盘")));
        sim.transfers.clear();
        set.performClick();
        assertTrue(Backend.await(() -> set.getText().toString().equals(dials.getString(R.string.sett_clock_dial)) && sim.transfers.containsKey(2)));
    }
}
