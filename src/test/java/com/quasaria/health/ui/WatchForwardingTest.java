/*
 * Checks what Main sets going for an account with a bound watch. Both tests call Watch.bound with
 * their own number and then build Main. The first sends phone-state broadcasts and reads the
 * incomingCall field on the client's connection object: it is expected set while ringing and
 * cleared once the call is picked up. The second takes the service start Main recorded and forces
 * the connection into a failed state. It then runs BleService by hand and expects a foreground
 * notification and a reconnect.
 */
package com.quasaria.health.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.quasaria.health.device.Watch;
import com.quasaria.health.login.Backend;
import com.quasaria.health.main.MainActivity;
import com.quasaria.health.s1.S1ConnectCallBack;
import com.quasaria.health.ui.service.BleService;
import com.quasaria.lib.com.action.DeviceAction;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What Main starts in the background for a bound watch: the call receiver rings the watch, and the service reconnects a lost watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchForwardingTest {
    /**
     * One Backend for the class, as a JUnit class rule.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Builds a phone-state broadcast for the given state, always with the same caller number.
     */
    private static Intent call(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13900000001");
    }

    @Test
    public void incomingCallRingsTheWatchUntilAnswered() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000071");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The connection object is fetched once, so later reads of incomingCall go to the same
        // instance.
        UteBleConnection sim = UteBleClient.getUteBleClient().getUteBleConnection();

        context.sendBroadcast(call(TelephonyManager.EXTRA_STATE_RINGING));
        assertTrue(Backend.await(() -> sim.incomingCall != null));
        // endsWith accepts any prefix put before the caller number.
        assertTrue(sim.incomingCall.endsWith("13900000001"));
        context.sendBroadcast(call(TelephonyManager.EXTRA_STATE_OFFHOOK));
        assertTrue(Backend.await(() -> sim.incomingCall == null));
    }

    @Test
    public void serviceReconnectsALostWatch() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        Watch.bound(context, "13800000072");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first service start Main recorded must be BleService; its intent is reused to run
        // the service below.
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(BleService.class.getName(), started.getComponent().getClassName());

        S1ConnectCallBack.connectCount = 1000; // the driver has used up its own reconnects
        // The disconnect must come after the high connect count is set, so the connect fail state
        // checked next is reached.
        UteBleClient.getUteBleClient().disconnect();
        Backend.settle();
        assertTrue(DeviceAction.isConnectFail());
        // Robolectric does not run recorded service starts, so the service is created and sent one
        // start command (flags 0, start id 1) with the intent Main used.
        BleService service = Robolectric.buildService(BleService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(Backend.await(DeviceAction::isConnectSuc));
    }
}
