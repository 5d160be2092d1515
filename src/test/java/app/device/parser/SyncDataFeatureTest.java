/*
 * Runs a full sync against a simulated watch holding heart-rate records and today's totals, then
 * checks the message kinds, their order, the raw record bytes and the progress stream. A second
 * part starts a sync, refuses an overlapping one, and drops the link mid-sync to check the error
 * and the progress that follow.
 */
package app.device.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.pritezo.fitcloud.sdk.internal.InternalConnector;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.pritezo.FcSDKHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.device2.LengthError;
import app.fitness.RawMessage;

/** The watch's sync through the session: the kinds its features offer, one sync at a time, a dropped link. */
@RunWith(RobolectricTestRunner.class)
public class SyncDataFeatureTest {

    @Test
    public void theOfferedKindsComeOneSyncAtATimeAndADropEndsItAsDisconnected() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimulatedWatch sim = SimulatedWatch.place("SKYWORTH Watch R1", "C0:11:22:33:44:77");
        // Records of kind 3 are added before connecting, so the first sync has data to return.
        sim.addRecords(3, System.currentTimeMillis(), 10, new int[]{2}, new int[]{72}, new int[]{75});
        sim.setToday(1200, 80000, 73, System.currentTimeMillis());
        // The session comes from the holder's shared instance, not from a new builder.
        InternalConnector session = (InternalConnector) FcSDKHolder.getInstance(context).getSession();
        session.connectByAddress(sim.getMacAddress(), "13800000002", true, true, 30, 170f, 60f);
        assertTrue(Backend.await(session::isConnected));
        HealthDataApi sync = session.getDeviceApiFeature();
        // A copy-on-write list, since progress values may arrive on another thread while the test
        // reads them.
        List<Integer> progress = new CopyOnWriteArrayList<>();
        sync.getSyncProgress().subscribe(progress::add);

        // heart rate, blood oxygen and workouts are offered by the watch's features (0, 1, 6), the
        // +128 kinds by feature 22; 255 is today's totals
        List<Integer> kinds = new ArrayList<>();
        // The stored record is kept to compare with the synced raw bytes, which must match it
        // unchanged.
        byte[] heart = sim.records.get(3).get(0);
        List<RawMessage> messages = sync.syncAll().toList().blockingGet();
        for (RawMessage message : messages) kinds.add(message.getType());
        assertEquals(Arrays.asList(1, 2, 3, 131, 4, 132, 16, 255), kinds);
        // Kind 3 is third in the order above, hence index 2.
        assertArrayEquals(heart, messages.get(2).getData().get(0));
        assertEquals(127, (int) progress.get(progress.size() - 1));

        // a second sync while one runs is refused; the watch dropping the link as a new record comes ends the first with -1
        progress.clear();
        sim.addRecords(3, System.currentTimeMillis(), 10, new int[]{2}, new int[]{74});
        // take(1) makes the drop happen once, at the first progress value between 1 and 100, that
        // is mid-sync.
        sync.getSyncProgress().filter(p -> p > 0 && p <= 100).take(1).subscribe(p -> sim.disconnect());
        io.reactivex.rxjava3.observers.TestObserver<RawMessage> first = sync.syncAll().test();
        // Started while the first sync is still running, so it fails at once.
        sync.syncAll().test().assertError(LengthError.class);
        // Waits up to 10 seconds for the first sync to end.
        first.await(10, TimeUnit.SECONDS);
        first.assertError(BleDisconnectedException.class);
        assertTrue(Backend.await(() -> progress.contains(-1)));
    }
}
