package app.device.parser

import app.device2.PacketException
import app.device3.RequestHabitsOperation
import app.device3.TimeSyncCommand
import app.fitness.HealthDataResult
import app.protocol.BandProtocol
import brarenex.FcExerciseGoal
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import command.PacketBatch
import cyritor.FcDialInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import packet.Packet
import push.NotificationItem
import space.SportSpaceItem
import util.ByteUtils
import watch.display.FcWeatherToday
import watch.display.WeatherDayItem
import java.io.ByteArrayOutputStream
import java.util.GregorianCalendar
import model.GamePushInfo
import model.HeartRateInfo
import record.SleepRecord

/**
 * The watch's settings as a feature of the session. Each request is one packet (2, code, payload)
 * that the watch answers with the same group and command: a write is confirmed with an empty
 * answer, a read carries the values. Lists come as fixed-size records, one after the other.
 */
class SettingsFeatureImpl(private val connector: InternalConnector, private val configFeature: ConfigFeature) {

    /** Sets the watch's clock to the phone's (2,0x01). */
    fun syncTime(): Completable = connector.runOperation(TimeSyncCommand()).ignoreElements()

    /** Reads the device info (2,0x50) and the configs again, as on connect. */
    fun syncSettings(): Completable = connector.runOperation(configFeature).ignoreElements()

    /** Shows dial [type] (2,0xF0,[type]). */
    fun setWatchFace(type: Byte): Completable = write(0xF0, byteArrayOf(type))

    /** Daily goals (2,0xF1): steps (4 bytes), sleep minutes (2), calories (4), high byte first. */
    fun setGoals(steps: Int, sleep: Int, calories: Int): Completable =
        write(0xF1, ByteUtils.intToBytes(steps, true) + byteArrayOf((sleep shr 8).toByte(), sleep.toByte()) +
            ByteUtils.intToBytes(calories, true))

    /** The watch's mode (2,0x91,[mode]). */
    fun setWatchMode(mode: Int): Completable = write(0x91, byteArrayOf(mode.toByte()))

    /** Writes the exercise target (2,0x06) in the layout that [sportTarget] reads back (2,0x07). */
    fun setSportTarget(goal: FcExerciseGoal): Completable = write(BandProtocol.buildDeviceInfoPayload(goal))

    fun sportTarget(): Single<FcExerciseGoal> = read(0x07).map { BandProtocol.parseDeviceStatus(it) }

    /** Writes the schedules (2,0x6A); [schedules] reads them back (2,0x6B) in the same records. */
    fun setSchedules(schedules: List<FcSchedule>?): Completable = write(BandProtocol.buildSchedulesRequest(schedules))

    fun schedules(): Single<List<FcSchedule>> = read(0x6B).map { BandProtocol.parseSchedules(it) }

    /** Writes the habits (2,0xA2, as many packets as they need); [habits] reads them (2,0xA3)→(2,0xA4). */
    fun setHabits(habits: List<FcHabit>?): Completable =
        connector.runOperation(PacketBatch(BandProtocol.buildHabitsRequests(habits, false))).ignoreElements()

    fun habits(): Single<List<FcHabit>> = connector.runOperation(RequestHabitsOperation(false)).singleOrError()

    /** The dial spaces: (2,0xE9) is answered by (2,0xEA) in the layout of BandProtocol.parseDialConfig. */
    fun dialInfo(): Single<FcDialInfo> =
        connector.exchange(Packet(0x02, 0xE9), 0x02, 0xEA).map { BandProtocol.parseDialConfig(it, null, configFeature.deviceInfo) }

    /**
     * The watch's last readings (2,0xE8): heart rate, SpO2, diastolic, systolic, breaths per minute,
     * wrist and body temperature (2 bytes each, hundredths of a degree), stress.
     */
    fun healthSummary(): Single<HealthDataResult> = read(0xE8).map {
        val d = it.payload
        if (d == null || d.size < 10) throw PacketException(it)
        HealthDataResult(d[0].toInt() and 0xFF, d[1].toInt() and 0xFF, d[2].toInt() and 0xFF, d[3].toInt() and 0xFF, d[4].toInt() and 0xFF,
            ByteUtils.readIntBytes(d, 5, 2, true) / 100f, ByteUtils.readIntBytes(d, 7, 2, true) / 100f, d[9].toInt() and 0xFF)
    }

    /** The watch's state (2,0xF8): bit 0 = charging. */
    fun deviceStatus(): Single<Int> = read(0xF8).map { byteAt(it, 0) }

    /** The best games of [type] (2,0xF9,[type]), best first: 14-byte records [type][score (4)][level][duration (4)][time (4, packed)]. */
    fun highestGameRecords(type: Int): Single<List<SleepRecord>> = read(0xF9, byteArrayOf(type.toByte())).map { packet ->
        val calendar = GregorianCalendar()
        records(packet, 14) { d, at ->
            SleepRecord().apply {
                gameType = d[at].toInt() and 0xFF
                score = ByteUtils.readIntBytes(d, at + 1, 4, true)
                level = d[at + 5].toInt() and 0xFF
                duration = ByteUtils.readIntBytes(d, at + 6, 4, true)
                timestamp = BandProtocol.readDateTime(d, at + 10, calendar)
            }
        }
    }

    /** The game reminders (2,0xFA): 5-byte records [state][type][repeat][duration (2)]. */
    fun gamePushes(): Single<List<GamePushInfo>> = read(0xFA).map { packet ->
        records(packet, 5) { d, at ->
            GamePushInfo().apply {
                state = d[at].toInt() and 0xFF
                type = d[at + 1].toInt() and 0xFF
                repeat = d[at + 2].toInt() and 0xFF
                duration = ByteUtils.readIntBytes(d, at + 3, 2, true)
            }
        }
    }

    /** The heart-rate screen (2,0xFB): [UI number (2)][window][level]. */
    fun heartRateSettings(): Single<HeartRateInfo> = read(0xFB).map {
        val d = it.payload
        if (d == null || d.size < 4) throw PacketException(it)
        HeartRateInfo().apply { uiNum = ByteUtils.readIntBytes(d, 0, 2, true); window = d[2].toInt() and 0xFF; level = d[3].toInt() and 0xFF }
    }

    /** The UI types the watch has (2,0xFC), one byte each. */
    fun supportedUiTypes(): Single<IntArray> = read(0xFC).map { types(it) }

    /** The sport UI types the watch has (2,0xFD), one byte each. */
    fun supportedSportUiTypes(): Single<IntArray> = read(0xFD).map { types(it) }

    /** The sport spaces (2,0xFE): 3-byte records [sport UI type][enabled][value]. */
    fun sportSpaces(): Single<List<SportSpaceItem>> = read(0xFE).map { packet ->
        records(packet, 3) { d, at -> SportSpaceItem(d[at].toInt() and 0xFF, d[at + 1].toInt() != 0, d[at + 2].toInt() and 0xFF) }
    }

    /** Which apps notify and how (2,0xF2): 3-byte records [id][type][value]. */
    fun setAppNotifications(items: List<NotificationItem>): Completable =
        write(0xF2, items.flatMap { listOf(it.id.toByte(), it.type.toByte(), it.value.toByte()) }.toByteArray())

    /** The apps whose notifications the watch drops (2,0xF3): per app [length][package name UTF-8]; null clears. */
    fun setAppFilter(apps: List<String>?): Completable {
        val out = ByteArrayOutputStream()
        apps?.forEach { val name = it.toByteArray().let { b -> if (b.size > 255) b.copyOf(255) else b }; out.write(name.size); out.write(name) }
        return write(0xF3, out.toByteArray())
    }

    /** A pairing code to show (2,0xF4,[type][code UTF-8]). */
    fun sendPairing(type: Int, code: String): Completable = write(0xF4, byteArrayOf(type.toByte()) + code.toByteArray())

    /** Checks the watch's lock password (2,0xF5,[enabled][password]); the answer's status 0 means it matched. */
    fun verifyPassword(enabled: Boolean, password: ByteArray): Single<Boolean> =
        read(0xF5, byteArrayOf(flag(enabled)) + password).map { byteAt(it, 0) == 0 }

    /** Sets the lock password (2,0xF6,[enabled][type][index][password]); status 0 = taken. */
    fun setPassword(enabled: Boolean, password: ByteArray, type: Int, index: Int): Single<Boolean> =
        read(0xF6, byteArrayOf(flag(enabled), type.toByte(), index.toByte()) + password).map { byteAt(it, 0) == 0 }

    /** A custom command (2,0xF7,[type][payload]). */
    fun sendCustom(type: Int, payload: ByteArray?): Completable = write(0xF7, byteArrayOf(type.toByte()) + (payload ?: ByteArray(0)))

    /**
     * The weather (2,0x95): city (length + UTF-8, at most 32 bytes), time (4 bytes, packed), today's
     * code, high, low and current temperature, then per forecast day code, high, low.
     */
    fun sendWeather(city: String, timestamp: Long, today: FcWeatherToday, days: List<WeatherDayItem>?): Completable {
        val out = ByteArrayOutputStream()
        val name = city.toByteArray().let { if (it.size > 32) it.copyOf(32) else it }
        out.write(name.size)
        out.write(name)
        out.write(BandProtocol.encodeTimestamp(timestamp))
        out.write(byteArrayOf(today.weatherCode.toByte(), today.highTemperature.toByte(), today.lowTemperature.toByte(), today.currentTemperature.toByte()))
        days?.forEach { out.write(byteArrayOf(it.weatherCode.toByte(), it.highTemperature.toByte(), it.lowTemperature.toByte())) }
        return write(0x95, out.toByteArray())
    }

    /** Asks the watch to take a firmware (2,0xEF); it answers a status: 0 ready, 1 ready only over classic Bluetooth, 2 power saving. */
    fun enterDfuMode(): Single<Int> = read(0xEF).map { byteAt(it, 0) }

    private fun flag(on: Boolean): Byte = if (on) 1 else 0

    private fun byteAt(packet: Packet, index: Int): Int =
        packet.payload?.getOrNull(index)?.toInt()?.and(0xFF) ?: throw PacketException(packet)

    private fun types(packet: Packet): IntArray = (packet.payload ?: ByteArray(0)).map { it.toInt() and 0xFF }.toIntArray()

    /** Cuts the payload into [size]-byte records; a cut record is a broken packet. */
    private fun <T> records(packet: Packet, size: Int, parse: (ByteArray, Int) -> T): List<T> {
        val d = packet.payload ?: ByteArray(0)
        if (d.size % size != 0) throw PacketException(packet)
        return (0 until d.size / size).map { parse(d, it * size) }
    }

    private fun read(code: Int, payload: ByteArray? = null): Single<Packet> = connector.exchange(Packet(0x02, code, payload), 0x02, code)

    private fun write(code: Int, payload: ByteArray): Completable = write(Packet(0x02, code, payload))

    private fun write(packet: Packet): Completable = connector.exchange(packet, 0x02, packet.code).ignoreElement()
}
