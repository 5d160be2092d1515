package com.pritezo.fitcloud.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import app.device.ConnectionState;
import app.device2.OtaException;
import auth.AuthenticatedException;
import packet.Packet;

/** The session's rules on the simulated watch: a refused login ends the link as such; the bound watch is kept until unbound; while OTA runs, other commands are refused. */
@RunWith(RobolectricTestRunner.class)
public class InternalConnectorTest {

    @Test
    public void refusedLoginThenBindThenBusyDuringOta() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SimulatedWatch sim = SimulatedWatch.place("SKYWORTH Watch R1", "C0:11:22:33:44:66");
        InternalConnector session = (InternalConnector) FcSDKHolder.getInstance(context).getSession();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        session.observerConnectionInfo().subscribe(info -> errors.add(info.getThrowable()));

        // a login on a watch that was never bound is refused (status 1) and not retried
        session.connectByAddress(sim.getMacAddress(), "13800000001", false, true, 30, 170f, 60f);
        assertTrue(Backend.await(() -> !errors.isEmpty()));
        assertTrue(errors.get(0) instanceof AuthenticatedException);
        assertEquals(ConnectionState.AUTH_LOGIN_FAILED, session.getDisconnectedReason());
        assertTrue(!sim.bound && !session.isAuthenticated());

        // a bind goes through and reads the device info
        session.connectByAddress(sim.getMacAddress(), "13800000001", true, true, 30, 170f, 60f);
        assertTrue(Backend.await(session::isConnected));
        assertTrue(sim.bound && session.isAuthenticated());
        assertTrue(Backend.await(() -> session.getSpecialFeature().isBound()));
        assertEquals(sim.getMacAddress(), session.getLastBondedDevice().getAddress());

        // while OTA runs every command is refused as busy; after it they go through again
        session.setOtaInProgress(true);
        session.send(new Packet(2, 0x3B, null)).test().await().assertError(OtaException.class);
        session.setOtaInProgress(false);
        int found = sim.findCount;
        session.send(new Packet(2, 0x3B, null)).blockingAwait();
        assertTrue(Backend.await(() -> sim.findCount == found + 1));

        // a quiet disconnect (for DFU) is told apart from a plain one
        session.disconnectQuietly();
        assertTrue(Backend.await(() -> !session.isConnected()));
        assertEquals(ConnectionState.DISCONNECT_DFU, session.getDisconnectedReason());

        // back again (a login now), then unbound: the watch is reset and no watch is bound any more
        session.reconnect();
        assertTrue(Backend.await(session::isConnected));
        assertTrue(session.getSpecialFeature().unbindDevice().blockingGet());
        assertTrue(!sim.bound && !session.getSpecialFeature().isBound());
        assertNull(session.getLastBondedDevice());
    }
}
