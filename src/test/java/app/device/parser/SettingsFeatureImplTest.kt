/*
 * Connects a session to a simulated watch, sends one day of weather with a one-day forecast, and
 * checks the bytes the watch stored under setting 0x95.
 */
package app.device.parser

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import app.sdk.SdkFacade
import app.system.AppForegroundState
import ble2.ConnectionState
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch
import com.quasaria.health.login.Backend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import watch.display.FcWeatherToday
import watch.display.WeatherDayItem

/** The weather's layout as the settings feature writes it (2,0x95) and the simulated watch keeps it. */
@RunWith(RobolectricTestRunner::class)
class SettingsFeatureImplTest {

    @Test
    fun weatherLayout() {
        val sim = SimulatedWatch.place("Weather Watch", "C0:11:22:33:44:A2")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val session = SdkFacade.SdkBuilder(ApplicationProvider.getApplicationContext<Application>(), object : AppForegroundState() {}).build().session
        session.connectByAddress(sim.macAddress, "settings-user", true, true, 30, 170f, 60f)
        assertTrue(Backend.await { session.getState() == ConnectionState.CONNECTED })

        // Today's -3 and 4 land in the low and high slots, so the stored order differs from the
        // argument order.
        session.getWatchSettingsFeature().sendWeather("Oslo", System.currentTimeMillis(), FcWeatherToday(-3, 4, 2, 1), listOf(WeatherDayItem(5, -6, 0))).subscribe()
        assertTrue(Backend.await { sim.settings.containsKey(0x95) })
        val weather = sim.settings[0x95]!!
        // A length byte leads the city name. With four letters the name ends at index 4 and the
        // 4-byte time fills indexes 5 to 8, which puts the weather values at 9.
        assertEquals("Oslo", String(weather, 1, weather[0].toInt()))
        // after the 4-byte time: today's code, high, low, current; then the day's code, high, low
        assertArrayEquals(byteArrayOf(2, 4, -3, 1, 5, 0, -6), weather.copyOfRange(9, 16))
    }
}
