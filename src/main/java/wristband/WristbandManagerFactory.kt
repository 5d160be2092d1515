package wristband

import android.bluetooth.BluetoothDevice
import app.device.config.DeviceInfo
import app.protocol.BandProtocol
import app.sdk.FitConnector
import app.sdk.SdkFacade
import ble2.ConnectionState
import brarenex.FcExerciseGoal
import config.FlagSettings
import config.HeartRateSettings
import config.MessageNoticeSettings
import config.WomanHealthSettings
import device.settings.ActivityWindow
import device.settings.IntervalWindowA
import device.settings.IntervalWindowB
import device.settings.MonitorSchedule
import device.settings.NightWindow
import device.settings.SettingsRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import model.BatteryInfo
import model.ConnectionErrorItem
import model.Contact
import model.DialInfo
import model.DialItem
import model.PhoneCallCommand
import model.RawSyncData
import model.VersionInfo
import model.WristbandConnectionState
import packet.Packet
import watch.display.LimitedText
import weather.WeatherDayInfo
import weather.WeatherInfo
import java.io.ByteArrayOutputStream

object WristbandManagerFactory {
    @JvmStatic
    fun create(sdk: SdkFacade): WristbandManager = SessionWristbandManager(sdk.session)
}

/**
 * The WristbandManager over the SDK session. Settings travel as (2, code, bytes); the codes are
 * the constants below. What was written last is kept and read back through getConfig().
 */
internal class SessionWristbandManager(private val session: FitConnector) : WristbandManager {

    private var heartRateSettings: HeartRateSettings? = null
    private var sedentary = ActivityWindow()
    private var wristLift = IntervalWindowB()
    private var notDisturb = NightWindow()
    private var healthMonitor = MonitorSchedule()
    private var flags = FlagSettings()

    private val config = object : WristbandManager.WristbandConfig {
        override fun getVersionInfo(): VersionInfo = versionOf(session.deviceApi.getDeviceInfo())
        override fun getHeartRateSettings(): HeartRateSettings? = heartRateSettings
        override fun getSedentaryConfig(): ActivityWindow = sedentary
        override fun getWristLiftConfig(): IntervalWindowB = wristLift
        override fun getNotDisturbConfig(): NightWindow = notDisturb
        override fun getHealthMonitorConfig(): MonitorSchedule = healthMonitor
    }

    override fun getConnectionState(): Observable<WristbandConnectionState> =
        session.observerConnectionState().map {
            when (it) {
                ConnectionState.CONNECTED -> WristbandConnectionState.CONNECTED
                ConnectionState.DISCONNECTED -> WristbandConnectionState.DISCONNECTED
                else -> WristbandConnectionState.CONNECTING
            }
        }.distinctUntilChanged()

    override fun getErrors(): Observable<ConnectionErrorItem> =
        session.observeErrors().map { ConnectionErrorItem(it, "connection") }

    override fun observeCallbacks(): Observable<Int> = session.observerMessage().map { it.code }

    override fun isConnected(): Boolean = session.isConnected()

    override fun connectDevice(device: BluetoothDevice, userId: String?, bind: Boolean, isMale: Boolean, age: Int, height: Float, weight: Float) =
        session.connectByAddress(device.address, userId ?: "", bind, isMale, age, height, weight)

    override fun close() = session.disconnect()

    override fun getConfig(): WristbandManager.WristbandConfig = config

    override fun getFeatureConfig(): WristbandManager.FeatureConfig = object : WristbandManager.FeatureConfig {
        override fun newFlags(): FlagSettings = FlagSettings(flags.flags)
    }

    override fun requestBattery(): Single<BatteryInfo> =
        session.exchange(Packet(0x02, 0x1B), 0x02, 0x1C).map {
            val data = it.payload ?: ByteArray(2)
            BatteryInfo(data[0].toInt(), data[1].toInt() and 0xFF)
        }

    /** The dial spaces as the settings feature reads them: each space's type and flag. */
    override fun requestDialInfo(): Single<DialInfo> =
        session.getWatchSettingsFeature().dialInfo().map { info ->
            DialInfo(info.lcd, info.toolVersion, info.dialSpaces?.map { DialItem(it.dialType.toInt() and 0xFF, it.binFlag) })
        }

    /** An incoming call: (3,0x11,[type][caller UTF-8]). */
    override fun sendCall(command: PhoneCallCommand): Completable =
        write(Packet(0x03, 0x11, byteArrayOf(command.type) + (command.caller ?: "").toByteArray()))

    /** Call action 3 ends the call on the watch; other actions send the call again. */
    override fun sendPhoneCall(command: PhoneCallCommand): Completable =
        if (command.callAction.toInt() == 3) write(BandProtocol.buildPhoneStateRequest(true)) else sendCall(command)

    /** A message: (3,0x15,[type][message UTF-8]). */
    override fun sendPhoneCallCommand(command: PhoneCallCommand): Completable =
        write(Packet(0x03, 0x15, byteArrayOf(command.type) + (command.message ?: "").toByteArray()))

    override fun resetToFactory(): Completable = write(Packet(0x02, 0x0F))

    override fun setFeatures(flags: FlagSettings): Completable =
        write(Packet(0x02, CODE_FEATURES, int4(flags.flags))).doOnComplete { this.flags = flags }

    override fun setWorkMode(mode: Byte): Completable = write(Packet(0x02, CODE_WORK_MODE, byteArrayOf(mode)))

    override fun setMessageNotice(settings: MessageNoticeSettings): Completable =
        write(Packet(0x02, CODE_MESSAGE_NOTICE, int4(settings.flags)))

    override fun setHeartRateSettings(settings: HeartRateSettings): Completable =
        write(Packet(0x02, CODE_HEART_RATE, byteArrayOf(bit(settings.isEnabled), bit(settings.isAlarmEnabled),
            settings.highestRate.toByte(), settings.lowestRate.toByte()))).doOnComplete { heartRateSettings = settings }

    override fun setCameraMode(open: Boolean): Completable = write(Packet(0x02, CODE_CAMERA, byteArrayOf(bit(open))))

    override fun findWristband(): Completable = write(Packet(0x02, 0x3B))

    /** City (length + UTF-8), time (4 bytes, packed), today's code and temperatures, then per day code, max, min. */
    override fun setWeather(city: String?, time: Long, today: WeatherInfo, days: List<WeatherDayInfo>?): Completable {
        val out = ByteArrayOutputStream()
        val name = (city ?: "").toByteArray().let { if (it.size > 32) it.copyOf(32) else it }
        out.write(name.size)
        out.write(name)
        out.write(BandProtocol.encodeTimestamp(time))
        out.write(byteArrayOf(today.code.toByte(), today.tempMax.toByte(), today.tempMin.toByte(), today.tempNow.toByte()))
        days?.forEach { out.write(byteArrayOf(it.code.toByte(), it.tempMax.toByte(), it.tempMin.toByte())) }
        return write(Packet(0x02, CODE_WEATHER, out.toByteArray()))
    }

    override fun setSedentaryConfig(window: ActivityWindow): Completable =
        record(CODE_SEDENTARY, window).doOnComplete { sedentary = window }

    override fun setWristLiftConfig(window: IntervalWindowB): Completable =
        record(CODE_WRIST_LIFT, window).doOnComplete { wristLift = window }

    override fun setNotDisturbConfig(window: NightWindow): Completable =
        record(CODE_NOT_DISTURB, window).doOnComplete { notDisturb = window }

    override fun setUserInfo(isMale: Boolean, age: Int, height: Float, weight: Float): Completable =
        write(BandProtocol.buildUserInfoRequest(isMale, age, height, weight))

    override fun setHealthMonitorConfig(schedule: MonitorSchedule): Completable =
        record(CODE_HEALTH_MONITOR, schedule).doOnComplete { healthMonitor = schedule }

    override fun setDrinkWaterConfig(window: IntervalWindowA): Completable = record(CODE_DRINK_WATER, window)

    override fun setExerciseTarget(step: Int, distance: Int, calories: Int): Completable =
        write(BandProtocol.buildDeviceInfoPayload(FcExerciseGoal(step, distance, calories, System.currentTimeMillis())))

    /** Open, cycle, period length, reminders, then the last period's start (4 bytes, packed). */
    override fun setWomenHealthConfig(settings: WomanHealthSettings): Completable {
        val head = byteArrayOf(settings.open.toByte(), settings.mensesCycle.toByte(), settings.pregnancy.toByte(),
            settings.ovulationTestReminder.toByte(), settings.menstruationReminder.toByte())
        val date = settings.lastMenstruation?.let { BandProtocol.encodeTimestamp(it.time) } ?: ByteArray(4)
        return write(Packet(0x02, CODE_WOMEN_HEALTH, head + date))
    }

    override fun setContacts(contacts: List<Contact>?): Completable =
        Observable.fromIterable(BandProtocol.buildContactsRequests(contacts?.map { LimitedText(it.name ?: "", it.phone ?: "") }))
            .concatMapCompletable { write(it) }

    override fun observeSyncState(): Observable<Int> = session.observeSyncState()

    override fun syncData(): Observable<RawSyncData> = session.syncData()

    private fun record(code: Int, record: SettingsRecord): Completable = write(Packet(0x02, code, record.bytes))

    /** Writes and waits for the watch to confirm with the same group and command. */
    private fun write(packet: Packet): Completable =
        session.exchange(packet, packet.type.toInt(), packet.code).ignoreElement()

    private fun versionOf(info: DeviceInfo) = VersionInfo().apply {
        hardwareInfo = info.getHardwareVersion()
        firmwareVersion = info.getFirmwareVersion()
        isGuiDial = info.isBasicFeatureSupported(FEATURE_GUI_DIAL)
        isSupportSportPush = info.isBasicFeatureSupported(FEATURE_SPORT_PUSH)
        isSupportNotDisturb = info.isBasicFeatureSupported(FEATURE_NOT_DISTURB)
        isSupportWomenHealth = info.isBasicFeatureSupported(FEATURE_WOMEN_HEALTH)
    }

    private fun bit(on: Boolean): Byte = if (on) 1 else 0

    private fun int4(value: Int) = byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())

    private companion object {
        const val CODE_FEATURES = 0x90
        const val CODE_WORK_MODE = 0x91
        const val CODE_MESSAGE_NOTICE = 0x92
        const val CODE_HEART_RATE = 0x93
        const val CODE_CAMERA = 0x94
        const val CODE_WEATHER = 0x95
        const val CODE_SEDENTARY = 0x96
        const val CODE_WRIST_LIFT = 0x97
        const val CODE_NOT_DISTURB = 0x98
        const val CODE_HEALTH_MONITOR = 0x99
        const val CODE_DRINK_WATER = 0x9A
        const val CODE_WOMEN_HEALTH = 0x9B

        /** Basic feature bits of the device info: GUI (custom) dials, sport push, do not disturb, women's health. */
        const val FEATURE_GUI_DIAL = 20
        const val FEATURE_SPORT_PUSH = 21
        const val FEATURE_NOT_DISTURB = 22
        const val FEATURE_WOMEN_HEALTH = 23
    }
}
