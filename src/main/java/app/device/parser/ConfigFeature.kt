/*
 * Each config lives in a Slot, which pairs a command code with a factory that builds the config
 * from raw bytes and a BehaviorSubject holding the current value. Three paths update the subjects.
 * The reports subscription routes unsolicited type-2 packets to the slot with the same code. write
 * updates a slot after the watch answers on that code. runPackets, which refresh queues through
 * connector.operation, replaces the device info and the deviceConfig derived from it. Observers
 * receive hidden subjects, getters read the current value, and release ends the report
 * subscription.
 */
package app.device.parser

import app.device.base.BaseSettings
import app.device.base.ConfigBase
import app.device.config.ActivityConfig
import app.device.config.ByteConfig6
import app.device.config.DateRecord
import app.device.config.DeviceInfo
import app.device.config.FlagConfig2
import app.device.config.FlagConfig2B
import app.device.config.FlagConfig3
import app.device.config.HeartRateSetting
import app.device.config.ModeSettings
import app.device.config.PeriodSettings
import app.device.config.PaddedConfig7
import app.device.config.ReminderSettings
import app.device.config.SensorConfig7
import app.device.config.SettingsFlags
import app.device.config.SimpleConfig
import app.device.config.TimeInfo
import app.device.config.TimedConfig7
import app.device.config.TimedConfig9
import app.device.config.TlvConfig
import app.device.config.UserProfile
import android.content.SharedPreferences
import android.util.Base64
import app.core.init.Initializer
import app.semaphore.ReleaseSemaphore
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import command.ForwardingObserver
import command.QueuedEmitter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import packet.Packet
import protocol.ProtocolQueue
import java.util.concurrent.TimeUnit

/**
 * The watch's device info and configs as the session last read or wrote them. On each connect it
 * runs as a step of the connection: it asks for the device info (2,0x50) and takes the answer
 * (2,0x51), which is kept in [preferences] (per [configVersion]) for the next start. Each config
 * travels as (2, code, bytes): a set writes it and keeps it once the watch confirmed; what the
 * watch reports by itself is taken from the connector's packets. Configs the watch never reported
 * read as empty.
 */
class ConfigFeature(
    private val connector: InternalConnector,
    private val preferences: SharedPreferences,
    configVersion: Int,
) : QueuedEmitter<Unit>(), DeviceApi {

    /**
     * factory(null) supplies the empty config, so every getter has a value and every observer gets
     * a first emission before the watch has reported anything.
     */
    private class Slot<T : BaseSettings>(val code: Int, val factory: (ByteArray?) -> T) {
        val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(factory(null))
    }

    /**
     * The key includes configVersion, so a device info cached under another version is not read
     * back.
     */
    private val deviceInfoKey = "device_info_$configVersion"
    /**
     * Starts from the cached device info when one is stored, and from DeviceInfo(null) otherwise.
     */
    private val deviceInfo = BehaviorSubject.createDefault(DeviceInfo(
        preferences.getString(deviceInfoKey, null)?.let { Base64.decode(it, Base64.NO_WRAP) }))
    /**
     * Has no initial value: observeBattery emits nothing until the first 0x1C report arrives.
     */
    private val battery = BehaviorSubject.create<Byte>()

    private val settings = Slot(DeviceApi.CommandCodes.codeA.toInt(), ::PaddedConfig7)
    private val version = Slot(DeviceApi.CommandCodes.codeB.toInt(), ::HeartRateSetting)
    private val info = Slot(DeviceApi.CommandCodes.codeC.toInt(), ::TimeInfo)
    private val heartRate = Slot(DeviceApi.CommandCodes.codeD.toInt(), ::TlvConfig)
    private val summary = Slot(DeviceApi.CommandCodes.codeS.toInt(), ::ReminderSettings)
    private val basicInfo = Slot(DeviceApi.CommandCodes.codeT.toInt(), ::SettingsFlags)
    private val realtime = Slot(DeviceApi.CommandCodes.codeU.toInt(), ::TimedConfig7)
    private val status = Slot(DeviceApi.CommandCodes.codeV.toInt(), ::SimpleConfig)
    private val history = Slot(DeviceApi.CommandCodes.codeW.toInt(), ::FlagConfig2B)
    private val capability = Slot(DeviceApi.CommandCodes.codeF.toInt(), ::ModeSettings)
    private val schedule = Slot(DeviceApi.CommandCodes.codeG.toInt(), ::ByteConfig6)
    private val profile = Slot(DeviceApi.CommandCodes.codeZ.toInt(), ::UserProfile)
    private val state = Slot(DeviceApi.CommandCodes.codeE.toInt(), ::DateRecord)
    private val feature = Slot(DeviceApi.CommandCodes.codeX.toInt(), ::ActivityConfig)
    private val goal = Slot(DeviceApi.CommandCodes.codeY.toInt(), ::TimedConfig9)
    private val config = Slot(DeviceApi.CommandCodes.codeH.toInt(), ::FlagConfig2)
    private val period = Slot(0x33, ::PeriodSettings)
    private val flags3 = Slot(0x1D, ::FlagConfig3)
    /**
     * Holds one slot per sensor type, all on codeI. These slots are not in slots, so reports never
     * reach them and only updateRecord changes their values.
     */
    private val sensors = HashMap<SensorConfig7.SensorType, Slot<SensorConfig7>>()

    /**
     * Reports and sendConfig both take the first slot with a matching code, so a code shared by
     * two slots would reach only the earlier one.
     */
    private val slots = listOf(settings, version, info, heartRate, summary, basicInfo, realtime, status,
        history, capability, schedule, profile, state, feature, goal, config, period, flags3)

    /**
     * Subscribed at construction and held until release. Only type-2 packets with a non-empty
     * payload pass. A 0x1C packet sets the battery from payload byte 1, and a one-byte payload
     * sets nothing. Any other packet is rebuilt into the slot with its code, and codes without a
     * slot are dropped. An error ends the subscription silently.
     */
    private val reports: Disposable = connector.observerProtocolPacket()
        .filter { it.type.toInt() == 0x02 && it.payload?.isNotEmpty() == true }
        .subscribe({ packet ->
            if (packet.matches(0x02, 0x1C)) packet.payload?.getOrNull(1)?.let { battery.onNext(it) }
            else slots.firstOrNull { it.code == packet.code }?.let { put(it, packet.payload) }
        }, {})

    /**
     * mergeWith subscribes to the 0x51 filter before the Completable sends 0x50, so an immediate
     * answer is not missed. take(1) keeps the first answer, and the timeout of writeTimeout
     * seconds (5 by default) fails the step if no answer comes.
     */
    override fun runPackets(emitter: ObservableEmitter<Unit>, releaseSemaphore: ReleaseSemaphore, fcProtocolQueue: ProtocolQueue) {
        fcProtocolQueue.packets().filter { it.matches(0x02, 0x51) }.take(1)
            .timeout(Initializer.config.writeTimeout.toLong(), TimeUnit.SECONDS)
            .map { onDeviceInfo(it.payload) }
            .mergeWith(Completable.fromAction { fcProtocolQueue.send(Packet(0x02, 0x50), releaseSemaphore) })
            .subscribe(ForwardingObserver(emitter, releaseSemaphore))
    }

    /**
     * The watch's own config entries (type byte + 2-byte value each): the device info's bytes after
     * its feature bitmap (length at 38, bits from 39).
     */
    val deviceConfig = DeviceConfig().also { it.setRawData(configEntries(deviceInfo.value!!.bytes)) }

    /**
     * Skips the bitmap, whose length sits at byte 38. With 50 bytes and bytes[38] = 4, entries
     * start at 43 and bytes 43..49 are returned. With bytes[38] = 20, the start is 59, past the
     * end, so the result is null. The mask reads the length as 0..255.
     */
    private fun configEntries(bytes: ByteArray?): ByteArray? {
        if (bytes == null || bytes.size <= 38) return null
        val from = 39 + (bytes[38].toInt() and 0xFF)
        return if (from < bytes.size) bytes.copyOfRange(from, bytes.size) else null
    }

    /**
     * The raw bytes are cached first; a null payload stores null, which removes the key.
     * deviceConfig is updated before deviceInfo emits, so observers of the device info see
     * matching config entries.
     */
    private fun onDeviceInfo(bytes: ByteArray?) {
        preferences.edit().putString(deviceInfoKey, bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }).apply()
        deviceConfig.setRawData(configEntries(bytes))
        deviceInfo.onNext(DeviceInfo(bytes))
    }

    /** Writes the config of [code] (39: the activity reminder, 42: the timed reminder). */
    fun sendConfig(code: Int, config: ConfigBase): Completable {
        // The cast is unchecked, so config must be of the class the slot's factory builds. An
        // unknown code makes first throw NoSuchElementException.
        @Suppress("UNCHECKED_CAST")
        val slot = slots.first { it.code == code } as Slot<ConfigBase>
        return write(slot, config)
    }

    fun timedConfig(): TimedConfig9 = getGoal()

    fun activityConfig(): ActivityConfig = getFeature()

    /**
     * Stops only the report subscription; the subjects keep their last values.
     */
    fun release() = reports.dispose()

    /**
     * Each report replaces the slot's value with a new object built from the raw bytes.
     */
    private fun <T : BaseSettings> put(slot: Slot<T>, bytes: ByteArray?) = slot.subject.onNext(slot.factory(bytes))

    private fun <T : BaseSettings> write(slot: Slot<T>, value: T): Completable {
        // A config without bytes is sent as length zero bytes. The exchange waits for the watch's
        // type-2 reply with the same code. The slot takes the new value only when the exchange
        // completes, so a failed write leaves the old value in place.
        val bytes = value.bytes ?: ByteArray(value.length)
        return connector.exchange(Packet(0x02, slot.code, bytes), 0x02, slot.code).ignoreElement()
            .doOnComplete { slot.subject.onNext(value) }
    }

    /**
     * Creates the slot for a sensor type on first use, starting from the empty SensorConfig7.
     */
    private fun sensor(type: SensorConfig7.SensorType) =
        sensors.getOrPut(type) { Slot(DeviceApi.CommandCodes.codeI.toInt(), ::SensorConfig7) }

    /** Asks the watch again for its device info. */
    override fun refresh() {
        // Queues this feature as an operation again, which runs runPackets. Failures such as the
        // timeout are swallowed, and the subscription is not kept.
        connector.operation(this).ignoreElements().onErrorComplete().subscribe()
    }

    override fun observeDeviceInfo(): Observable<DeviceInfo> = deviceInfo.hide()
    /**
     * The !! cannot throw here, because every subject is seeded at construction.
     */
    override fun getDeviceInfo(): DeviceInfo = deviceInfo.value!!
    override fun observeSettings(): Observable<PaddedConfig7> = settings.subject.hide()
    override fun getSettings(): PaddedConfig7 = settings.subject.value!!
    override fun setSettings(config: PaddedConfig7): Completable = write(settings, config)
    override fun observeVersion(): Observable<HeartRateSetting> = version.subject.hide()
    override fun getVersion(): HeartRateSetting = version.subject.value!!
    override fun setVersion(config: HeartRateSetting): Completable = write(version, config)
    override fun observeInfo(): Observable<TimeInfo> = info.subject.hide()
    override fun getInfo(): TimeInfo = info.subject.value!!
    override fun setInfo(info: TimeInfo): Completable = write(this.info, info)
    override fun observeHeartRate(): Observable<TlvConfig> = heartRate.subject.hide()
    override fun getHeartRate(): TlvConfig = heartRate.subject.value!!
    override fun setHeartRate(config: TlvConfig): Completable = write(heartRate, config)
    override fun observeSummary(): Observable<ReminderSettings> = summary.subject.hide()
    override fun getSummary(): ReminderSettings = summary.subject.value!!
    override fun setSummary(summary: ReminderSettings): Completable = write(this.summary, summary)
    override fun observeBattery(): Observable<Byte> = battery.hide()
    override fun observeBasicInfo(): Observable<SettingsFlags> = basicInfo.subject.hide()
    override fun getBasicInfo(): SettingsFlags = basicInfo.subject.value!!
    override fun setBasicInfo(info: SettingsFlags): Completable = write(basicInfo, info)
    override fun observeRealtime(): Observable<TimedConfig7> = realtime.subject.hide()
    override fun getRealtime(): TimedConfig7 = realtime.subject.value!!
    override fun setRealtime(config: TimedConfig7): Completable = write(realtime, config)
    override fun observeRecord(type: SensorConfig7.SensorType): Observable<SensorConfig7> = sensor(type).subject.hide()
    override fun getSensorConfig(type: SensorConfig7.SensorType): SensorConfig7 = sensor(type).subject.value!!
    override fun updateRecord(type: SensorConfig7.SensorType, config: SensorConfig7): Completable = write(sensor(type), config)
    override fun observeStatus(): Observable<SimpleConfig> = status.subject.hide()
    override fun getStatus(): SimpleConfig = status.subject.value!!
    override fun setStatus(config: SimpleConfig): Completable = write(status, config)
    override fun observeHistory(): Observable<FlagConfig2B> = history.subject.hide()
    override fun getHistory(): FlagConfig2B = history.subject.value!!
    override fun setHistory(config: FlagConfig2B): Completable = write(history, config)
    override fun observeCapability(): Observable<ModeSettings> = capability.subject.hide()
    override fun getCapability(): ModeSettings = capability.subject.value!!
    override fun setCapability(config: ModeSettings): Completable = write(capability, config)
    override fun observeSchedule(): Observable<ByteConfig6> = schedule.subject.hide()
    override fun getSchedule(): ByteConfig6 = schedule.subject.value!!
    override fun setSchedule(config: ByteConfig6): Completable = write(schedule, config)
    override fun observeProfile(): Observable<UserProfile> = profile.subject.hide()
    override fun getProfile(): UserProfile = profile.subject.value!!
    override fun setProfile(config: UserProfile): Completable = write(profile, config)
    override fun observeState(): Observable<DateRecord> = state.subject.hide()
    override fun getState(): DateRecord = state.subject.value!!
    override fun setState(config: DateRecord): Completable = write(state, config)
    override fun observeFeature(): Observable<ActivityConfig> = feature.subject.hide()
    override fun getFeature(): ActivityConfig = feature.subject.value!!
    override fun setFeature(config: ActivityConfig): Completable = write(feature, config)
    override fun observeGoal(): Observable<TimedConfig9> = goal.subject.hide()
    override fun getGoal(): TimedConfig9 = goal.subject.value!!
    override fun setGoal(config: TimedConfig9): Completable = write(goal, config)
    /**
     * The period and three-flag configs can only be written through this class. Their slots still
     * take reports, but no getter exposes them.
     */
    override fun setPeriodSettings(config: PeriodSettings): Completable = write(period, config)
    override fun setFlagConfig3(config: FlagConfig3): Completable = write(flags3, config)
    override fun setConfig(config: FlagConfig2): Completable = write(this.config, config)
    override fun observeConfig(): Observable<FlagConfig2> = config.subject.hide()
    override fun getConfig(): FlagConfig2 = config.subject.value!!

    @Deprecated("In order to be compatible with the old version, it will be deleted in the future, please do not use")
    override fun getBytes(): ByteArray = getConfig().bytes ?: ByteArray(0)
}
