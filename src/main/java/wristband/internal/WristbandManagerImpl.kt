/*
 * Adapts the WristbandManager interface onto an SDK facade and the session connector it exposes.
 * Each method forwards to one session feature or facade API and maps the returned beans into the
 * app's model types, mostly as RxJava Completable, Single or Observable. Device configs travel as
 * raw byte arrays: each writeConfig overload parses the bytes with a matching builder and hands
 * the result to one device API setter, and the config getters read the same slots back. The bind
 * methods store the user identity that requestConnection needs, so a bind must run before a
 * reconnect can do anything. A few settings skip the typed APIs and go out as raw packets through
 * write, which waits for a matching reply; heart-rate settings are cached only after that write
 * completes.
 */
package wristband.internal

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.util.SparseArray
import app.device.config.ActivityConfig
import app.device.config.DeviceInfo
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
import app.protocol.BandProtocol
import app.sdk.FitConnector
import app.sdk.SdkFacade
import ble2.ConnectionState
import com.polidea.rxandroidble3.RxBleDevice as BleDevice
import com.htsmart.wristband2.bean.WristbandAlarm
import com.htsmart.wristband2.bean.WristbandHabit
import com.htsmart.wristband2.bean.WristbandSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import config.HeartRateSettings
import config.MessageNoticeSettings
import config.WomanHealthSettings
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
import model.PhoneCallCommand
import model.RawSyncData
import model.SportGoal
import model.SportSpace
import model.VersionInfo
import model.WristbandConnectionState
import packet.Packet
import push.NotificationItem
import record.RealTimeRecord
import record.SleepRecord
import record.SportStatusRecord
import space.SportSpaceItem
import sport.SportRecord
import util.ByteUtils
import watch.display.LimitedText
import watch.display.WeatherDayItem
import watch.display.FcWeatherToday
import weather.WeatherDayInfo
import weather.WeatherInfo
import wristband.WristbandManager

/**
 * Holds only two pieces of its own state, the stored user identity and the last heart-rate
 * settings the watch confirmed. Every other value is read from the connector or the facade on each
 * call.
 */
class WristbandManagerImpl(private val fcSDK: SdkFacade) : WristbandManager {

    /**
     * Read once at construction. Every connector call below goes to this same session object,
     * while notification, contact, battery and BLE client calls ask the facade directly.
     */
    private val connector: FitConnector = fcSDK.session
    /**
     * Volatile so an identity stored by a bind on one thread is visible to requestConnection on
     * another. It is null until the first bind, and each bind overwrites it.
     */
    @Volatile private var userIdentity: String? = null

    /**
     * Reports authentication rather than the link state; isConnected checks the session's
     * connection state instead.
     */
    override fun isReady(): Boolean = connector.isAuthenticated

    override fun isConnected(): Boolean = connector.getState() == ConnectionState.CONNECTED

    /**
     * fromAction defers the disconnect until subscription, so calling this without subscribing
     * does nothing.
     */
    override fun disconnect(): Completable = Completable.fromAction { connector.disconnect() }

    /**
     * Parses the config bytes into PeriodSettings and passes them to the device API. No return
     * type is declared, so the result is whatever setPeriodSettings returns.
     */
    override fun writeConfig(config: DeviceSettings) =
        connector.deviceApi.setPeriodSettings(PeriodSettings.Reader(config.bytes).parse())

    /**
     * The last device the session bonded with. getDeviceAddress, getDevice and requestConnection
     * all start from this value.
     */
    override fun getBluetoothDevice(): BluetoothDevice? = connector.lastBondedDevice

    /**
     * Goes through the facade's notification API rather than the connector, like setMessageEnabled
     * and the other notification sends.
     */
    override fun setMessagePush(enabled: Boolean): Completable =
        fcSDK.getNotificationApi().setMessagePush(enabled)

    override fun setMessageEnabled(enabled: Boolean): Completable =
        fcSDK.getNotificationApi().setMessageEnabled(enabled)

    /**
     * Data counts as ready whenever the device API feature reports that no sync is running.
     */
    override fun isDataReady(): Boolean = !connector.getDeviceApiFeature().isSyncing()

    override fun close() {
        connector.close()
    }

    override fun syncTime(): Completable = connector.getWatchSettingsFeature().syncTime()

    override fun setWatchFace(type: Byte): Completable = connector.getWatchSettingsFeature().setWatchFace(type)

    override fun setGoals(steps: Int, sleep: Int, calories: Int): Completable =
        connector.getWatchSettingsFeature().setGoals(steps, sleep, calories)

    /**
     * Sends switch type 0. setSportSwitch makes the same call with a type chosen by the caller.
     */
    override fun setSettingsSwitch(enabled: Boolean): Completable = connector.getSpecialFeature().setSwitch(enabled, 0)

    /**
     * Without a known device, or before any bind call has stored an identity, nothing is bound.
     * Both paths return the same Completable.complete() as a bind that ran, so the return value doesn't tell
     * callers a connection was attempted.
     */
    override fun requestConnection(autoConnect: Boolean, delayMs: Int, retry: Float, rssi: Float): Completable {
        val device = connector.lastBondedDevice ?: return Completable.complete()
        val id = userIdentity ?: return Completable.complete()
        // Reconnects with forceRebind false, reusing the identity stored by the last bind. The
        // connect starts as soon as this method runs, not on subscription, so it happens even if
        // the returned Completable is never subscribed.
        connector.connectDevice(
            device,
            id,
            false,
            autoConnect,
            delayMs,
            retry,
            rssi,
        )
        return Completable.complete()
    }

    /**
     * Each synced item becomes RawSyncData with its type narrowed to a byte, which keeps only the
     * low 8 bits; for example, a type of 258 arrives as 2.
     */
    override fun observeRawSyncData(): Observable<RawSyncData> =
        connector.getDeviceApiFeature().syncAll()
            .map { info -> RawSyncData(info.type.toByte(), info.data, info.deviceInfo) }

    override fun sendSportProgress(sportId: Int, time: Long, progress: Float): Completable =
        fcSDK.getNotificationApi().sendSportProgress(sportId, time, progress)

    override fun sendMusicInfo(title: String, artist: String, position: Long): Completable =
        fcSDK.getNotificationApi().sendMusicInfo(title, artist, position)

    /**
     * The type byte is masked to 0..255 before sending, so a byte of -1 goes out as 255. The
     * second argument is always null.
     */
    @SuppressLint("WrongConstant")
    override fun sendNotification(notification: NotificationMessage): Completable =
        fcSDK.getNotificationApi().sendAppNotification(
            notification.type.toInt() and 0xff,
            null,
            notification.title,
            notification.content,
        )

    override fun completeNoop(): Completable = Completable.complete()

    /**
     * The identity is stored before the connect is started, so a later requestConnection can reuse
     * it even if this connect does not succeed.
     */
    override fun bindAddress(address: String, userIdentity: String, forceRebind: Boolean, autoConnect: Boolean, delayMs: Int, retry: Float, rssi: Float) {
        this.userIdentity = userIdentity
        connector.connectByAddress(address, userIdentity, forceRebind, autoConnect, delayMs, retry, rssi)
    }

    override fun sendSettingsSync(): Completable = connector.getWatchSettingsFeature().syncSettings()

    /**
     * Same as bindAddress, but the connection starts from an RxAndroidBle device instead of an
     * address string.
     */
    override fun bindDevice(device: BleDevice, userIdentity: String, forceRebind: Boolean, autoConnect: Boolean, delayMs: Int, retry: Float, rssi: Float) {
        this.userIdentity = userIdentity
        connector.connectRemoteDevice(device, userIdentity, forceRebind, autoConnect, delayMs, retry, rssi)
    }

    override fun getDeviceAddress(): String? = connector.lastBondedDevice?.address

    /**
     * Same pattern for a platform BluetoothDevice. Here the caller chooses forceRebind, while
     * requestConnection always passes false.
     */
    override fun bindBluetoothDevice(device: BluetoothDevice, userIdentity: String, forceRebind: Boolean, autoConnect: Boolean, delayMs: Int, retry: Float, rssi: Float) {
        this.userIdentity = userIdentity
        connector.connectDevice(device, userIdentity, forceRebind, autoConnect, delayMs, retry, rssi)
    }

    /**
     * Returns null when no device has been bonded. Otherwise the device is looked up by that
     * address in the facade's BLE client, so it is a fresh lookup, not a cached object.
     */
    override fun getDevice(): BleDevice? {
        val addr = getDeviceAddress() ?: return null
        return fcSDK.getBleClient().getBleDevice(addr)
    }

    /**
     * Copies each schedule from the watch into a new WristbandSchedule through its setters and
     * returns a mutable list. An empty list from the watch gives an empty list.
     */
    override fun requestScheduleList(): Single<List<WristbandSchedule>> =
        connector.getWatchSettingsFeature().schedules().map { list ->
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
     * Alarms come from the special feature, while schedules and habits come from watch settings.
     * Each alarm is copied into a new WristbandAlarm the same way.
     */
    override fun requestAlarmList(): Single<List<WristbandAlarm>> =
        connector.getSpecialFeature().getAlarms().map { list ->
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
     * Each habit is copied field by field into a new WristbandHabit. setHabits reads these objects
     * back through different accessors when writing.
     */
    override fun requestHabitList(): Single<List<WristbandHabit>> =
        connector.getWatchSettingsFeature().habits().map { list ->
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

    /**
     * Game records are carried in SleepRecord objects, with game type, score, level, duration and
     * timestamp copied one for one.
     */
    override fun requestHighestGameRecords(type: Int): Single<List<SleepRecord>> =
        connector.getWatchSettingsFeature().highestGameRecords(type).map { list ->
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

    /**
     * Each game push entry keeps its state, type, repeat and duration.
     */
    override fun requestGamePushInfo(): Single<List<GamePushInfo>> =
        connector.getWatchSettingsFeature().gamePushes().map { list ->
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
     * Collapses the five session states into three. PRE_CONNECTING counts as disconnected and
     * PRE_CONNECTED as still connecting, so only CONNECTED reports connected. The when has no else
     * branch, so it compiles only while the enum has exactly these values; a new state needs its
     * own branch. Results are delivered on the Android main thread.
     */
    override fun observeConnectionState(): Observable<WristbandConnectionState> =
        connector.observerConnectionState()
            .map { state ->
                when (state) {
                    ConnectionState.DISCONNECTED, ConnectionState.PRE_CONNECTING -> WristbandConnectionState.DISCONNECTED
                    ConnectionState.CONNECTING, ConnectionState.PRE_CONNECTED -> WristbandConnectionState.CONNECTING
                    ConnectionState.CONNECTED -> WristbandConnectionState.CONNECTED
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Copies the UI number, window and level from the watch's heart-rate settings. This is
     * separate from the locally cached settings returned by the config getter.
     */
    override fun observeHeartRateConfig(): Single<HeartRateInfo> =
        connector.getWatchSettingsFeature().heartRateSettings().map { s ->
            HeartRateInfo().apply {
                uiNum = s.uiNum
                window = s.window
                level = s.level
            }
        }

    /**
     * The four goal fields are read in the same order setSportTarget writes them.
     */
    override fun requestSportGoal(): Single<SportGoal> =
        connector.getWatchSettingsFeature().sportTarget().map { goal ->
            SportGoal(goal.step, goal.distance, goal.calorie, goal.timestamp)
        }

    /**
     * Charging becomes 1 or 0 and the level is widened to Int; for example, charging at level 80
     * gives BatteryInfo(1, 80).
     */
    override fun observeBatteryPercent(): Single<BatteryInfo> =
        fcSDK.getBatteryStatusApi().fetchBatteryStatus().map { b ->
            BatteryInfo(if (b.isCharging) 1 else 0, b.level.toInt())
        }

    /**
     * Uses the same dialInfo request as requestDialBinInfo but keeps only lcd and shape.
     */
    override fun observeScreenSetting(): Single<LcdInfo> =
        connector.getWatchSettingsFeature().dialInfo().map { s ->
            LcdInfo(s.lcd, s.shape)
        }

    /**
     * Copies the eight health fields one by one. Both observeSleepData overloads repeat this exact
     * copy for each record, so a new field must be added in all three places.
     */
    override fun requestHealthSummary(): Single<HealthSummary> =
        connector.getWatchSettingsFeature().healthSummary()
            .map { h ->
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
     * The !! turns a null from Contact.create into a NullPointerException, which fails the Single
     * instead of skipping the contact.
     */
    override fun requestContactsList(): Single<List<Contact>> =
        fcSDK.getContactsApi().getContacts().map { list ->
            list.map { Contact.create(it.name, it.number)!! }.toMutableList()
        }

    /**
     * A nested copy: each dial space and each of its components is copied into the app's types. A
     * null dialSpaces or components list stays null rather than becoming empty, and each
     * component's style is stored as its layer.
     */
    override fun requestDialBinInfo(): Single<DialBinInfo> =
        connector.getWatchSettingsFeature().dialInfo().map { info ->
            DialBinInfo().apply {
                uiNum = info.uiNum
                uiSerial = info.uiSerial
                currentDialNum = info.currentDialNum
                currentBinVersion = info.currentBinVersion
                currentPosition = info.currentPosition
                lcd = info.lcd
                toolVersion = info.toolVersion
                shape = info.shape
                dialSpaces = info.dialSpaces?.map { d ->
                    DialSpaceInfo().apply {
                        dialType = d.dialType
                        dialNum = d.dialNum
                        binVersion = d.binVersion
                        binFlag = d.binFlag
                        spaceSize = d.spaceSize
                        components = d.components?.map { c ->
                            DialComponentInfo().apply {
                                type = c.type
                                x = c.x
                                y = c.y
                                width = c.width
                                height = c.height
                                layer = c.style
                            }
                        }?.toTypedArray()
                    }
                }
            }
        }

    /**
     * Returns null for both a missing and an empty byte array. observeDialInfo, by contrast,
     * builds a DialBytes from built-in bytes when the array is missing.
     */
    override fun getDialBytes(): DialBytes? {
        val bytes = connector.deviceApi.bytes
        if (bytes != null && bytes.isNotEmpty()) {
            return DialBytes.from(bytes)
        }
        return null
    }

    // Falls back to a blank config when the device has stored none
    override fun observeDialInfo(): Single<DialBytes> =
        Single.just(DialBytes.from(connector.deviceApi.bytes ?: byteArrayOf(
            17, 38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            20, 4, 0, 0, 0, 0, 23, 2, 0, 0, 26, 2, 0, 0, 36, 5,
            0, 0, 0, 0, 0, 39, 5, 0, 0, 0, 0, 0, 42, 9,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 48, 10, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 45, 9, 0, 0, 0, 0, 0, 0,
            0, 0, 0
        ))!!)

    /**
     * Builds the SDK goal from steps, distance, calories and timestamp, the same order
     * requestSportGoal reads them in.
     */
    override fun setSportTarget(target: SportGoal): Completable =
        connector.getWatchSettingsFeature().setSportTarget(
            FcExerciseGoal(target.steps, target.distance, target.calories, target.timestamp)
        )

    /**
     * zip waits for both requests and fails the whole Single if either one fails. Neither list is
     * used without the other.
     */
    override fun observeSportSpaces(): Single<List<SportSpace>> =
        Single.zip(
            connector.getWatchSettingsFeature().supportedSportUiTypes(),
            connector.getWatchSettingsFeature().sportSpaces()
        ) { uiTypes, sports -> SportSpaceResult(uiTypes, sports) }
            .map { result ->
                val sparseArray = SparseArray<SportSpace>(result.supportSportUiTypes.size)
                // Each supported UI type gets one entry, unselected by default. If a type appears
                // twice, put replaces the earlier entry, so duplicates collapse into one.
                for (type in result.supportSportUiTypes) {
                    val sportSpace = SportSpace()
                    sportSpace.id = type
                    sparseArray.put(type, sportSpace)
                }
                // Spaces whose id is not a supported type are skipped. A matching space is marked
                // selected, and only an enabled one also gets special set and its value as level.
                // Example: supported types [1, 3] and one space {id 3, enabled, value 5} give [1
                // unselected, 3 selected and special with level 5].
                for (space in result.sportSpaces) {
                    val sportSpace = sparseArray[space.spaceId] ?: continue
                    sportSpace.selected = true
                    if (space.enabled) {
                        sportSpace.special = true
                        sportSpace.level = space.value
                    }
                }
                // SparseArray keeps its keys sorted, so valueAt returns the list in ascending type
                // order rather than the order the watch reported.
                if (sparseArray.size() <= 0) {
                    mutableListOf<SportSpace>()
                } else {
                    val list = ArrayList<SportSpace>(sparseArray.size())
                    for (i in 0 until sparseArray.size()) {
                        list.add(sparseArray.valueAt(i))
                    }
                    list
                }
            }

    override fun setSportSwitch(enabled: Boolean, type: Int): Completable = connector.getSpecialFeature().setSwitch(enabled, type)

    /**
     * Reads sport status once from the sync info. observeSportStatus builds the same record from
     * the real-time stream.
     */
    override fun requestSportStatus(): Single<SportStatusRecord> =
        connector.getDeviceApiFeature().readSyncInfo()
            .map { s -> SportStatusRecord(s.sportTimeId, s.sportStatus) }

    override fun observeSportStatus(): Observable<SportStatusRecord> =
        connector.getDeviceApiFeature().observeRealTimeStatus()
            .map { s -> SportStatusRecord(s.sportTimeId, s.sportStatus) }

    /**
     * Copies the error fields as they are and delivers them on the Android main thread, like
     * observeConnectionState.
     */
    override fun observeConnectionInfo(): Observable<ConnectionInfo> =
        connector.observerConnectionInfo()
            .map { c -> ConnectionInfo(c.throwable, c.isRecoverable, c.errorCode, c.cause) }
            .observeOn(AndroidSchedulers.mainThread())

    override fun observeDataTypes(): Observable<IntArray> = connector.getDeviceApiFeature().readSupportedTypes()

    override fun sendCustom(type: Int, payload: ByteArray?): Completable =
        connector.getWatchSettingsFeature().sendCustom(type, payload)

    override fun setMeasureEnabled(enabled: Boolean, type: Int): Completable =
        connector.getSpecialFeature().setFlag(enabled, type)

    /**
     * Widens each battery value to Int.
     */
    override fun observeBatteryLevel(): Observable<Int> = connector.deviceApi.observeBattery().map { it.toInt() }

    /**
     * Only completion matters here: ignoreElement discards the item emitted by syncItemDefault.
     */
    override fun requestData(type: Int): Completable = connector.getDeviceApiFeature().syncItemDefault(type).ignoreElement()

    override fun startRecord(item: Int, data: Int): Completable = connector.getDeviceApiFeature().startSportRealTime(item, data)

    override fun startDataTask(type: Int, value: Int): Single<Boolean> = connector.getDeviceApiFeature().pauseSport(type, value)

    override fun stopDataTask(type: Int, value: Int): Single<Boolean> = connector.getDeviceApiFeature().resumeSport(type, value)

    /**
     * Builds a WeatherInfo with only code and the three temperatures; pressure, wind force and
     * visibility are not set here. It is sent with the current time and no forecast list.
     */
    override fun sendWeatherToday(weatherCode: Int, lowTemperature: Int, highTemperature: Int, currentTemperature: Int, city: String?): Completable {
        val bean = WeatherInfo()
        bean.lowTemperature = lowTemperature
        bean.highTemperature = highTemperature
        bean.currentTemperature = currentTemperature
        bean.weatherCode = weatherCode
        return sendWeather(city, System.currentTimeMillis(), bean, null)
    }

    /**
     * Wraps the data's content bytes in a GlucoseCommand and sends it through the special feature.
     */
    override fun sendSpecialData(data: GlucoseData): Completable =
        connector.getSpecialFeature().sendDataPacket(GlucoseCommand.create(data.content))

    /**
     * Every peripheral request is reported as coming from a blood glucose meter, with only its
     * request type narrowed to a byte.
     */
    override fun observeGlucoseRequest(): Observable<GlucoseRequest> =
        connector.getSpecialFeature().observePeripheralRequests()
            .map { request -> GlucoseRequest(GlucoseDeviceType.BLOOD_GLUCOSE_METER, request.requestType.toByte()) }

    override fun observeSupportedUiTypesRaw(): Single<IntArray> = connector.getWatchSettingsFeature().supportedUiTypes()

    override fun requestDeviceStatus(): Single<Int> = connector.getWatchSettingsFeature().deviceStatus()

    // Every message type except 12, which carries text
    override fun observeMessageType(): Observable<Int> =
        connector.observerMessage()
            .filter { e -> e.code != 12 }
            .map { e -> e.code }

    /**
     * A null array is passed on as null; otherwise the array is copied into a list.
     */
    override fun setAppFilter(apps: Array<String>?): Completable =
        connector.getWatchSettingsFeature().setAppFilter(apps?.toList())

    override fun stopMeasurement(): Completable = connector.getSpecialFeature().stopMeasurement()

    override fun clearMessages(): Completable = fcSDK.getNotificationApi().clearMessages()

    override fun cancelMessages(): Completable = fcSDK.getNotificationApi().cancelMessages()

    override fun sendPairingCode(type: Int, code: String): Completable =
        connector.getWatchSettingsFeature().sendPairing(type, code)

    override fun saveJsonData(json: String): Single<Int> = connector.getSpecialFeature().setNamePair(json)

    /**
     * Reads the sport records for one day and copies the same eight health fields as
     * requestHealthSummary into a new HealthSummary for each record.
     */
    override fun observeSleepData(day: Int): Observable<HealthSummary> =
        connector.getDeviceApiFeature().readSportRecord(day)
            .map { h ->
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
     * Range version of the overload above, with the same per-record copy.
     */
    override fun observeSleepData(startDay: Int, endDay: Int): Observable<HealthSummary> =
        connector.getDeviceApiFeature().readSportRecords(startDay, endDay)
            .map { h ->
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

    override fun observeRawData(): Observable<ByteArray> = connector.getDeviceCommandsFeature().getRawData()

    override fun requestSportRecords(): Single<List<SportRecord>> = connector.getDeviceCommandsFeature().sportRecords()

    // Messages of type 12 carry a text payload
    override fun observeMessageText(): Observable<String> =
        connector.observerMessage()
            .filter { it.code == 12 && it.payload is String }
            .map { it.payload as String }

    /**
     * Kotlin evaluates the argument before just is called, so the bytes are read when this method
     * runs, not on subscription. A later device change needs a fresh call.
     */
    override fun observeNotDisturbConfig(): Single<NightWindow> =
        Single.just(NightWindow(connector.deviceApi.getSummary().bytes?.copyOf()))

    /**
     * Keeps only the sport time id, step and heart rate from each real-time sample.
     */
    override fun observeHeartRate(): Observable<RealTimeRecord> =
        connector.getDeviceApiFeature().observeRealTimeData()
            .map { h ->
                RealTimeRecord().apply {
                    sportTimeId = h.sportTimeId
                    step = h.step
                    heartRate = h.heartRate
                }
            }

    /**
     * As with observeNotDisturbConfig, the bytes are read when this method runs and a copy is
     * wrapped, so later changes to the device API's array do not reach the result. A null array
     * stays null.
     */
    override fun observeWarnHeartConfig(): Single<HeartWarning> =
        Single.just(HeartWarning(connector.deviceApi.getSchedule().bytes?.copyOf()))

    override fun uploadSportJson(json: String): Single<Int> = connector.getSpecialFeature().setNotification(json)

    override fun verifyPassword(enabled: Boolean, password: ByteArray): Single<Boolean> =
        connector.getWatchSettingsFeature().verifyPassword(enabled, password)

    /**
     * The mode byte is masked to 0..255, so a byte of -128 is sent as 128.
     */
    @SuppressLint("WrongConstant")
    override fun setWatchMode(mode: Byte): Completable = connector.getWatchSettingsFeature().setWatchMode(mode.toInt() and 0xff)

    override fun setPassword(enabled: Boolean, password: ByteArray, type: Int, index: Int): Single<Boolean> =
        connector.getWatchSettingsFeature().setPassword(enabled, password, type, index)

    /**
     * An unbind error is turned into true, so reset runs whether the unbind succeeded or not. The
     * Single then emits the unbind result, but it fails if reset fails.
     */
    override fun userUnBind(): Single<Boolean> =
        connector.getSpecialFeature().unbindDevice().onErrorReturnItem(true).flatMap { unbound ->
            connector.getSpecialFeature().reset().andThen(Single.just(unbound))
        }

    /**
     * Each writeConfig overload follows one pattern: the config's bytes go into the builder for
     * its SDK type, and the built object goes to one device API setter. The read side uses the
     * getter for the same slot. For example, ActivityWindow is written through setFeature and read
     * back through getFeature in config, so keep each pairing matched to its getter.
     */
    override fun writeConfig(config: ReminderRecord): Completable =
        connector.deviceApi.setCapability(ModeSettings.ModeSettingsBuilder(config.bytes).buildSettings())

    override fun writeConfig(config: FlagSettings): Completable =
        connector.deviceApi.setConfig(FlagConfig2.Builder(config.bytes).build())

    /**
     * Written through setSummary, the slot that observeNotDisturbConfig and getNotDisturbConfig
     * read back.
     */
    override fun writeConfig(config: NightWindow): Completable =
        connector.deviceApi.setSummary(ReminderSettings.ReminderSettingsBuilder(config.bytes).buildSettings())

    /**
     * A null city is sent as an empty string, and a null alerts list stays null. Each alert keeps
     * only its weather code and its low and high temperatures, collected into an ArrayList.
     */
    override fun sendWeather(city: String?, timestamp: Long, weatherToday: WeatherInfo, alerts: List<WeatherDayInfo>?): Completable {
        val today = FcWeatherToday(
            weatherCode = weatherToday.weatherCode, lowTemperature = weatherToday.lowTemperature, highTemperature = weatherToday.highTemperature,
            currentTemperature = weatherToday.currentTemperature, pressure = weatherToday.pressure, windForce = weatherToday.windForce,
            visibility = weatherToday.visibility,
        )
        val stored = alerts?.map { WeatherDayItem(it.weatherCode, it.lowTemperature, it.highTemperature) }?.let { ArrayList(it) }
        return connector.getWatchSettingsFeature().sendWeather(city ?: "", timestamp, today, stored)
    }

    /**
     * Each app becomes a NotificationItem carrying its id, type and value, in the order given.
     */
    @SuppressLint("WrongConstant")
    override fun setAppNotifications(apps: List<AppNotification>): Completable =
        connector.getWatchSettingsFeature().setAppNotifications(
            apps.map { NotificationItem(it.id, it.type, it.value) }
        )

    /**
     * Contacts with both name and number null are dropped before conversion; a contact with either
     * one present is kept. A null from LimitedText.create then throws, and a null list is passed
     * on as null.
     */
    override fun setContacts(contacts: List<Contact>?): Completable =
        fcSDK.getContactsApi().setContacts(
            contacts?.filter { it.name != null || it.number != null }
                ?.map { LimitedText.create(it.name, it.number)!! }
        )

    override fun writeConfig(config: ActivityWindow): Completable =
        connector.deviceApi.setFeature(ActivityConfig.ActivityConfigBuilder(config.bytes).build())

    override fun writeRaw(values: ByteArray): Completable = connector.getSpecialFeature().setRawValues(values)

    /**
     * Each habit becomes an FcHabit built from habit.d() and then filled through its setters. A
     * null list is passed on as null, so the watch settings feature receives null rather than an
     * empty list.
     */
    override fun setHabits(habits: List<WristbandHabit>?): Completable =
        connector.getWatchSettingsFeature().setHabits(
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

    /**
     * Written through setRealtime.
     */
    override fun writeConfig(config: IntervalWindowA): Completable =
        connector.deviceApi.setRealtime(TimedConfig7.Builder(config.bytes).build())

    /**
     * Written through setVersion, the slot getHealthMonitorConfig reads back.
     */
    override fun writeConfig(config: MonitorSchedule): Completable =
        connector.deviceApi.setVersion(HeartRateSetting.HeartRateSettingBuilder(config.bytes).build())

    override fun startTraining(sportType: Int, data: Float, remindRule: Int, time: Int, milestone: Int): Completable =
        connector.getDeviceApiFeature().sendSportRecord(sportType, data, remindRule, time, milestone)

    override fun observeWarnBlood(): Single<BloodWarning> =
        Single.just(BloodWarning(connector.deviceApi.getStatus().bytes?.copyOf()))

    /**
     * Always reports a blood glucose meter. The response code is masked to 0..255 before it is
     * wrapped in the status.
     */
    @SuppressLint("WrongConstant")
    override fun sendGlucoseResponse(response: GlucoseResponse): Completable =
        connector.getSpecialFeature().sendResponseByte(
            PeripheralStatus(
                PeripheralType.BLOOD_GLUCOSE_METER,
                response.code.toInt() and 0xff,
            )
        )

    override fun writeConfig(config: SimpleSettings): Completable =
        connector.deviceApi.setBasicInfo(SettingsFlags.SettingsFlagsBuilder(config.bytes).buildSettings())

    /**
     * Each alarm becomes an FcAlarm built from alarm.d() and then filled through its setters. A
     * null list stays null.
     */
    override fun setAlarms(items: List<WristbandAlarm>?): Completable =
        connector.getSpecialFeature().setAlarms(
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

    /**
     * Written through setHistory.
     */
    override fun writeConfig(config: FlagSettingsB): Completable =
        connector.deviceApi.setHistory(FlagConfig2B.Builder(config.bytes).build())

    /**
     * Each schedule becomes an FcSchedule built from schedule.i() and then filled through its
     * setters. A null list stays null.
     */
    override fun setSchedules(items: List<WristbandSchedule>?): Completable =
        connector.getWatchSettingsFeature().setSchedules(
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
     * Pairs the two zip results so observeSportSpaces can read both in one map step.
     */
    class SportSpaceResult {

        val supportSportUiTypes: IntArray

        val sportSpaces: List<SportSpaceItem>

        constructor(supportSportUiTypes: IntArray, sportSpaces: List<SportSpaceItem>) {
            this.supportSportUiTypes = supportSportUiTypes
            this.sportSpaces = sportSpaces
        }
    }

    /**
     * Written through setFlagConfig3.
     */
    override fun writeConfig(config: FlagWindow): Completable =
        connector.deviceApi.setFlagConfig3(FlagConfig3.Builder(config.bytes).build())

    /**
     * Written through setStatus, the slot observeWarnBlood reads back.
     */
    override fun writeConfig(config: BloodWarning): Completable =
        connector.deviceApi.setStatus(SimpleConfig.SimpleConfigBuilder(config.bytes).build())

    /**
     * Written through setSchedule, the slot observeWarnHeartConfig reads back.
     */
    override fun writeConfig(config: HeartWarning): Completable =
        connector.deviceApi.setSchedule(ByteConfig6.Builder(config.bytes).build())

    override fun writeConfig(config: IntervalWindowB): Completable =
        connector.deviceApi.setGoal(TimedConfig9.Builder(config.bytes).build())

    override fun writeConfig(config: IntervalWindowC): Completable =
        connector.deviceApi.setSettings(PaddedConfig7.Builder(config.bytes).build())

    override fun writeConfig(config: DateSettings): Completable =
        connector.deviceApi.setState(DateRecord.DateRecordBuilder(config.bytes).build())

    /**
     * Created once with the manager, and each getter reads the device API again on every call, so
     * each result reflects the slot's current bytes. Unlike the observe methods, these getters
     * pass the arrays on without calling copyOf.
     */
    private val config = object : WristbandManager.WristbandConfig {
        override fun getVersionInfo(): VersionInfo = versionOf(connector.deviceApi.getDeviceInfo())
        // Returns the settings cached by setHeartRateSettings, which stays null until one such
        // write has completed.
        override fun getHeartRateSettings(): HeartRateSettings? = this@WristbandManagerImpl.heartRateSettings
        override fun getSedentaryConfig(): ActivityWindow = ActivityWindow(connector.deviceApi.getFeature().bytes)
        override fun getWristLiftConfig(): IntervalWindowB = IntervalWindowB(connector.deviceApi.getGoal().bytes)
        override fun getNotDisturbConfig(): NightWindow = NightWindow(connector.deviceApi.getSummary().bytes)
        override fun getHealthMonitorConfig(): MonitorSchedule = MonitorSchedule(connector.deviceApi.getVersion().bytes)
    }

    /**
     * Written only from the doOnComplete of setHeartRateSettings, so a write the watch never
     * confirms leaves the previous value in place.
     */
    private var heartRateSettings: HeartRateSettings? = null

    override fun getConfig(): WristbandManager.WristbandConfig = config

    /**
     * Returns a new object on each call. newFlags reads the config slot, the same one
     * writeConfig(FlagSettings) writes through setConfig.
     */
    override fun getFeatureConfig(): WristbandManager.FeatureConfig = object : WristbandManager.FeatureConfig {
        override fun newFlags(): FlagSettings = FlagSettings(connector.deviceApi.getConfig().bytes)
    }

    /** An incoming call: (3,0x11,[type][caller UTF-8]). */
    override fun sendCall(command: PhoneCallCommand): Completable =
        write(Packet(0x03, 0x11, byteArrayOf(command.type) + (command.caller ?: "").toByteArray()))

    /** Call action 3 ends the call on the watch; other actions send the call again. */
    override fun sendPhoneCall(command: PhoneCallCommand): Completable =
        if (command.callAction.toInt() == 3) write(BandProtocol.buildPhoneStateRequest(true)) else sendCall(command)

    /**
     * Same reset call that userUnBind runs after unbinding, here without the unbind.
     */
    override fun resetToFactory(): Completable = connector.getSpecialFeature().reset()

    /**
     * Sends the flags as bytes from ByteUtils.intToBytes with its flag argument true, under group
     * 2 and CODE_MESSAGE_NOTICE.
     */
    override fun setMessageNotice(settings: MessageNoticeSettings): Completable =
        write(Packet(0x02, CODE_MESSAGE_NOTICE, ByteUtils.intToBytes(settings.flags, true)))

    /**
     * The payload is four bytes: enabled, alarm enabled, then the highest and lowest rates, each
     * narrowed to one byte (a rate of 300 would go out as 44). The cache is updated only after the
     * watch confirms.
     */
    override fun setHeartRateSettings(settings: HeartRateSettings): Completable =
        write(Packet(0x02, CODE_HEART_RATE, byteArrayOf(bit(settings.isEnabled), bit(settings.isAlarmEnabled),
            settings.highestRate.toByte(), settings.lowestRate.toByte()))).doOnComplete { heartRateSettings = settings }

    /**
     * One-byte payload: 1 to open camera mode, 0 to close it.
     */
    override fun setCameraMode(open: Boolean): Completable = write(Packet(0x02, CODE_CAMERA, byteArrayOf(bit(open))))

    /**
     * The packet is built from only its group 2 and command 0x3B.
     */
    override fun findWristband(): Completable = write(Packet(0x02, 0x3B))

    /** The session keeps the values too, so a later connect sends them again. */
    override fun setUserInfo(isMale: Boolean, age: Int, height: Float, weight: Float): Completable =
        connector.setUserInfo(isMale, age, height, weight)

    /** Open, cycle, period length, days reminded ahead, the reminder's minute of the day (2 bytes), then the last period's start (4 bytes, packed). */
    override fun setWomenHealthConfig(settings: WomanHealthSettings): Completable {
        // Each field keeps only its low 8 bits, and the reminder minute is split high byte first;
        // for example, 600 (0x0258) becomes 0x02 then 0x58.
        val head = byteArrayOf(settings.open.toByte(), settings.mensesCycle.toByte(), settings.pregnancy.toByte(),
            settings.ovulationTestReminder.toByte(), (settings.menstruationReminder shr 8).toByte(), settings.menstruationReminder.toByte())
        // Without a last-period date, four zero bytes are sent instead, so in that case the
        // payload is 10 bytes.
        val date = settings.lastMenstruation?.let { BandProtocol.encodeTimestamp(it.time) } ?: ByteArray(4)
        return write(Packet(0x02, CODE_WOMEN_HEALTH, head + date))
    }

    override fun observeSyncState(): Observable<Int> = connector.observeSyncState()

    /** Writes and waits for the watch to confirm with the same group and command. */
    private fun write(packet: Packet): Completable =
        connector.exchange(packet, packet.type.toInt(), packet.code).ignoreElement()

    /**
     * Reads the hardware and firmware versions and four basic feature bits. getVersionInfo calls
     * this each time, so the result always follows the current device info.
     */
    private fun versionOf(info: DeviceInfo) = VersionInfo().apply {
        hardwareInfo = info.getHardwareVersion()
        firmwareVersion = info.getFirmwareVersion()
        isGuiDial = info.isBasicFeatureSupported(FEATURE_GUI_DIAL)
        isSupportSportPush = info.isBasicFeatureSupported(FEATURE_SPORT_PUSH)
        isSupportNotDisturb = info.isBasicFeatureSupported(FEATURE_NOT_DISTURB)
        isSupportWomenHealth = info.isBasicFeatureSupported(FEATURE_WOMEN_HEALTH)
    }

    /**
     * Encodes a flag as the single byte 1 or 0, used by the heart-rate and camera payloads.
     */
    private fun bit(on: Boolean): Byte = if (on) 1 else 0

    /**
     * The settings that travel as (2, code, bytes) outside the config slots, and the basic feature
     * bits of the device info: GUI (custom) dials, sport push, do not disturb, women's health.
     */
    private companion object {
        const val CODE_MESSAGE_NOTICE = 0x92
        const val CODE_HEART_RATE = 0x93
        const val CODE_CAMERA = 0x94
        const val CODE_WOMEN_HEALTH = 0x9B

        const val FEATURE_GUI_DIAL = 20
        const val FEATURE_SPORT_PUSH = 21
        const val FEATURE_NOT_DISTURB = 22
        const val FEATURE_WOMEN_HEALTH = 23
    }
}
