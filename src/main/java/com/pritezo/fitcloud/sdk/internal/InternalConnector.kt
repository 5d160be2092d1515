/*
 * Connects to one band over BLE and routes every device command through the current connection.
 * The constructor builds the connector with its service and characteristic UUIDs. It also builds
 * the feature objects, which share one preferences file and the dataStore. Each inbound packet
 * comes through receiveProtocolPacketSubject, is decoded by PacketDecoder and is republished as an
 * Event on messageSubject. Work that must run after each connection, starting with auth, is
 * registered as on-connected actions. The connect methods store auth and user-info settings before
 * they start a link. operation() is the single gate for commands: it fails when there is no
 * connection or an OTA is in progress. release() tears everything down.
 */
package com.pritezo.fitcloud.sdk.internal

import app.battery.BatteryStatusProvider
import app.battery.ContactsAbility
import app.battery.RemindAbility
import app.battery.NotificationAbility
import zaltavo.ZaltaVoFeature as AliAgent
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Environment
import android.service.notification.NotificationListenerService
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleDevice
import app.protocol.BandProtocol
import app.features.AutoSetLanguage
import app.features.BuiltinFeatureRegistry as FeatureBase
import app.features.GpsHotStartFeature
import builtin.NotificationListenerFeature
import watch.config.ConfigStore
import com.pritezo.fitcloud.sdk.v2.dfu.DfuManager as FcDfuManager
import command.QueuedEmitter
import command.PacketExchangeRequest
import command.PacketSendRequest
import lb.Connection
import lb.PacketConnectionFactory
import auth.AuthMode
import ble2.ConnectMode
import ble2.ConnectionState
import ble2.BleDevice as Connector
import ble2.ConnectorEvent
import ble2.DisconnectCause
import renrebex.DialCountRepository
import app.device.ConnectionState as FcDisconnectedReason
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.polidea.rxandroidble3.exceptions.BleException
import auth.AuthenticatedException as FcAuthException
import app.device2.OtaException as FcDeviceBusyException
import executor.SdkExecutor
import app.device.parser.ConfigFeature
import feature.ConnectionHelper
import app.device.parser.DeviceApi
import app.device.parser.HealthDataApi as DeviceApiFeature
import app.device.parser.DeviceCommands
import app.device.parser.HealthApi as DeviceCommandsFeature
import ble2.DeviceInfo
import app.device.parser.FcBuiltInFeatures
import app.device.parser.NaviCommands
import app.device.parser.SportApi as NaviFeature
import app.device.parser.PacketDecoder
import app.device.parser.SensorGameApi as SensorGameFeature
import app.device.parser.SensorGameFeatureImpl
import app.device.parser.SyncDataFeature
import app.device.parser.SettingsFeatureImpl
import app.device.parser.SpecialFeatureImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import logging.AppLogger
import model.ConnectionInfo
import app.codes.Event
import org.reactivestreams.Publisher
import app.system.BluetoothController
import app.system.ProcessLifecycleObserver
import packet.Packet
import app.device3.AuthOperation
import app.device3.TimeSyncCommand
import app.device3.UserInfoRequest
import retry.FlowableRetryWithDelay
import retry.ObservableRetryWithDelay
import retry.RetryStrategy
import app.sdk.FitConnector
import app.sdk.SdkFacade

/**
 * When fcBuiltInFeatures is null, several defaults apply. Cache flags are 0 and sync data treats
 * autoSetTime as true. No optional feature is built, and in active mode the time-sync action and
 * the time-change receiver are still registered.
 */
class InternalConnector(
        application: Application,
        rxBleClient: RxBleClient,
        processLifecycleObserver: ProcessLifecycleObserver,
        bluetoothHelper: BluetoothController,
        fcBuiltInFeatures: FcBuiltInFeatures?,
        autoConnect: Boolean,
        name: String?,
) : FitConnector {

    override val application = application
    private val bluetoothHelper = bluetoothHelper

    /**
     * Handed to packetHandler, which pushes each inbound packet here. As a PublishSubject it
     * replays nothing, so a subscriber sees only packets that arrive after it subscribes.
     */
    private val receiveProtocolPacketSubject: PublishSubject<Packet> = PublishSubject.create()
    /**
     * Carries decoded packets from the init subscription and anything passed to emitMessage. It
     * has no replay, so late subscribers miss earlier events.
     */
    val messageSubject: PublishSubject<Event> = PublishSubject.create()

    /**
     * Supplies the scheduler used by observerProtocolPacket. It is released in release(), after
     * which that scheduler is no longer backed.
     */
    private val executor: SdkExecutor = ExecutorHub.COMPANION.createDefault()
    /**
     * Connections built by this factory use PACKET_SIZE and feed received packets into
     * receiveProtocolPacketSubject.
     */
    private val packetHandler: PacketConnectionFactory = PacketConnectionFactory(executor, PACKET_SIZE, receiveProtocolPacketSubject)

    /**
     * Assigned once in init. State, connection and disconnect queries all delegate to it.
     */
    val connector: Connector<Connection>

    /**
     * One preferences file is shared by dataStore, authOperation, GPS hot start and
     * specialFeature, so auth settings persist in the same store as device data.
     */
    private val preferences: SharedPreferences
    val dataStore: ConfigFeature
    val batteryStatusProvider: BatteryStatusProvider
    val contactsAbility: ContactsAbility
    val remindAbility: RemindAbility
    val notificationAbility: NotificationAbility
    val cacheStore: ConfigStore
    val dialCountRepository: DialCountRepository
    private val gpsHotStartFeature: GpsHotStartFeature?
    private val specialFeature: SpecialFeatureImpl
    private val authOperation: AuthOperation
    private val userInfoOperation: UserInfoRequest
    private val packetDecoder: PacketDecoder
    private val packetSubscription: Disposable
    /**
     * Holds at most one pending user-info apply. connectAndApply disposes the old one before it
     * starts a new one, and close() disposes it.
     */
    private var userInfoSubscription: Disposable? = null

    /**
     * The NONE mode takes no lock, so the first access to these lazies must not race across
     * threads. In init, lazyDeviceInfo is already forced when notificationFeature is built. That
     * works only because dataStore is assigned before that point.
     */
    private val lazyDeviceInfo = lazy(LazyThreadSafetyMode.NONE) { DeviceInfo(this, dataStore) }
    private val lazySyncData = lazy(LazyThreadSafetyMode.NONE) {
        // With no built-in feature config, automatic time setting defaults to on.
        SyncDataFeature(this, dataStore, processLifecycleObserver, fcBuiltInFeatures?.autoSetTime ?: true)
    }
    private val lazyWatchSettings = lazy(LazyThreadSafetyMode.NONE) { SettingsFeatureImpl(this, dataStore) }
    /**
     * First access also creates the DeviceApi feature, because it needs lazySyncData.value.
     */
    private val lazyDeviceCommands = lazy(LazyThreadSafetyMode.NONE) { DeviceCommands(this, dataStore, lazySyncData.value) }
    private val lazyNaviCommands = lazy(LazyThreadSafetyMode.NONE) { NaviCommands(this) }
    /**
     * Set only when a non-empty sensor game key is configured. Reading it through
     * getSensorGameFeature before that throws UninitializedPropertyAccessException.
     */
    private lateinit var sensorGameFeature: SensorGameFeature
    private var autoSetLanguage: AutoSetLanguage? = null
    private var notificationFeature: NotificationListenerFeature? = null
    private var locationFeature: FeatureBase? = null
    private var zaltaVo: AliAgent? = null
    private var timeChangeReceiver: BroadcastReceiver? = null
    /**
     * Written by setOtaInProgress and read by operation(), possibly on different threads. Volatile
     * makes a new value visible to the next check.
     */
    @Volatile
    private var otaInProgress = false

    init {
        // autoConnect and name come straight from the constructor. The "Fc#" tag prefix matches
        // LOG_TAG.
        connector = Connector.Builder<Connection>(application, rxBleClient, processLifecycleObserver, bluetoothHelper, packetHandler)
                .withServiceUUID(
                        UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")
                )
                .withWriteAndNotifyUUIDs(
                        UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"),
                        UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb"),
                )
                .withAutoConnect(autoConnect)
                .withName(name)
                .withTagPrefix("Fc#")
                .build()
        // The storage name is chosen once, from SdkFacade.isCompatStorage at construction time.
        preferences = application.getSharedPreferences(
                if (SdkFacade.isCompatStorage) "sp_wk_fc_sdk" else "fc_internal_storage",
                Context.MODE_PRIVATE
        )
        // Must come before the objects below, because nearly all of them take dataStore.
        dataStore = ConfigFeature(this, preferences, fcBuiltInFeatures?.cacheFlags ?: 0)
        batteryStatusProvider = BatteryStatusProvider(this, dataStore)
        contactsAbility = ContactsAbility(this, dataStore)
        remindAbility = RemindAbility(this, dataStore)
        notificationAbility = NotificationAbility(this, dataStore)
        cacheStore = ConfigStore(dataStore)
        dialCountRepository = DialCountRepository(this)
        gpsHotStartFeature =
                fcBuiltInFeatures?.gpsHotStartProvider?.let { GpsHotStartFeature(application, this, preferences, it) }
        // getAdapter() is passed through unchecked. lastBondedDevice treats the same call as
        // nullable.
        specialFeature = SpecialFeatureImpl(this, dataStore, application, bluetoothHelper.getAdapter(), preferences, gpsHotStartFeature)
        authOperation = AuthOperation(preferences)
        userInfoOperation = UserInfoRequest()
        packetDecoder = PacketDecoder(this)
        // A packet that fails to parse, or parses to null, is dropped without an event. An error
        // on the stream itself ends this subscription silently, through IgnoreErrorConsumer.
        packetSubscription = observerProtocolPacket().subscribe({ packet ->
            val message = try {
                packetDecoder.parsePacket(packet)
            } catch (e: Exception) {
                null
            }
            if (message != null) {
                messageSubject.onNext(message)
            }
        }, IgnoreErrorConsumer)

        // Optional features exist only when a built-in feature config was given. The fields stay
        // null otherwise, and the nullable calls in release() and the notification methods become
        // no-ops.
        if (fcBuiltInFeatures != null) {
            if (fcBuiltInFeatures.autoSetLanguage) {
                autoSetLanguage = AutoSetLanguage(application, this, specialFeature)
            }
            // Built if either flag is set. Both flags are passed through, so the feature can tell
            // which behaviours to enable.
            if (fcBuiltInFeatures.autoSetTime || fcBuiltInFeatures.mediaControl) {
                notificationFeature = NotificationListenerFeature(
                        application,
                        this,
                        lazyDeviceInfo.value,
                        fcBuiltInFeatures.autoSetTime,
                        fcBuiltInFeatures.mediaControl
                )
            }
            if (fcBuiltInFeatures.telephonyControl) {
                locationFeature = FeatureBase(application, this)
            }

            val sensorGameApiKey = fcBuiltInFeatures.sensorGameApiKey
            if (!sensorGameApiKey.isNullOrEmpty()) {
                sensorGameFeature = SensorGameFeatureImpl(application, sensorGameApiKey, specialFeature)
            }

            if (fcBuiltInFeatures.zaltaVo) {
                zaltaVo = AliAgent(application, this, dataStore)
            }
        }

        // Up to 3 retries, 3000 ms apart. An FcAuthException is never retried, so a refused login
        // or bind fails at once.
        val retryStrategy = RetryPolicyFactory
        // Auth is added before any other action here, so it comes first in the connector's list.
        connector.addOnConnectedAction(OperationConnectionAction(authOperation, retryStrategy))
        // Checked only once, at construction. In passive mode, or while an OTA is running, only
        // the auth and dataStore actions are registered: no SDK function packet, user info, time
        // sync or time-change receiver.
        if (!SdkFacade.isPassiveMode && !SdkFacade.isOtaRunning) {
            connector.addOnConnectedAction(OperationConnectionAction(PacketSendRequest(BandProtocol.setSdkFunction()), retryStrategy))
            connector.addOnConnectedAction(OperationConnectionAction(userInfoOperation, retryStrategy))
            connector.addOnConnectedAction(OperationConnectionAction(dataStore, retryStrategy))
            if (fcBuiltInFeatures == null || fcBuiltInFeatures.autoSetTime) {
                // Has no retry strategy, so each connection tries the time sync once.
                connector.addOnConnectedAction(OperationConnectionAction(TimeSyncCommand()))
                // Resync the device clock whenever the system time, date or time zone changes
                timeChangeReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        // Errors are discarded. For example, with no connection operation()
                        // returns a disconnect error, and onErrorComplete turns it into
                        // completion.
                        operation(TimeSyncCommand()).ignoreElements().onErrorComplete().subscribe()
                    }
                }
                val filter = IntentFilter("android.intent.action.TIME_SET")
                filter.addAction("android.intent.action.DATE_CHANGED")
                filter.addAction("android.intent.action.TIMEZONE_CHANGED")
                // Unregistered only in release(). close() leaves the receiver registered.
                application.registerReceiver(timeChangeReceiver!!, filter)
            }
        } else {
            connector.addOnConnectedAction(OperationConnectionAction(dataStore, retryStrategy))
        }
    }

    override fun getState() = connector.state

    override fun getDataStorage(): DeviceApi = dataStore

    override fun observerConnectionState(): Observable<ConnectionState> = connector.observerState()

    override fun observerConnectorEvent(): Observable<ConnectorEvent> = connector.observerEvent()

    /**
     * Reason 0 maps to DISCONNECT_TEMPORARY in getDisconnectedReason. disconnectQuietly uses
     * reason 1, which maps to DISCONNECT_DFU.
     */
    override fun disconnect() = connector.disconnect(DisconnectCause.Temporary(true, 0))

    /**
     * Stores the values, then sends them whether or not they changed. The Completable fails with
     * the operation() errors when there is no connection or an OTA is running.
     */
    override fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Completable {
        userInfoOperation.updateUserInfo(sex, age, height, weight)
        return operation(userInfoOperation).ignoreElements()
    }

    override fun attachNotificationService(service: NotificationListenerService?) {
        notificationFeature?.attach(service)
    }

    override fun pauseNotificationSync() {
        notificationFeature?.pause()
    }

    override fun resumeNotificationSync() {
        notificationFeature?.resume()
    }

    override fun refreshTelephonyFeature() {
        locationFeature?.refresh()
    }

    /**
     * Returns the sync-data object and creates it on first call.
     */
    override fun getDeviceApiFeature(): DeviceApiFeature = lazySyncData.value

    override fun getDeviceInfoFeature(): DeviceInfo = lazyDeviceInfo.value

    override fun getWatchSettingsFeature(): SettingsFeatureImpl = lazyWatchSettings.value

    override fun getDeviceCommandsFeature(): DeviceCommandsFeature = lazyDeviceCommands.value

    override fun getNaviFeature(): NaviFeature = lazyNaviCommands.value

    override fun getSensorGameFeature(): SensorGameFeature = sensorGameFeature

    override fun getSpecialFeature(): SpecialFeatureImpl = specialFeature

    override fun createConnectionHelper(): ConnectionHelper = ConnectionHelper(connector)

    override fun getConnectedDevice(): BluetoothDevice? = connector.connectedDevice()

    override fun getConnectedTime(): Long = connector.connectedTime()

    override fun setConnectMode(mode: ConnectMode) {
        connector.setConnectMode(mode)
    }

    override fun addOnConnectedAction(operation: Connector.OnConnectedAction<in Connection>) {
        connector.addOnConnectedAction(operation)
    }

    override fun bleDisconnectException(): BleDisconnectedException = connector.bleDisconnectException()

    /**
     * With no file given, falls back to the app's external Downloads directory.
     */
    override fun createDfuManager(silent: Boolean, file: File?): FcDfuManager =
            FcDfuManager(application, this, file ?: application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))

    override fun setAutoConnectEnabled(enabled: Boolean) {
        specialFeature.autoConnectHelper.enabled = enabled
    }

    /**
     * Object causes are compared by equality and the others by type. A Temporary with reason 1
     * gives DISCONNECT_DFU. A Failed with an FcAuthException gives AUTH_LOGIN_FAILED for reason 1
     * and AUTH_BIND_FAILED for any other reason. A Failed with any other exception, and every
     * other cause, gives ERROR_UNKNOWN.
     */
    override fun getDisconnectedReason(): FcDisconnectedReason {
        val cause = connector.disconnectCause()
        if (cause == DisconnectCause.InitState) {
            return FcDisconnectedReason.INIT_STATE
        }
        if (cause == DisconnectCause.BtDisabled) {
            return FcDisconnectedReason.BT_DISABLED
        }
        if (cause == DisconnectCause.ActiveClose) {
            return FcDisconnectedReason.ACTIVE_CLOSE
        }
        if (cause is DisconnectCause.Temporary) {
            if (cause.reason == 1) {
                return FcDisconnectedReason.DISCONNECT_DFU
            }
            return FcDisconnectedReason.DISCONNECT_TEMPORARY
        }
        if (cause is DisconnectCause.Failed) {
            val exception = cause.exception
            if (exception is FcAuthException) {
                if (exception.reason == 1) {
                    return FcDisconnectedReason.AUTH_LOGIN_FAILED
                }
                return FcDisconnectedReason.AUTH_BIND_FAILED
            }
        }
        return FcDisconnectedReason.ERROR_UNKNOWN
    }

    override val connection: Connection? get() = connector.connection

    override val userIdentifier: String? get() = authOperation.userId

    /**
     * Authenticated means only that authOperation holds a non-null token, whatever the current
     * link state.
     */
    override val isAuthenticated: Boolean get() = authOperation.getToken() != null

    val deviceInfo: DeviceInfo get() = lazyDeviceInfo.value

    override val deviceApi: DeviceApi get() = dataStore

    val watchSettings: SettingsFeatureImpl get() = lazyWatchSettings.value

    val deviceCommands: DeviceCommands get() = lazyDeviceCommands.value

    val naviCommands: NaviCommands get() = lazyNaviCommands.value

    override fun observerMessage(): Observable<Event> = messageSubject

    /**
     * Delivers packets on the executor's receive scheduler, not on the BLE thread that produced
     * them.
     */
    fun observerProtocolPacket(): Observable<Packet> =
            receiveProtocolPacketSubject.observeOn(executor.receiveCallbackScheduler)

    /**
     * Stops the link and any pending user-info apply. It leaves the time receiver, the packet
     * subscription, the executor and the features in place, and release() handles those.
     */
    override fun close() {
        connector.close()
        userInfoSubscription?.dispose()
    }

    /**
     * Calls close() first, so no connection work runs while the features below are released. The
     * connector itself is released last.
     */
    fun release() {
        close()
        timeChangeReceiver?.also {
            application.unregisterReceiver(it)
        }
        executor.release()
        packetSubscription.dispose()
        specialFeature.disposable.dispose()
        specialFeature.autoConnectHelper.release()
        autoSetLanguage?.release()
        notificationFeature?.release()
        locationFeature?.release()
        zaltaVo?.release()
        gpsHotStartFeature?.release()
        dataStore.release()
        connector.release()
    }

    /**
     * Only logs the hash code, so that collection of an instance shows up in logs.
     */
    protected fun finalize() {
        AppLogger.tag(LOG_TAG).i("finalize %d", hashCode())
    }

    override val lastBondedDevice: BluetoothDevice?
        get() {
            // A stored auto-connect address wins. Failing that, a bound device falls back to the
            // currently connected device, and otherwise the result is null. An address that
            // getRemoteDevice rejects as invalid throws IllegalArgumentException.
            val address = specialFeature.autoConnectHelper.address()
            if (!address.isNullOrEmpty()) {
                return bluetoothHelper.getAdapter()?.getRemoteDevice(address)
            } else if (specialFeature.isBound()) {
                return connector.connectedDevice()
            }
            return null
        }

    override fun reconnect() = connector.reconnect()

    override fun connectDevice(
            device: BluetoothDevice,
            userId: String,
            bindOrLogin: Boolean,
            sex: Boolean,
            age: Int,
            height: Float,
            weight: Float,
    ) {
        AppLogger.tag(LOG_TAG).i(
                "connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f",
                device.address, userId, bindOrLogin, sex, age, height, weight
        )
        // bindOrLogin true selects BIND and false selects LOGIN. No token is passed, so
        // authOperation works from userId alone.
        connectAndApply(
                if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN, null, userId, sex, age, height, weight
        ) { connector.connect(device) }
    }

    override fun connectByAddress(
            address: String,
            userId: String,
            bindOrLogin: Boolean,
            sex: Boolean,
            age: Int,
            height: Float,
            weight: Float,
    ) {
        AppLogger.tag(LOG_TAG).i(
                "connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f",
                address, userId, bindOrLogin, sex, age, height, weight
        )
        connectAndApply(
                if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN, null, userId, sex, age, height, weight
        ) { connector.connect(address) }
    }

    override fun connectRemoteDevice(
            device: RxBleDevice,
            userId: String,
            bindOrLogin: Boolean,
            sex: Boolean,
            age: Int,
            height: Float,
            weight: Float,
    ) {
        AppLogger.tag(LOG_TAG).i(
                "connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f",
                device.macAddress, userId, bindOrLogin, sex, age, height, weight
        )
        connectAndApply(
                if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN, null, userId, sex, age, height, weight
        ) { connector.connect(device) }
    }

    override fun connectWithAuthMode(
            address: String,
            authMode: AuthMode,
            authToken: String?,
            userId: String,
            sex: Boolean,
            age: Int,
            height: Float,
            weight: Float,
    ) {
        AppLogger.tag(LOG_TAG).i(
                "connect address:%s userId:%s mode:%s sex:%b age:%d height:%f weight:%f",
                address, userId, authMode, sex, age, height, weight
        )
        connectAndApply(authMode, authToken, userId, sex, age, height, weight) { connector.connect(address) }
    }

    /**
     * Stores the new settings before onReady starts the link, so the on-connected actions of the
     * next connection use them. While an OTA runs, a change is still stored but triggers no
     * refresh or apply. Example: a new userId while already CONNECTED sets authChanged, and
     * refreshConnection restarts the link so that auth runs again.
     */
    private inline fun connectAndApply(authMode: AuthMode, authToken: String?, userId: String, sex: Boolean, age: Int, height: Float, weight: Float, onReady: () -> Unit) {
        var authChanged = authOperation.applyConfig(authMode, authToken, userId)
        authChanged = authChanged && !SdkFacade.isOtaRunning
        AppLogger.tag(LOG_TAG).i("authChanged:%b", authChanged)
        // Relies on the declaration order of ConnectionState: any state from PRE_CONNECTED upward
        // counts as a live link.
        if (authChanged && connector.state >= ConnectionState.PRE_CONNECTED) {
            // Restart the connection so that the new auth is applied
            connector.refreshConnection()
        }

        // The boolean result tells whether any value differs from what is stored. Unchanged user
        // info sends nothing here.
        var userInfoChanged = userInfoOperation.updateUserInfo(sex, age, height, weight)
        userInfoChanged = userInfoChanged && !SdkFacade.isOtaRunning
        val currentState = connector.state
        AppLogger.tag(LOG_TAG).i("userInfoChanged:%b state:%s", userInfoChanged, currentState)
        if (userInfoChanged && currentState >= ConnectionState.PRE_CONNECTED) {
            // apply userInfo when connection is available
            userInfoSubscription?.dispose()
            // Starting with the current state lets an already CONNECTED link apply at once.
            // Otherwise the chain waits up to 30 s for CONNECTED, then sends with up to 3 retries
            // 1000 ms apart. BleException is excluded from those retries.
            userInfoSubscription = connector.observerState()
                    .startWithItem(currentState)
                    .filter(ConnectedStatePredicate)
                    .firstOrError()
                    .timeout(30L, TimeUnit.SECONDS)
                    .flatMapCompletable {
                        operation(userInfoOperation)
                                .retryWhen(ObservableRetryWithDelay(3, 1000L, RetryErrorPredicate))
                                .ignoreElements()
                    }
                    .doOnSubscribe(ApplyUserInfoStartLogger)
                    .doOnDispose(ApplyUserInfoCancelAction)
                    .subscribe(ApplyUserInfoSuccessAction, ApplyUserInfoErrorLogger)
        }

        // Runs even after refreshConnection, so the connect call still happens; what it does on an
        // already live link is up to the connector.
        onReady()
    }

    fun disconnectQuietly() {
        connector.disconnect(DisconnectCause.Temporary(false, 1))
    }

    /**
     * With no connection, this fails with the connector's disconnect exception. During an OTA it
     * fails with a busy error of reason REASON_OTA. Otherwise it queues on the current connection.
     */
    fun <T : Any> operation(operation: QueuedEmitter<T>): Observable<T> {
        val connection = connector.connection
        if (connection == null) {
            return Observable.error(connector.bleDisconnectException())
        }
        if (!otaInProgress) {
            return connection.operation(operation)
        }
        return Observable.error(FcDeviceBusyException(FcDeviceBusyException.REASON_OTA))
    }

    fun <T : Any> runOperation(operation: QueuedEmitter<T>): Observable<T> = operation(operation)

    override fun send(packet: Packet): Completable = operation(PacketSendRequest(packet)).ignoreElements()

    /**
     * The second Packet holds the type and command of the expected reply. firstOrError takes the
     * first match and fails if the stream ends with none.
     */
    override fun exchange(packet: Packet, type: Int, command: Int): Single<Packet> =
            operation(PacketExchangeRequest(packet, Packet(type, command))).firstOrError()

    /**
     * Creates the sync-data feature on first call.
     */
    override fun observeSyncState(): Observable<Int> = lazySyncData.value.syncProgress

    /**
     * Each connection that ended in failure (refused auth, lost link...). The connector retries a
     * lost link by itself, not a refused login or bind; the refusal's reason is the error code.
     */
    override fun observerConnectionInfo(): Observable<ConnectionInfo> = connector.observerState()
            .filter { it == ConnectionState.DISCONNECTED }
            .map { connector.disconnectCause() }
            .ofType(DisconnectCause.Failed::class.java)
            .map {
                // The second argument is true for failures other than auth refusal, and the reason
                // is then 0. Example: an FcAuthException with reason 1 gives false and 1.
                val refused = it.exception as? FcAuthException
                ConnectionInfo(it.exception, refused == null, refused?.reason ?: 0, it)
            }

    fun emitMessage(message: Event) {
        messageSubject.onNext(message)
    }

    /**
     * While this is true, operation() rejects every command. On-connected actions call
     * connection.operation directly and are not blocked by it.
     */
    fun setOtaInProgress(value: Boolean) {
        AppLogger.tag(LOG_TAG).i("setIsOtaIng:$value")
        otaInProgress = value
    }

    override fun isOtaInProgress() = otaInProgress

    /**
     * Adapts any queued request into a step the connector runs after connecting. The request's
     * results are ignored; only completion or error counts.
     */
    class OperationConnectionAction(
            private val operation: QueuedEmitter<*>,
            private val retryStrategy: RetryStrategy? = null
    ) : Connector.OnConnectedAction<Connection> {
        override fun onConnected(connector: Connector<out Connection>, connection: Connection): Completable {
            val completable = connection.operation(operation).ignoreElements()
            return if (retryStrategy == null) {
                completable
            } else {
                // create() is called on each connection, so each connection gets its own retry
                // function.
                completable.retryWhen(retryStrategy.create())
            }
        }
    }

    private object RetryPolicyFactory : RetryStrategy {
        override fun create(): Function<Flowable<Throwable>, Publisher<*>> =
                FlowableRetryWithDelay(3, 3000L) { it !is FcAuthException }
    }

    /**
     * Used for the user-info retries. BleException errors fail at once; any other error may be
     * retried.
     */
    private object RetryErrorPredicate : Predicate<Throwable> {
        override fun test(throwable: Throwable): Boolean {
            return throwable !is BleException
        }
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // do nothing
        }
    }

    /**
     * Throwing when the state drops below PRE_CONNECTED fails the user-info wait at once, instead
     * of letting it run to the 30 s timeout.
     */
    private object ConnectedStatePredicate : Predicate<ConnectionState> {
        override fun test(state: ConnectionState): Boolean {
            if (state < ConnectionState.PRE_CONNECTED) {
                throw IllegalStateException()
            }
            return state == ConnectionState.CONNECTED
        }
    }

    /**
     * These four objects only log the start, success, cancellation and failure of the user-info
     * apply started in connectAndApply.
     */
    private object ApplyUserInfoStartLogger : Consumer<Disposable> {
        override fun accept(t: Disposable) {
            AppLogger.tag(LOG_TAG).i("applyUserInfo start")
        }
    }

    private object ApplyUserInfoSuccessAction : Action {
        override fun run() {
            AppLogger.tag(LOG_TAG).i("applyUserInfo success")
        }
    }

    private object ApplyUserInfoCancelAction : Action {
        override fun run() {
            AppLogger.tag(LOG_TAG).i("applyUserInfo cancel")
        }
    }

    private object ApplyUserInfoErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            AppLogger.tag(LOG_TAG).w(t, "applyUserInfo error")
        }
    }

    /**
     * PACKET_SIZE is handed to PacketConnectionFactory when the packet handler is built.
     */
    companion object {
        const val LOG_TAG = "Fc#Connector"
        const val PACKET_SIZE = 188
        const val MODE_NONE = 0
        const val MODE_ALT = 1
    }
}
