/*
 * Binds the manager to a simulated watch and records two streams side by side: the manager's own
 * connection states and the raw states of the SDK session beneath it. Once the manager is
 * connected and both lists have the same length, each raw state is compared with the manager's
 * state at the same position. That comparison only holds if the manager emits exactly one state
 * for each raw state.
 */
package wristband.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.quasaria.health.login.Backend;
import com.quasaria.lib.com.pritezo.FcSDKHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.SdkFacade;
import ble2.ConnectionState;
import model.WristbandConnectionState;
import wristband.WristbandManager;
import wristband.WristbandManagerFactory;

/** The wristband manager's connection states: the connector's pre-connected state reads as connecting. */
@RunWith(RobolectricTestRunner.class)
public class WristbandManagerImplTest {

    @Test
    public void preConnectedReadsAsConnecting() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The default adapter is marked enabled before anything is bound.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimulatedWatch sim = SimulatedWatch.place("SKYWORTH Watch R1", "C0:11:22:33:44:77");
        SdkFacade sdk = FcSDKHolder.getInstance(context);
        WristbandManager manager = WristbandManagerFactory.create(sdk);
        // Copy-on-write lists, since states may be added from other threads while the test reads
        // them.
        List<WristbandConnectionState> states = new CopyOnWriteArrayList<>();
        List<ConnectionState> raw = new CopyOnWriteArrayList<>();
        manager.observeConnectionState().subscribe(states::add);
        sdk.getSession().observerConnectionState().subscribe(raw::add);

        manager.bindBluetoothDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(sim.getMacAddress()), "13800000077", true, true, 30, 170f, 60f);
        assertTrue(Backend.await(manager::isConnected));
        // Equal sizes are awaited so that the index-by-index check below pairs each raw state with
        // its mapped state.
        assertTrue(Backend.await(() -> states.size() == raw.size()));
        // The pre-connected state must have occurred, or the mapping below would never be
        // exercised for it.
        assertTrue(raw.contains(ConnectionState.PRE_CONNECTED));
        for (int i = 0; i < raw.size(); i++) {
            ConnectionState s = raw.get(i);
            // CONNECTED maps to CONNECTED, CONNECTING and PRE_CONNECTED map to CONNECTING, and any
            // other raw state maps to DISCONNECTED.
            assertEquals(s == ConnectionState.CONNECTED ? WristbandConnectionState.CONNECTED : s == ConnectionState.CONNECTING || s == ConnectionState.PRE_CONNECTED
                    ? WristbandConnectionState.CONNECTING : WristbandConnectionState.DISCONNECTED, states.get(i));
        }
    }
}
