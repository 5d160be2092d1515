/*
 * Checks that a sport mode picked on the Device tab reaches a bound PriteZo watch unchanged. The
 * test picks the first mode, taps push, and confirms in ButtonsDialog. The button's label turning
 * back to sett_clock_dial marks the end of the transfer. The file saved as sport.bin must then
 * match, byte for byte, one of the transfers the simulator recorded.
 */
package com.quasaria.health.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.R;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.tools.FileTools;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Sport modes from the Device tab to the PriteZo watch (the S1 has no sport push): pick one, confirm, it is downloaded and sent whole. */
@RunWith(RobolectricTestRunner.class)
public class SportModePushTest {
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void pickConfirmAndPush() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SimulatedWatch sim = Watch.priteZo(context, "13800000090");
        HttpCache.setIsLogin(context, true);
        // Opens the sport mode screen from the tab's re_sport_mode_view entry.
        FragmentActivity push = (FragmentActivity) CarKeyTest.open(CarKeyTest.tab(), R.id.re_sport_mode_view);

        // The helper waits until the list has the row, then lays it out at 1080 by 4000 so that
        // its view holder exists and can be clicked.
        WatchFaceTest.row(push.findViewById(R.id.right_recyclerview), 0).performClick();
        push.findViewById(R.id.push_btn).performClick();
        // The confirm dialog is added through a fragment transaction, so pending ones are run
        // before looking it up by tag.
        push.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) push.getSupportFragmentManager().findFragmentByTag("ButtonsDialog")).getView()
                .findViewById(com.quasaria.lib.com.R.id.ok_btn).performClick();
        TextView submit = push.findViewById(R.id.push_btn);
        assertTrue(Backend.await(() -> submit.getText().toString().equals(push.getString(R.string.sett_clock_dial))));
        byte[] file = Files.readAllBytes(new File(FileTools.getSportPushPath(context), "sport.bin").toPath());
        // A non-empty file keeps the byte comparison from passing on two empty arrays.
        assertTrue(file.length > 0);
        // The fourth transfer the simulator recorded must carry the whole downloaded file.
        assertArrayEquals(file, sim.transfers.get(3).toByteArray());
    }
}
