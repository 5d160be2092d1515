/*
 * Checks battery status, contacts, notifications and reminders end to end. A simulated watch is
 * placed with chosen feature bits, a session is built and connected to it, and each ability's
 * result is compared with what the watch holds. The first test sets features 271, 536 and 538
 * before connecting. The second sets none and checks what the abilities do without them. Every
 * asynchronous result goes through the blocking await helpers, which fail the test when the
 * backend's wait runs out.
 */
package app.battery

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import app.sdk.SdkFacade
import app.system.AppForegroundState
import ble2.ConnectionState
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import com.quasaria.health.login.Backend
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import record.Record
import util.BitUtils
import watch.display.BatteryStatus
import watch.display.EmergencyContacts
import watch.display.LimitedText

/** The battery, contacts, notification and reminder abilities of the SDK session against the simulated watch. */
@RunWith(RobolectricTestRunner::class)
class BatteryAbilitiesTest {

    /**
     * Subscribes, then waits through Backend.await until either callback has run. A stored error
     * is rethrown so the test fails with its real cause; otherwise the value is returned.
     */
    private fun <T : Any> await(single: Single<T>): T {
        var value: T? = null
        var error: Throwable? = null
        single.subscribe({ value = it }, { error = it })
        assertTrue(Backend.await { value != null || error != null })
        error?.let { throw it }
        return value!!
    }

    /**
     * Turns the Completable into a Single of Unit, so completion counts as a value in the same
     * wait.
     */
    private fun await(completable: Completable) = await(completable.toSingleDefault(Unit))

    /** Feature flags as the device info carries them: < 256 basic (byte 9 down), < 512 extended (37 down), else bitmap (39 up). */
    private fun support(sim: SimulatedWatch, vararg flags: Int) {
        // Worked example from the first test: 271 is under 512, so bit 15 of the extended area is
        // set. 536 gives bitmap index 24, so byte 38 becomes at least 4 and bit 0 of byte 42 is
        // set. 538 sets bit 2 of that same byte.
        for (flag in flags) {
            when {
                flag < 256 -> BitUtils.setBit(sim.deviceInfo, 9, flag, true)
                flag < 512 -> BitUtils.setBit(sim.deviceInfo, 37, flag - 256, true)
                else -> {
                    val index = flag - 512
                    // Byte 38 holds the bitmap's length in bytes. maxOf keeps a later, smaller
                    // flag from shrinking it and hiding a bit set for an earlier flag.
                    sim.deviceInfo[38] = maxOf(sim.deviceInfo[38].toInt(), index / 8 + 1).toByte()
                    sim.deviceInfo[39 + index / 8] = (sim.deviceInfo[39 + index / 8].toInt() or (1 shl index % 8)).toByte()
                }
            }
        }
    }

    private fun connect(address: String): InternalConnector {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Switches the shadowed adapter on, so the session sees an enabled adapter when it
        // connects.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val session = SdkFacade.SdkBuilder(app, object : AppForegroundState() {}).build().session as InternalConnector
        session.connectByAddress(address, "ability-user", true, true, 30, 170f, 60f)
        // Waits until the session reports CONNECTED before any ability is used.
        assertTrue(Backend.await { session.getState() == ConnectionState.CONNECTED })
        return session
    }

    @Test
    fun batteryContactsNotificationsAndReminders() {
        val sim = SimulatedWatch.place("Ability Watch", "C0:11:22:33:44:88")
        support(sim, 271, 536, 538)
        sim.charging = true
        sim.battery = 55
        val session = connect("C0:11:22:33:44:88")

        // The first two fields echo sim.charging and sim.battery as set above.
        assertEquals(BatteryStatus(true, 55, 20), await(session.batteryStatusProvider.fetchBatteryStatus()))

        // contacts: at most 10 without feature 525; what was written reads back
        val contacts = session.contactsAbility
        assertEquals(10, contacts.getMaxContactCount())
        val list = listOf(LimitedText("Ann", "10086"), LimitedText("Bob", "10010"))
        // ignoreElements drops whatever setContactsForResult emits, so only its completion is
        // awaited.
        await(contacts.setContactsForResult(list).ignoreElements())
        // Mapping to name:number strings compares both content and order in one list.
        assertEquals(listOf("Ann:10086", "Bob:10010"), await(contacts.getContacts()).map { "${it.name}:${it.number}" })
        await(contacts.setEmergencyContacts(EmergencyContacts(true, listOf(LimitedText("Mom", "120")))))
        val emergency = await(contacts.getEmergencyContacts())
        assertTrue(emergency.enabled)
        assertEquals("Mom:120", emergency.contacts!!.single().let { "${it.name}:${it.number}" })

        // a notification with an app name and a title but no separate title slot shows "app:title"
        await(session.notificationAbility.sendAppNotification(1, "Mail", "Hi", null))
        // sim.shown collects the texts the watch displayed; the wait covers delivery to the
        // simulated watch.
        assertTrue(Backend.await { sim.shown.contains("Mail:Hi") })
        // nothing to show sends nothing
        await(session.notificationAbility.sendAppNotification(1, null, "", null))
        // Still one entry: the empty call completed without adding a shown text.
        assertEquals(1, sim.shown.size)

        // reminders (feature 536): a record reads back as it was written
        val remind = Record(Record.Type.Sedentary).apply {
            enabled = true
            repeat = 0x1F
            window = 60
            limit = 30
            span = 90
            times = listOf(540, 900)
            title = "Move"
            content = "Stand up"
        }
        await(session.remindAbility.addOrUpdate(remind))
        // single() also fails if the watch holds more or fewer than one reminder.
        val read = await(session.remindAbility.queryReminds()).single()
        assertEquals(Record.Type.Sedentary, read.type)
        assertEquals(listOf(true, 0x1F, 60, 30, 90), listOf(read.enabled, read.repeat, read.window, read.limit, read.span))
        assertEquals(listOf(540, 900), read.times)
        assertEquals("Move" to "Stand up", read.title to read.content)
    }

    @Test
    fun withoutPushedBatteryOrReminderListsTheWatchIsPolledAndUsesItsConfigs() {
        val sim = SimulatedWatch.place("Old Watch", "C0:11:22:33:44:89")
        // No support call here, so every feature bit stays clear.
        val session = connect("C0:11:22:33:44:89")

        // no feature 537: the status is polled once connected
        var polled: BatteryStatus? = null
        val polling = session.batteryStatusProvider.batteryStatusStream.subscribe { polled = it }
        assertTrue(Backend.await { polled != null })
        // Disposing after the first value ends the polling subscription before the next checks
        // run.
        polling.dispose()
        // The values come from the simulated watch's defaults, since charging and battery were
        // never set.
        assertEquals(BatteryStatus(false, 80, 20), polled)

        // no feature 536: only sedentary and drink reminders, kept in the watch's activity and timed configs
        val sedentary = Record(Record.Type.Sedentary).apply {
            enabled = true
            window = 1000
            limit = 60
            span = 120
        }
        val drink = Record(Record.Type.Drink).apply {
            enabled = true
            window = 30
            limit = 45
            span = 90
        }
        // An Alarm record is sent along with the others, yet the read-back holds only the
        // sedentary and drink ones.
        await(session.remindAbility.addOrUpdate(sedentary, drink, Record(Record.Type.Alarm)))
        assertTrue(sim.settings.containsKey(0x27) && sim.settings.containsKey(0x2A))
        val read = await(session.remindAbility.queryReminds())
        assertEquals(listOf(Record.Type.Sedentary, Record.Type.Drink), read.map { it.type })
        // zip pairs the lists by position, so the read-back must keep the write order.
        for ((sent, got) in listOf(sedentary, drink).zip(read)) {
            assertEquals(listOf(sent.enabled, sent.window, sent.limit, sent.span), listOf(got.enabled, got.window, got.limit, got.span))
        }
    }
}
