package app.device.parser

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import app.sdk.SdkFacade
import app.system.AppForegroundState
import brarenex.FcExerciseGoal
import ble2.ConnectionState
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.quasaria.health.login.Backend
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import space.SportSpaceItem
import watch.display.FcWeatherToday
import watch.display.WeatherDayItem

/** The settings feature's requests against the simulated watch: what is written reads back, what the watch holds comes out. */
@RunWith(RobolectricTestRunner::class)
class SettingsFeatureImplTest {

    private fun <T : Any> await(single: Single<T>): T {
        var value: T? = null
        var error: Throwable? = null
        single.subscribe({ value = it }, { error = it })
        assertTrue(Backend.await { value != null || error != null })
        error?.let { throw it }
        return value!!
    }

    private fun await(completable: Completable) = await(completable.toSingleDefault(Unit))

    private fun connect(sim: SimulatedWatch): InternalConnector {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val session = SdkFacade.SdkBuilder(app, object : AppForegroundState() {}).build().session as InternalConnector
        session.connectByAddress(sim.macAddress, "settings-user", true, true, 30, 170f, 60f)
        assertTrue(Backend.await { session.getState() == ConnectionState.CONNECTED })
        return session
    }

    @Test
    fun writtenSettingsReadBack() {
        val session = connect(SimulatedWatch.place("Settings Watch", "C0:11:22:33:44:A1"))
        val settings = session.getWatchSettingsFeature()

        val schedule = FcSchedule(1).apply { s(2026); q(11); l(24); n(9); p(30); m(true); o("Dentist") }
        await(settings.setSchedules(listOf(schedule)))
        val schedules = await(settings.schedules())
        assertEquals(listOf("Dentist 9:30 true"), schedules.map { "${it.f()} ${it.e()}:${it.g()} ${it.k()}" })

        val habits = (1..2).map { FcHabit(it).apply { A("Habit $it"); w(15 * it) } }
        await(settings.setHabits(habits))
        assertEquals(listOf("Habit 1" to 15, "Habit 2" to 30), await(settings.habits()).map { it.j() to it.f() })

        await(settings.setSportTarget(FcExerciseGoal(8000, 5000, 300, System.currentTimeMillis(), 45)))
        val goal = await(settings.sportTarget())
        assertEquals(listOf(8000, 5000, 300, 45), listOf(goal.step, goal.distance, goal.calorie, goal.sportDuration))

        await(settings.setWatchFace(2))
        val dial = await(settings.dialInfo())
        assertEquals(2, dial.currentDialNum)
        // the custom space (0x10) is empty: no dial number
        assertEquals(listOf(1 to 1, 0x10 to -1), dial.dialSpaces!!.map { it.dialType.toInt() to it.dialNum })

        // the lock password: a wrong one is refused, the one set is taken
        assertTrue(await(settings.setPassword(true, byteArrayOf(1, 2, 3, 4), 0, 0)))
        assertFalse(await(settings.verifyPassword(true, byteArrayOf(4, 3, 2, 1))))
        assertTrue(await(settings.verifyPassword(true, byteArrayOf(1, 2, 3, 4))))
    }

    @Test
    fun watchStateAndWrittenLayouts() {
        val sim = SimulatedWatch.place("State Watch", "C0:11:22:33:44:A2")
        sim.addGame(3, 120, 2, 60, System.currentTimeMillis())
        sim.addGame(3, 900, 5, 300, System.currentTimeMillis())
        sim.addGame(4, 500, 1, 30, System.currentTimeMillis())
        sim.sportSpaces = arrayOf(intArrayOf(2, 1, 7))
        sim.charging = true
        val session = connect(sim)
        val settings = session.getWatchSettingsFeature()

        // the best games of one type, best first
        assertEquals(listOf(900, 120), await(settings.highestGameRecords(3)).map { it.score })
        assertEquals(listOf(SportSpaceItem(2, true, 7)), await(settings.sportSpaces()))
        assertArrayEquals(intArrayOf(1, 2, 3, 4), await(settings.supportedSportUiTypes()))
        assertEquals(1, await(settings.deviceStatus()))
        val health = await(settings.healthSummary())
        assertEquals(listOf(72f, 98f, 36.2f, 36.7f), listOf(health.heartRate.toFloat(), health.oxygen.toFloat(), health.temperatureWrist, health.temperatureBody))

        await(settings.setGoals(10000, 480, 400))
        assertArrayEquals(byteArrayOf(0, 0, 0x27, 0x10, 0x01, 0xE0.toByte(), 0, 0, 0x01, 0x90.toByte()), sim.settings[0xF1])
        await(settings.sendWeather("Oslo", System.currentTimeMillis(), FcWeatherToday(-3, 4, 2, 1), listOf(WeatherDayItem(5, -6, 0))))
        val weather = sim.settings[0x95]!!
        assertEquals("Oslo", String(weather, 1, weather[0].toInt()))
        // today's code, high, low, current after the time; then the day's code, high, low
        assertArrayEquals(byteArrayOf(2, 4, -3, 1, 5, 0, -6), weather.copyOfRange(9, 16))
    }
}
