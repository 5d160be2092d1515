package ble2

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import app.core.init.Initializer
import app.core.init.SdkConfig
import app.system.AppForegroundState
import app.system.BluetoothController
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import app.device.ConnectionState as Reason

/**
 * The connector's state rules, through the session that drives it and the simulated watch: the
 * states of a connect, each disconnect's reason, reconnect, and a failing link retried then given up.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectorTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Initializer.init(SdkConfig.Builder().maxRetries(1).build())
    }

    private fun session() = InternalConnector(application, RxBleClient.create(application), object : AppForegroundState() {},
        BluetoothController.create(application, "Fc#"), null, false, null)

    private fun InternalConnector.await(state: ConnectionState) =
        observerConnectionState().filter { it == state }.firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet()

    @Test
    fun connectsAndTellsEachDisconnect() {
        val watch = SimulatedWatch.place("PZ", "C0:00:00:00:01:01")
        val session = session()
        assertEquals(Reason.INIT_STATE, session.getDisconnectedReason())
        val states = session.observerConnectorEvent().map { it.state }.take(3).toList().test()
        session.connectByAddress(watch.macAddress, "user-1", true, true, 30, 170f, 60f)
        states.awaitDone(10, TimeUnit.SECONDS).assertValue(listOf(ConnectionState.CONNECTING,
            ConnectionState.PRE_CONNECTED, ConnectionState.CONNECTED))

        session.disconnect()
        assertEquals(Reason.DISCONNECT_TEMPORARY, session.getDisconnectedReason())
        assertFalse(watch.isConnected)
        session.reconnect()
        session.await(ConnectionState.CONNECTED)

        session.disconnect()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        session.reconnect()
        assertEquals(Reason.BT_DISABLED, session.getDisconnectedReason())

        // a closed connector forgets the watch: reconnect() has nothing to open
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        session.close()
        assertEquals(Reason.ACTIVE_CLOSE, session.getDisconnectedReason())
        session.reconnect()
        assertEquals(ConnectionState.DISCONNECTED, session.getState())
        session.release()
    }

    @Test
    fun droppedLinkComesBackAndFailingOneIsGivenUp() {
        val watch = SimulatedWatch.place("PZ", "C0:00:00:00:01:02")
        val session = session()
        // the watch drops the link the moment it is up, while the last on-connected step is still ending
        session.observerConnectionState().filter { it == ConnectionState.CONNECTED }.take(1).subscribe { watch.disconnect() }
        session.connectByAddress(watch.macAddress, "user-1", true, true, 30, 170f, 60f)
        session.await(ConnectionState.DISCONNECTED)
        assertEquals(Reason.ERROR_UNKNOWN, session.getDisconnectedReason())
        session.await(ConnectionState.CONNECTED)

        // no watch answers at this address: the first try and its one retry fail, then it stays down
        val failures = session.observerConnectorEvent().filter { it.state == ConnectionState.DISCONNECTED && it.cause is DisconnectCause.Failed }.test()
        session.connectByAddress("C0:00:00:00:01:FF", "user-1", true, true, 30, 170f, 60f)
        failures.awaitCount(2)
        Thread.sleep(2500)
        failures.assertValueCount(2)
        assertEquals(ConnectionState.DISCONNECTED, session.getState())
        session.release()
    }
}
