package wristband.internal

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.util.SparseArray
import app.device.config.ActivityConfig
import app.device.config.ByteConfig6
import app.device.config.DateRecord
import app.device.config.FlagConfig2
import app.device.config.FlagConfig2B
import app.device.config.FlagConfig3
import app.device.config.HeartRateSetting
import app.device.config.ModeSettings
import app.device.config.PaddedConfig7
import app.device.config.PeriodSettings
import app.device.config.ReminderSettings
import app.device.config.SettingsFlags
import app.device.config.SimpleConfig
import app.device.config.TimedConfig7
import app.device.config.TimedConfig9
import app.sdk.FitConnector
import app.sdk.SdkFacade
import ble2.ConnectionState
import bluetooth.BleDevice
import com.htsmart.wristband2.bean.WristbandAlarm
import com.htsmart.wristband2.bean.WristbandHabit
import com.htsmart.wristband2.bean.WristbandSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import device.settings.ActivityWindow
import device.settings.BloodWarning
import device.settings.DateSettings
import device.settings.DeviceSettings
import device.settings.FlagSettings
import device.settings.FlagSettingsB
import device.settings.FlagWindow
import device.settings.HeartWarning
import device.settings.IntervalWindowA
import device.settings.IntervalWindowB
import device.settings.IntervalWindowC
import device.settings.MonitorSchedule
import device.settings.NightWindow
import device.settings.ReminderRecord
import device.settings.SimpleSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import glucose.GlucoseData
import glucose.GlucoseDeviceType
import glucose.GlucoseRequest
import glucose.GlucoseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import brarenex.FcExerciseGoal
import brarenex.GlucoseCommand
import brarenex.PeripheralStatus
import brarenex.PeripheralType
import model.AppNotification
import model.BatteryInfo
import model.ConnectionInfo
import model.Contact
import model.DialBinInfo
import model.DialBytes
import model.DialComponentInfo
import model.DialSpaceInfo
import model.GamePushInfo
import model.HealthSummary
import model.HeartRateInfo
import model.LcdInfo
import model.NotificationMessage
import model.RawSyncData
import model.SportGoal
import model.SportSpace
import model.WristbandConnectionState
import push.NotificationItem
import record.RealTimeRecord
import record.SleepRecord
import record.SportStatusRecord
import space.SportSpaceItem
import sport.SportRecord
import watch.display.LimitedText
import watch.display.WeatherDayItem
import watch.display.FcWeatherToday
import weather.WeatherDayInfo
import weather.WeatherInfo
import wristband.WristbandManager

class WristbandManagerImpl(private val fcSDK: SdkFacade) : WristbandManager {

    private val connector: FitConnector = fcSDK.session
    @Volatile private var userIdentity: String? = null

    override fun isReady(): Boolean = connector.isReady

    /**
     * Only CONNECTED counts; PRE_CONNECTED and CONNECTING return false here.
     */
    override fun isConnected(): Boolean = connector.connectionState == ConnectionState.CONNECTED

    override fun disconnect(): Completable = connector.settingsFeature().disconnect()

    /**
     * Each writeConfig overload parses config.bytes with one fixed builder and writer. The
     * pairings don't follow the names (NightWindow goes through ReminderSettings, BloodWarning
     * through SimpleConfig), so change an overload only together with its writer.
     */
    override fun writeConfig(config: DeviceSettings) =
        connector.configFeature().writePeriodSettings(PeriodSettings.Reader(config.bytes).parse())

    override fun getBluetoothDevice(): BluetoothDevice? = connector.bluetoothDevice

    override fun setMessagePush(enabled: Boolean): Completable =
        connector.messageFeature().setMessagePush(enabled)

    override fun setMessageEnabled(enabled: Boolean): Completable =
        connector.messageFeature().setMessageEnabled(enabled)

    override fun isDataReady(): Boolean = connector.dataFeature().isDataReady

    override fun close() {
        connector.close()
    }

    override fun syncTime(): Completable = connector.settingsFeature().syncTime()

    override fun setWatchFace(type: Byte): Completable = connector.settingsFeature().setWatchFace(type)

    override fun setGoals(steps: Int, sleep: Int, calories: Int): Completable =
        connector.settingsFeature().setGoals(steps, sleep, calories)

    override fun setSettingsSwitch(enabled: Boolean): Completable = connector.settingsFeature().setSwitch(enabled)

    /**
     * Without a known device, or before any bind call has stored an identity, nothing is bound.
     * Both paths return the same Completable.t() as a bind that ran, so the return value doesn't tell
     * callers a connection was attempted.
     */
    override fun requestConnection(autoConnect: Boolean, delayMs: Int, retry: Float, rssi: Float): Completable {
        val device = connector.bluetoothDevice ?: return Completable.t()
        val id = userIdentity ?: return Completable.t()
        // Reuses the identity from the last bind call and passes false for forceRebind, so this
        // call never forces a rebind.
        connector.bindBluetoothDevice(
            device,
            id,
            false,
            autoConnect,
            delayMs,
            retry,
            rssi,
        )
        return Completable.t()
    }

    /**
     * toByte keeps only the low 8 bits of the type, so a type of 300 arrives as 44.
     */
    override fun observeRawSyncData(): Observable<RawSyncData> =
        connector.dataFeature().deviceInfoStream()
            .U3 { info -> RawSyncData(info.type.toByte(), info.data, info.deviceInfo) }

    override fun sendSportProgress(sportId: Int, time: Long, progress: Float): Completable =
        connector.messageFeature().sendSportProgress(sportId, time, progress)

    override fun sendMusicInfo(title: String, artist: String, position: Long): Completable =
        connector.messageFeature().sendMusicInfo(title, artist, position)

    /**
     * The mask turns the signed Byte into 0..255, so type (-1).toByte() is sent as 255, not -1.
     * WrongConstant is suppressed because the int isn't one of the annotated constants.
     */
    @SuppressLint("WrongConstant")
    override fun sendNotification(notification: NotificationMessage): Completable =
        connector.messageFeature().sendNotification(
            notification.type.toInt() and 0xff,
            notification.title,
            notification.content,
        )

    override fun completeNoop(): Completable = Completable.t()

    /**
     * The identity is stored before the connector call, so it stays set even if the bind throws.
     */
    override fun bindAddress(address: String, userIdentity: String, forceRebind: Boolean, autoConnect: Boolean, delayMs: Int, retry: Float, rssi: Float) {
        this.userIdentity = userIdentity
        connector.bindAddress(address, userIdentity, forceRebind, autoConnect, delayMs, retry, rssi)
    }

    override fun sendSettingsSync(): Completable = connector.settingsFeature().syncSettings()

    /**
     * Same ordering as bindAddress: the identity is recorded first for later use by
     * requestConnection.
     */
    override fun bindDevice(device: BleDevice, userIdentity: String, forceRebind: Boolean, autoConnect: Boolean, delayMs: Int, retry: Float, rssi: Float) {
        this.userIdentity = userIdentity
        connector.bindDevice(device, userIdentity, forceRebind, autoConnect, delayMs, retry, rssi)
    }

    override fun getDeviceAddress(): String? = connector.bluetoothDevice?.address

    /**
     * Same ordering as bindAddress: the identity is recorded first for later use by
     * requestConnection.
     */
    override fun bindBluetoothDevice(device: BluetoothDevice, userIdentity: String, forceRebind: Boolean, autoConnect: Boolean, delayMs: Int, retry: Float, rssi: Float) {
        this.userIdentity = userIdentity
        connector.bindBluetoothDevice(device, userIdentity, forceRebind, autoConnect, delayMs, retry, rssi)
    }

    /**
     * Returns null when no Bluetooth device is known; otherwise the result depends on bleClient
     * finding that address.
     */
    override fun getDevice(): BleDevice? {
        val addr = getDeviceAddress() ?: return null
        return fcSDK.bleClient.findDevice(addr)
    }

    /**
     * Setters are paired with particular getters and the letters differ between the two classes,
     * so each pairing must be kept as written; reordering lines is harmless, swapping arguments is
     * not.
     */
    override fun requestScheduleList(): Single<List<WristbandSchedule>> =
        connector.settingsFeature().schedules().P0 { list ->
            list.map { schedule ->
                WristbandSchedule().apply {
                    t(schedule.id)
                    u(schedule.u())
                    v(schedule.j())
                    r(schedule.h())
                    m(schedule.d())
                    o(schedule.e())
                    q(schedule.g())
                    s(schedule.i())
                    n(schedule.k())
                    p(schedule.f())
                }
            }.toMutableList()
        }

    /**
     * Getter and setter letters differ between FcAlarm and WristbandAlarm; keep each pair as
     * written.
     */
    override fun requestAlarmList(): Single<List<WristbandAlarm>> =
        connector.settingsFeature().alarms().P0 { list ->
            list.map { alarm ->
                WristbandAlarm().apply {
                    o(alarm.id)
                    z(alarm.j())
                    v(alarm.h())
                    p(alarm.d())
                    s(alarm.e())
                    u(alarm.g())
                    w(alarm.i())
                    q(alarm.k())
                    t(alarm.f())
                }
            }.toMutableList()
        }

    /**
     * Getter and setter letters differ between FcHabit and WristbandHabit; keep each pair as
     * written.
     */
    override fun requestHabitList(): Single<List<WristbandHabit>> =
        connector.settingsFeature().habits().P0 { list ->
            list.map { habit ->
                WristbandHabit().apply {
                    q(habit.id)
                    s(habit.s())
                    r(habit.j())
                    y(habit.o())
                    p(habit.f())
                    x(habit.n())
                    z(habit.p())
                    u(habit.k())
                    t(habit.i())
                    A(habit.r())
                    o(habit.d())
                    w(habit.m())
                    v(habit.l())
                }
            }.toMutableList()
        }

    override fun requestHighestGameRecords(type: Int): Single<List<SleepRecord>> =
        connector.settingsFeature().highestGameRecords(type).P0 { list ->
            list.map { record ->
                SleepRecord().apply {
                    gameType = record.gameType
                    score = record.score
                    level = record.level
                    duration = record.duration
                    timestamp = record.timestamp
                }
            }.toMutableList()
        }

    override fun requestGamePushInfo(): Single<List<GamePushInfo>> =
        connector.settingsFeature().gamePushes().P0 { list ->
            list.map { item ->
                GamePushInfo().apply {
                    state = item.state
                    type = item.type
                    repeat = item.repeat
                    duration = item.duration
                }
            }.toMutableList()
        }

    /**
     * PRE_CONNECTING is reported as DISCONNECTED and PRE_CONNECTED as CONNECTING. The when is an
     * exhaustive expression over the enum, so a new ConnectionState constant stops this from
     * compiling until it is mapped.
     */
    override fun observeConnectionState(): Observable<WristbandConnectionState> =
        connector.observerConnectionState()
            .U3 { state ->
                when (state) {
                    ConnectionState.DISCONNECTED, ConnectionState.PRE_CONNECTING -> WristbandConnectionState.DISCONNECTED
                    ConnectionState.CONNECTING, ConnectionState.PRE_CONNECTED -> WristbandConnectionState.CONNECTING
                    ConnectionState.CONNECTED -> WristbandConnectionState.CONNECTED
                }
            }
            .w4(AndroidSchedulers.f())

    override fun observeHeartRateConfig(): Single<HeartRateInfo> =
        connector.settingsFeature().heartRateSettings().P0 { s ->
            HeartRateInfo().apply {
                uiNum = s.uiNum
                window = s.window
                level = s.level
            }
        }

    override fun requestSportGoal(): Single<SportGoal> =
        connector.settingsFeature().sportTarget().P0 { goal ->
            SportGoal(goal.steps, goal.distance, goal.calories, goal.timestamp)
        }

    override fun observeBatteryPercent(): Single<BatteryInfo> =
        connector.settingsFeature().batteryPercent().P0 { b ->
            BatteryInfo(b.level, b.voltage, b.percentage)
        }

    override fun observeScreenSetting(): Single<LcdInfo> =
        connector.settingsFeature().screenSettings().P0 { s ->
            LcdInfo(s.lcd, s.shape)
        }

    /**
     * The same eight fields are copied in both observeSleepData overloads; keep the three mappings
     * in step when HealthSummary gains a field.
     */
    override fun requestHealthSummary(): Single<HealthSummary> =
        connector.settingsFeature().healthSummary()
            .P0 { h ->
                val healthData = HealthSummary()
                healthData.heartRate = h.heartRate
                healthData.oxygen = h.oxygen
                healthData.pressure = h.pressure
                healthData.temperatureBody = h.temperatureBody
                healthData.temperatureWrist = h.temperatureWrist
                healthData.respiratoryRate = h.respiratoryRate
                healthData.systolicPressure = h.systolicPressure
                healthData.diastolicPressure = h.diastolicPressure
                healthData
            }

    /**
     * A null from Contact.create throws NullPointerException, failing the whole list rather than
     * skipping the entry.
     */
    override fun requestContactsList(): Single<List<Contact>> =
        connector.settingsFeature().contacts().P0 { list ->
            list.map { Contact.create(it.name, it.number)!! }.toMutableList()
        }

    override fun requestDialBinInfo(): Single<DialBinInfo> =
        connector.settingsFeature().dialInfo().P0 { info ->
            DialBinInfo().apply {
                uiNum = info.uiNum2
                uiSerial = info.uiSerial2
                currentDialNum = info.currentDialNum2
                currentBinVersion = info.currentBinVersion2
                currentPosition = info.currentPosition2
                lcd = info.lcd2
                toolVersion = info.toolVersion2
                shape = info.shape2
                // A null dialSpaces list stays null rather than becoming empty; the same holds for
                // each space's components.
                dialSpaces = info.dialSpaces2?.map { d ->
                    DialSpaceInfo().apply {
                        dialType = d.dialType2
                        dialNum = d.dialNum2
                        binVersion = d.binVersion2
                        binFlag = d.binFlag2
                        spaceSize = d.spaceSize2
                        components = d.components2?.map { c ->
                            DialComponentInfo().apply {
                                type = c.type
                                x = c.x
                                y = c.y
                                width = c.width
                                height = c.height
                                layer = c.layer
                            }
                        }?.toTypedArray()
                    }
                }
            }
        }

    /**
     * Null and empty bytes both give null here. observeDialInfo only substitutes its fallback for
     * null, so an empty array reaches DialBytes.from there.
     */
    override fun getDialBytes(): DialBytes? {
        val bytes = connector.configFeature().bytes
        if (bytes != null && bytes.isNotEmpty()) {
            return DialBytes.from(bytes)
        }
        return null
    }

    // Falls back to a blank config when the device has stored none
    override fun observeDialInfo(): Single<DialBytes> =
        Single.N0(DialBytes.from(connector.configFeature().bytes ?: byteArrayOf(
            17, 38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            20, 4, 0, 0, 0, 0, 23, 2, 0, 0, 26, 2, 0, 0, 36, 5,
            0, 0, 0, 0, 0, 39, 5, 0, 0, 0, 0, 0, 42, 9,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 10, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 45, 9, 0, 0, 0, 0, 0, 0,
            0, 0, 0
        ))!!)

    override fun setSportTarget(target: SportGoal): Completable =
        connector.settingsFeature().setSportTarget(
            FcExerciseGoal(target.steps, target.distance, target.calories, target.timestamp)
        )

    /**
     * Both device answers are combined first, so the list is built only once supported UI types
     * and stored spaces are both known. Only supported types make entries, and only stored spaces
     * pick which entries get flags. Example: types [3, 1, 3] and spaces [{spaceId 1, enabled,
     * value 5}, {spaceId 7}] give two items: id 1 selected, special, level 5; then id 3 with
     * defaults.
     */
    override fun observeSportSpaces(): Single<List<SportSpace>> =
        Single.F2(
            connector.settingsFeature().supportedSportUiTypes(),
            connector.settingsFeature().sportSpaces()
        ) { uiTypes, sports -> SportSpaceResult(uiTypes, sports) }
            .P0 { result ->
                val sparseArray = SparseArray<SportSpace>(result.supportSportUiTypes.size)
                for (type in result.supportSportUiTypes) {
                    val sportSpace = SportSpace()
                    sportSpace.id = type
                    // put overwrites on a repeated type, so a duplicate in the supported list
                    // yields one entry, not two.
                    sparseArray.put(type, sportSpace)
                }
                for (space in result.sportSpaces) {
                    // A space whose id is not among the supported types is dropped, so the device
                    // can't add entries here.
                    val sportSpace = sparseArray[space.spaceId] ?: continue
                    sportSpace.selected = true
                    // Every listed space counts as selected; special and level are set only when
                    // it is enabled, otherwise they keep their defaults.
                    if (space.enabled) {
                        sportSpace.special = true
                        sportSpace.level = space.value
                    }
                }
                // With no supported types the result is a new empty list; size() is never
                // negative, so this branch means exactly zero.
                if (sparseArray.size() <= 0) {
                    mutableListOf<SportSpace>()
                } else {
                    val list = ArrayList<SportSpace>(sparseArray.size())
                    // SparseArray keeps keys in ascending order, so the result is sorted by type
                    // id whatever order the device sent.
                    for (i in 0 until sparseArray.size()) {
                        list.add(sparseArray.valueAt(i))
                    }
                    list
                }
            }

    override fun setSportSwitch(enabled: Boolean, type: Int): Completable = connector.specialFeature().setSportSwitch(enabled, type)

    override fun requestSportStatus(): Single<SportStatusRecord> =
        connector.dataFeature().sportStatusStream()
            .P0 { s -> SportStatusRecord(s.sportTimeIdValue, s.sportStatus) }

    override fun observeSportStatus(): Observable<SportStatusRecord> =
        connector.dataFeature().sportStatusChanges()
            .U3 { s -> SportStatusRecord(s.sportTimeIdValue, s.sportStatus) }

    override fun observeConnectionInfo(): Observable<ConnectionInfo> =
        connector.observerConnectionInfo()
            .U3 { c -> ConnectionInfo(c.throwable, c.isRecoverable, c.errorCode, c.cause) }
            .w4(AndroidSchedulers.f())

    override fun observeDataTypes(): Observable<IntArray> = connector.dataFeature().dataTypes()

    override fun sendCustom(type: Int, payload: ByteArray?): Completable =
        connector.settingsFeature().sendCustom(type, payload)

    override fun setMeasureEnabled(enabled: Boolean, type: Int): Completable =
        connector.specialFeature().setMeasureEnabled(enabled, type)

    override fun observeBatteryLevel(): Observable<Int> = connector.dataFeature().batteryLevel()

    override fun requestData(type: Int): Completable = connector.dataFeature().requestData(type)

    override fun startRecord(item: Int, data: Int): Completable = connector.dataFeature().startRecord(item, data)

    override fun startDataTask(type: Int, value: Int): Single<Boolean> = connector.dataFeature().startDataTask(type, value)

    override fun stopDataTask(type: Int, value: Int): Single<Boolean> = connector.dataFeature().stopDataTask(type, value)

    /**
     * pressure, windForce and visibility keep WeatherInfo's defaults. The timestamp is the current
     * time and no daily forecast is sent.
     */
    override fun sendWeatherToday(weatherCode: Int, lowTemperature: Int, highTemperature: Int, currentTemperature: Int, city: String?): Completable {
        val bean = WeatherInfo()
        bean.lowTemperature = lowTemperature
        bean.highTemperature = highTemperature
        bean.currentTemperature = currentTemperature
        bean.weatherCode = weatherCode
        return sendWeather(city, System.currentTimeMillis(), bean, null)
    }

    override fun sendSpecialData(data: GlucoseData): Completable =
        connector.specialFeature().sendGlucose(GlucoseCommand.factory.create(data.content))

    /**
     * Every request is labelled BLOOD_GLUCOSE_METER. toByte keeps the low 8 bits, so requestType
     * 200 arrives as -56.
     */
    override fun observeGlucoseRequest(): Observable<GlucoseRequest> =
        connector.specialFeature().glucoseRequests()
            .U3 { request -> GlucoseRequest(GlucoseDeviceType.BLOOD_GLUCOSE_METER, request.requestType.toByte()) }

    override fun observeSupportedUiTypesRaw(): Single<IntArray> = connector.settingsFeature().supportedUiTypes()

    override fun requestDeviceStatus(): Single<Int> = connector.settingsFeature().deviceStatus()

    // Every message type except 12, which carries text
    override fun observeMessageType(): Observable<Int> =
        connector.messageFeature().messages()
            .p2 { e -> e.type != 12 }
            .U3 { e -> e.type }

    /**
     * A null array is passed on as null, not as an empty list.
     */
    override fun setAppFilter(apps: Array<String>?): Completable =
        connector.settingsFeature().setAppFilter(apps?.toList())

    override fun stopMeasurement(): Completable = connector.specialFeature().stopMeasurement()

    override fun clearMessages(): Completable = connector.messageFeature().clearMessages()

    override fun cancelMessages(): Completable = connector.messageFeature().cancelMessages()

    override fun sendPairingCode(type: Int, code: String): Completable =
        connector.settingsFeature().sendPairing(type, code)

    override fun saveJsonData(json: String): Single<Int> = connector.specialFeature().saveJson(json)

    override fun observeSleepData(day: Int): Observable<HealthSummary> =
        connector.dataFeature().sleepData(day)
            .U3 { h ->
                val healthData = HealthSummary()
                healthData.heartRate = h.heartRate
                healthData.oxygen = h.oxygen
                healthData.pressure = h.pressure
                healthData.temperatureBody = h.temperatureBody
                healthData.temperatureWrist = h.temperatureWrist
                healthData.respiratoryRate = h.respiratoryRate
                healthData.systolicPressure = h.systolicPressure
                healthData.diastolicPressure = h.diastolicPressure
                healthData
            }

    override fun observeSleepData(startDay: Int, endDay: Int): Observable<HealthSummary> =
        connector.dataFeature().sleepData(startDay, endDay)
            .U3 { h ->
                val healthData = HealthSummary()
                healthData.heartRate = h.heartRate
                healthData.oxygen = h.oxygen
                healthData.pressure = h.pressure
                healthData.temperatureBody = h.temperatureBody
                healthData.temperatureWrist = h.temperatureWrist
                healthData.respiratoryRate = h.respiratoryRate
                healthData.systolicPressure = h.systolicPressure
                healthData.diastolicPressure = h.diastolicPressure
                healthData
            }

    override fun observeRawData(): Observable<ByteArray> = connector.recordFeature().rawData()

    override fun requestSportRecords(): Single<List<SportRecord>> = connector.recordFeature().sportRecords()

    // Messages of type 12 carry a text payload
    override fun observeMessageText(): Observable<String> =
        connector.messageFeature().messages()
            .p2 { it.type == 12 && it.data is String }
            .U3 { it.data as String }

    /**
     * Kotlin evaluates the argument before N0 is called, so the bytes are read when this method
     * runs, not on subscription. A later device change needs a fresh call.
     */
    override fun observeNotDisturbConfig(): Single<NightWindow> =
        Single.N0(NightWindow(connector.configFeature().notDisturbBytes().copyBytes()))

    override fun observeHeartRate(): Observable<RealTimeRecord> =
        connector.dataFeature().heartRateStream()
            .U3 { h ->
                RealTimeRecord().apply {
                    sportTimeId = h.sportTimeIdValue
                    step = h.stepValue
                    heartRate = h.heartRateValue
                }
            }

    /**
     * Bytes are read when this method is called, as in observeNotDisturbConfig.
     */
    override fun observeWarnHeartConfig(): Single<HeartWarning> =
        Single.N0(HeartWarning(connector.configFeature().warnHeartBytes().copyBytes()))

    override fun uploadSportJson(json: String): Single<Int> = connector.specialFeature().uploadJson(json)

    override fun verifyPassword(enabled: Boolean, password: ByteArray): Single<Boolean> =
        connector.settingsFeature().verifyPassword(enabled, password)

    /**
     * Same unsigned widening as sendNotification: mode (-128).toByte() becomes 128.
     */
    @SuppressLint("WrongConstant")
    override fun setWatchMode(mode: Byte): Completable = connector.settingsFeature().setWatchMode(mode.toInt() and 0xff)

    override fun setPassword(enabled: Boolean, password: ByteArray, type: Int, index: Int): Single<Boolean> =
        connector.settingsFeature().setPassword(enabled, password, type, index)

    override fun userUnBind(): Single<Boolean> =
        connector.settingsFeature().unbind().o1(true).r0 { unbound ->
            connector.settingsFeature().reset().l(Single.N0(unbound))
        }

    override fun writeConfig(config: ReminderRecord): Completable =
        connector.configFeature().writeModeSettings(ModeSettings.Builder(config.bytes).build())

    override fun writeConfig(config: FlagSettings): Completable =
        connector.configFeature().writeFlagConfig2(FlagConfig2.Builder(config.bytes).build())

    override fun writeConfig(config: NightWindow): Completable =
        connector.configFeature().writeReminderSettings(ReminderSettings.Builder(config.bytes).build())

    /**
     * A null city is sent as an empty string. Null alerts stay null; otherwise the day items are
     * copied into a new ArrayList in the same order.
     */
    override fun sendWeather(city: String?, timestamp: Long, weatherToday: WeatherInfo, alerts: List<WeatherDayInfo>?): Completable {
        val today = FcWeatherToday(
            weatherToday.weatherCode, weatherToday.lowTemperature, weatherToday.highTemperature,
            weatherToday.currentTemperature, weatherToday.pressure, weatherToday.windForce,
            weatherToday.visibility,
        )
        val stored = alerts?.map { WeatherDayItem(it.weatherCode, it.lowTemperature, it.highTemperature) }?.let { ArrayList(it) }
        return connector.settingsFeature().sendWeather(city ?: "", timestamp, today, stored)
    }

    @SuppressLint("WrongConstant")
    override fun setAppNotifications(apps: List<AppNotification>): Completable =
        connector.settingsFeature().setAppNotifications(
            apps.map { NotificationItem(it.id, it.type, it.value) }
        )

    /**
     * Entries with both name and number null are dropped first. A null result from
     * LimitedText.create for any remaining entry throws NullPointerException. A null list is
     * passed on as null.
     */
    override fun setContacts(contacts: List<Contact>?): Completable =
        connector.settingsFeature().setContacts(
            contacts?.filter { it.name != null || it.number != null }
                ?.map { LimitedText.create(it.name, it.number)!! }
        )

    override fun writeConfig(config: ActivityWindow): Completable =
        connector.configFeature().writeActivityConfig(ActivityConfig.Builder(config.bytes).build())

    override fun writeRaw(values: ByteArray): Completable = connector.specialFeature().writeRaw(values)

    /**
     * A null list is passed on as null. Only startTime is copied by property name; the other
     * fields rely on the letter pairings below.
     */
    override fun setHabits(habits: List<WristbandHabit>?): Completable =
        connector.settingsFeature().setHabits(
            habits?.map { habit ->
                FcHabit(habit.d()).apply {
                    I(habit.f())
                    A(habit.e())
                    F(habit.startTime)
                    w(habit.c())
                    E(habit.k())
                    G(habit.m())
                    B(habit.h())
                    z(habit.g())
                    H(habit.n())
                    v(habit.b())
                    D(habit.j())
                    C(habit.i())
                }
            }
        )

    override fun writeConfig(config: IntervalWindowA): Completable =
        connector.configFeature().writeTimedConfig7(TimedConfig7.Builder(config.bytes).build())

    override fun writeConfig(config: MonitorSchedule): Completable =
        connector.configFeature().writeHeartRateSetting(HeartRateSetting.Builder(config.bytes).build())

    override fun startTraining(sportType: Int, data: Float, remindRule: Int, time: Int, milestone: Int): Completable =
        connector.dataFeature().startTraining(sportType, data, remindRule, time, milestone)

    /**
     * Bytes are read when this method is called, as in observeNotDisturbConfig.
     */
    override fun observeWarnBlood(): Single<BloodWarning> =
        Single.N0(BloodWarning(connector.configFeature().warnBloodBytes().copyBytes()))

    /**
     * The response code is widened to 0..255 the same way; the peripheral type is always
     * BLOOD_GLUCOSE_METER.
     */
    @SuppressLint("WrongConstant")
    override fun sendGlucoseResponse(response: GlucoseResponse): Completable =
        connector.specialFeature().sendGlucoseResult(
            PeripheralStatus(
                PeripheralType.BLOOD_GLUCOSE_METER,
                response.code.toInt() and 0xff,
            )
        )

    override fun writeConfig(config: SimpleSettings): Completable =
        connector.configFeature().writeSettingsFlags(SettingsFlags.Builder(config.bytes).build())

    /**
     * A null list is passed on as null; each FcAlarm is built from alarm.d() and the remaining
     * pairings must stay as written.
     */
    override fun setAlarms(items: List<WristbandAlarm>?): Completable =
        connector.settingsFeature().setAlarms(
            items?.map { alarm ->
                FcAlarm(alarm.d()).apply {
                    s(alarm.k())
                    q(alarm.i())
                    l(alarm.e())
                    n(alarm.f())
                    p(alarm.h())
                    r(alarm.j())
                    m(alarm.a())
                    o(alarm.g())
                }
            }
        )

    override fun writeConfig(config: FlagSettingsB): Completable =
        connector.configFeature().writeFlagConfig2B(FlagConfig2B.Builder(config.bytes).build())

    /**
     * A null list is passed on as null; each FcSchedule is built from schedule.i() and the
     * remaining pairings must stay as written.
     */
    override fun setSchedules(items: List<WristbandSchedule>?): Completable =
        connector.settingsFeature().setSchedules(
            items?.map { schedule ->
                FcSchedule(schedule.i()).apply {
                    v(schedule.j())
                    s(schedule.k())
                    q(schedule.g())
                    l(schedule.c())
                    n(schedule.d())
                    p(schedule.f())
                    r(schedule.h())
                    m(schedule.l())
                    o(schedule.e())
                }
            }
        )

    /**
     * Holds the pair of results from the two device requests so they can be combined into one
     * value before building the space list.
     */
    class SportSpaceResult {

        val supportSportUiTypes: IntArray

        val sportSpaces: List<SportSpaceItem>

        constructor(supportSportUiTypes: IntArray, sportSpaces: List<SportSpaceItem>) {
            this.supportSportUiTypes = supportSportUiTypes
            this.sportSpaces = sportSpaces
        }
    }

    override fun writeConfig(config: FlagWindow): Completable =
        connector.configFeature().writeFlagConfig3(FlagConfig3.Builder(config.bytes).build())

    override fun writeConfig(config: BloodWarning): Completable =
        connector.configFeature().writeSimpleConfig(SimpleConfig.Builder(config.bytes).build())

    override fun writeConfig(config: HeartWarning): Completable =
        connector.configFeature().writeByteConfig6(ByteConfig6.Builder(config.bytes).build())

    override fun writeConfig(config: IntervalWindowB): Completable =
        connector.configFeature().writeTimedConfig9(TimedConfig9.Builder(config.bytes).build())

    override fun writeConfig(config: IntervalWindowC): Completable =
        connector.configFeature().writePaddedConfig7(PaddedConfig7.Builder(config.bytes).build())

    override fun writeConfig(config: DateSettings): Completable =
        connector.configFeature().writeDateRecord(DateRecord.Builder(config.bytes).build())
}
