package app.device.parser

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import app.device.config.PeriodSettings
import app.sdk.SdkFacade
import app.system.AppForegroundState
import ble2.ConnectionState
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import com.quasaria.health.login.Backend
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sport.SportRecord

/** The message, record, data and config features' requests against the simulated watch. */
@RunWith(RobolectricTestRunner::class)
class FeatureWireTest {

    private fun <T : Any> await(single: Single<T>): T {
        var value: T? = null
        var error: Throwable? = null
        single.subscribe({ value = it }, { error = it })
        assertTrue(Backend.await { value != null || error != null })
        error?.let { throw it }
        return value!!
    }

    private fun await(completable: Completable) = await(completable.toSingleDefault(Unit))

    private fun connect(sim: SimulatedWatch): Pair<SdkFacade, InternalConnector> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val sdk = SdkFacade.SdkBuilder(app, object : AppForegroundState() {}).build()
        val session = sdk.session as InternalConnector
        session.connectByAddress(sim.macAddress, "wire-user", true, true, 30, 170f, 60f)
        assertTrue(Backend.await { session.getState() == ConnectionState.CONNECTED })
        return sdk to session
    }

    @Test
    fun messagesOnTheWatch() {
        val sim = SimulatedWatch.place("Message Watch", "C0:11:22:33:44:B1")
        val messages = connect(sim).first.getSecurity()
        await(messages.sendAppNotification(1, null, "One", null))
        await(messages.sendAppNotification(1, null, "Two", null))
        assertTrue(Backend.await { sim.shown.size == 2 })
        await(messages.cancelMessages())
        assertTrue(Backend.await { sim.shown == listOf("One") })
        await(messages.clearMessages())
        assertTrue(Backend.await { sim.shown.isEmpty() })

        // title and artist with their lengths, then the position in ms
        await(messages.sendMusicInfo("Song", "Ann", 65_000))
        assertTrue(Backend.await { sim.settings.containsKey(0x324) })
        assertArrayEquals(byteArrayOf(4, 'S'.code.toByte(), 'o'.code.toByte(), 'n'.code.toByte(), 'g'.code.toByte(), 3,
            'A'.code.toByte(), 'n'.code.toByte(), 'n'.code.toByte(), 0, 0, 0xFD.toByte(), 0xE8.toByte()), sim.settings[0x324])
    }

    @Test
    fun workoutsSummariesAndConfigs() {
        val sim = SimulatedWatch.place("Record Watch", "C0:11:22:33:44:B2")
        sim.sports = arrayOf(intArrayOf(1_700_000_000, 4, 1800))
        sim.workouts[1_700_000_000] = listOf(byteArrayOf(60, 150.toByte(), 70, 90))
        sim.addRecords(3, System.currentTimeMillis(), 5, intArrayOf(1), intArrayOf(70))
        val session = connect(sim).second

        assertEquals(listOf(SportRecord(1_700_000_000, 4, 1800)), await(session.getDeviceCommandsFeature().sportRecords()))
        // three asked, one held: the watch's empty answer ends the list
        val summaries = await(session.getDeviceApiFeature().readSportRecords(1_700_000_000, 3).toList())
        assertEquals(listOf(60 to 150), summaries.map { it.heartRate to it.oxygen })
        assertArrayEquals(intArrayOf(3), await(session.getDeviceApiFeature().readSupportedTypes().firstOrError()))

        val period = ByteArray(PeriodSettings.LENGTH) { it.toByte() }
        await(session.deviceApi.setPeriodSettings(PeriodSettings.Reader(period).parse()))
        assertArrayEquals(period, sim.settings[0x33])
    }
}
