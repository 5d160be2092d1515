/*
 * Drives one BLE link through RxAndroidBle. connect, reconnect and refreshConnection choose a
 * target and call open, which holds the link's subscription in the link SerialDisposable, finds
 * the main service in setup, builds the connection with the builder's factory and runs the
 * on-connected actions. Each open takes a new attempt number, and callbacks of a link whose number
 * is no longer current are ignored. Failures go through onFailed, which reports them on
 * connectionFailures and may set a retry timer in the retry SerialDisposable. Enqueued operations
 * run one at a time on their own queue.
 */
package com.pritezo.wearkit.base.internal

import android.bluetooth.BluetoothDevice
import app.core.init.Initializer
import app.core.init.SdkConfig
import ble2.BleDevice
import ble2.ConnectMode
import ble2.ConnectionError
import ble2.ConnectionState
import ble2.ConnectorEvent
import ble2.DeviceInfo
import ble2.DisconnectCause
import ble2.GattConnection
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.AppLogger
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The connector's state machine, one device at a time: DISCONNECTED -> CONNECTING (asked to
 * connect, the link is opening) -> PRE_CONNECTED (the link is up, the main service's
 * characteristics are found and the on-connected actions run, in order) -> CONNECTED (all of them
 * completed). A link that fails or drops is opened again after the retry policy's delay, up to its
 * count; a failed on-connected action (a refused auth) ends the attempt without retry.
 */
class BleDeviceImpl<T : GattConnection>(private val builder: BleDevice.Builder<T>) : BleDevice<T> {
    private val tag = builder.tagPrefix + "BleDevice"
    private val lock = Any()
    /**
     * Starts DISCONNECTED, so every subscriber gets a value at once.
     */
    private val stateSubject = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED)
    private val events = PublishSubject.create<ConnectorEvent>().toSerialized()
    private val failures = PublishSubject.create<ConnectionError>().toSerialized()
    /**
     * The subscription made in init runs each Completable pushed here.
     */
    private val operations = PublishSubject.create<Completable>().toSerialized()
    /**
     * Copy-on-write: open works on a snapshot, so an action added while a link is being set up
     * runs only on the next link.
     */
    private val actions = CopyOnWriteArrayList<BleDevice.OnConnectedAction<in T>>()
    /**
     * Setting a new value disposes the one before, which ends that link.
     */
    private val link = SerialDisposable()
    /**
     * Holds the pending retry timer; open and disconnect cancel it.
     */
    private val retry = SerialDisposable()
    private val disposables = CompositeDisposable()

    @Volatile
    private var target: RxBleDevice? = null

    /**
     * The Bluetooth observer reads this, and each ConnectorEvent carries it.
     */
    @Volatile
    private var cause: DisconnectCause = DisconnectCause.InitState

    /**
     * Wall-clock milliseconds when a link last reached CONNECTED: 0 until the first success, and
     * kept after a drop.
     */
    @Volatile
    private var linkedAt = 0L

    /**
     * Read at each open, so a change of mode applies to the next link and leaves the current one
     * as it is.
     */
    @Volatile
    private var autoConnect = builder.autoConnect

    @Volatile
    private var config: SdkConfig = Initializer.config

    @Volatile
    private var retryPolicy = DeviceInfo.RetryPolicy(Initializer.config.maxRetries, RETRY_DELAY_MS)

    /** Retries since the last connect or success; [attempt] tells the current link from ended ones. */
    private var retries = 0

    @Volatile
    private var attempt = 0

    /**
     * Set when setup has built it, before the on-connected actions run; cleared by each open and
     * each disconnect.
     */
    @Volatile
    override var connection: T? = null
        private set

    override lateinit var deviceInfo: DeviceInfo

    init {
        // concatMapCompletable subscribes the next operation only when the one before completes,
        // and onErrorComplete keeps one failure from ending the whole queue.
        disposables.add(operations.concatMapCompletable { it.onErrorComplete() }.subscribe())
        // The first value is the state now: only changes count.
        disposables.add(builder.bluetoothHelper.observeState().skip(1).subscribe { enabled ->
            if (!enabled && target != null) {
                // disconnect also cancels any retry, so nothing reopens while Bluetooth is off.
                disconnect(DisconnectCause.BtDisabled)
            } else if (enabled && cause == DisconnectCause.BtDisabled) {
                // Only a disconnect caused by Bluetooth is resumed, and reconnect acts only if a
                // target is set and the state is DISCONNECTED.
                reconnect()
            }
        })
    }

    override val state: ConnectionState get() = stateSubject.value ?: ConnectionState.DISCONNECTED

    override fun observerState(): Observable<ConnectionState> = stateSubject.hide()

    override fun observerEvent(): Observable<ConnectorEvent> = events.hide()

    override val connectionFailures: Observable<ConnectionError> get() = failures.hide()

    override fun connect(source: String) = connect(builder.rxBleClient.getBleDevice(source))

    override fun connect(device: BluetoothDevice) = connect(device.address)

    /** Connecting to the device already linked or linking changes nothing; another device replaces it. */
    override fun connect(device: RxBleDevice) {
        synchronized(lock) {
            // A DISCONNECTED link to the same device, even one waiting for a retry, opens again
            // with a fresh retry count.
            if (target?.macAddress == device.macAddress && state != ConnectionState.DISCONNECTED) return
            target = device
            retries = 0
        }
        AppLogger.tag(tag).i("connect %s", device.macAddress)
        open()
    }

    override fun reconnect() {
        synchronized(lock) {
            // A pending retry also leaves the state DISCONNECTED, so reconnect opens at once, and
            // open cancels the timer.
            if (target == null || state != ConnectionState.DISCONNECTED) return
            retries = 0
        }
        open()
    }

    override fun refreshConnection() {
        // Reopens any link, even a CONNECTED one, and keeps the retry count.
        if (target != null) open()
    }

    override fun disconnect() = disconnect(DisconnectCause.Temporary(true, 0))

    override fun disconnect(cause: DisconnectCause) {
        // Raising attempt first makes any late callback of the current link fail its id check in
        // open.
        synchronized(lock) { attempt++ }
        retry.set(Disposable.disposed())
        link.set(Disposable.disposed())
        setDisconnected(cause)
    }

    /** Ends the link and forgets the device: reconnect() does nothing until the next connect. */
    override fun close() {
        disconnect(DisconnectCause.ActiveClose)
        target = null
    }

    override fun release() {
        close()
        // A disposed SerialDisposable at once disposes any value set on it later, so after this a
        // link cannot stay open and the operation queue no longer runs.
        disposables.dispose()
        link.dispose()
        retry.dispose()
    }

    override fun disconnectCause(): DisconnectCause = cause

    override fun setConnectMode(mode: ConnectMode) {
        autoConnect = mode == ConnectMode.AUTO
    }

    override fun setConfig(config: SdkConfig) {
        this.config = config
    }

    override fun setRetryPolicy(retryPolicy: DeviceInfo.RetryPolicy) {
        this.retryPolicy = retryPolicy
    }

    /** How long a link may take to open, in milliseconds (a link in AUTO mode waits without end). */
    override val timeout: Long get() = config.connectTimeout * 1000L

    override fun setBluetoothDevice(device: BluetoothDevice) {
        // Only sets the target: nothing opens and the retry count stays as it is.
        target = builder.rxBleClient.getBleDevice(device.address)
    }

    override val bluetoothDevice: BluetoothDevice? get() = target?.bluetoothDevice

    override fun connectedDevice(): BluetoothDevice? =
        if (state >= ConnectionState.PRE_CONNECTED) target?.bluetoothDevice else null

    override fun connectedTime(): Long = linkedAt

    /**
     * Available from PRE_CONNECTED on, so on-connected actions can use it.
     */
    override val transport: RxBleConnection get() = connection?.rxBleConnection ?: throw bleDisconnectException()

    override fun bleDisconnectException(): BleDisconnectedException = BleDisconnectedException(target?.macAddress ?: "", 0)

    override fun addOnConnectedAction(action: BleDevice.OnConnectedAction<in T>) {
        actions.add(action)
    }

    /** Runs [completable] after the ones enqueued before it; an error ends only that one. */
    override fun enqueue(completable: Completable) = operations.onNext(completable)

    /**
     * defer calls the supplier only when the operation's turn in the queue comes, not when it is
     * enqueued.
     */
    override fun performOperation(operation: Supplier<CompletableSource>) = enqueue(Completable.defer(operation))

    override fun setLogOptions(opt: LogOptions) = RxBleClient.updateLogOptions(opt)

    private fun open() {
        val device = target ?: return
        // This link's callbacks compare against this id; any later open or disconnect makes them
        // do nothing.
        val id = synchronized(lock) { ++attempt }
        // Cancels a pending retry timer, so an open started by hand is not followed by a second
        // one.
        retry.set(Disposable.disposed())
        // Replacing the link disposes the one before, which closes it without an error.
        link.set(Disposable.disposed())
        connection = null
        if (!builder.bluetoothHelper.isEnabled()) {
            // No link is tried, and the BtDisabled cause lets the Bluetooth observer reopen once
            // Bluetooth is back on.
            setDisconnected(DisconnectCause.BtDisabled)
            return
        }
        // CONNECTING is set when link.set below subscribes.
        var opening = device.establishConnection(autoConnect).doOnSubscribe { setState(ConnectionState.CONNECTING) }
        if (!autoConnect) {
            // Only the first item is timed. If no connection arrives within the timeout (30000 ms
            // when connectTimeout is 30), the chain fails with a TimeoutException and goes to
            // onFailed. The never indicator means no timeout applies once connected.
            opening = opening.timeout(Observable.timer(timeout, TimeUnit.MILLISECONDS)) { Observable.never<Long>() }
        }
        link.set(opening
            .switchMap { rxBleConnection -> setup(device, rxBleConnection) }
            .concatMap { connection ->
                this.connection = connection
                connection.performSetup(connection.rxBleConnection)
                setState(ConnectionState.PRE_CONNECTED)
                // Each action is deferred, so it starts only after the one before has completed.
                // The first error skips the rest and is wrapped so that onFailed does not retry.
                // With no actions, the concat completes at once.
                Completable.concat(actions.map { action -> Completable.defer { action.onConnected(this, connection) } })
                    .onErrorResumeNext { Completable.error(ActionFailed(it)) }
                    .andThen(Observable.just(connection))
            }
            .subscribe({ if (id == attempt) onConnected() }, { if (id == attempt) onFailed(it) }))
    }

    /** Finds the main service's characteristics and switches its notifications on. */
    private fun setup(device: RxBleDevice, rxBleConnection: RxBleConnection): Observable<T> =
        rxBleConnection.discoverServices()
            .flatMap { it.getService(builder.mainServiceUUID) }
            .flatMapObservable { service ->
                val write = service.getCharacteristic(builder.mainWriteUUID)
                    ?: throw BleCharacteristicNotFoundException(builder.mainWriteUUID)
                // A missing write or notify characteristic fails the link with a plain error,
                // which onFailed may retry.
                val notify = service.getCharacteristic(builder.mainNotifyUUID)
                    ?: throw BleCharacteristicNotFoundException(builder.mainNotifyUUID)
                // The connection is built only when setupNotification emits the frames observable.
                rxBleConnection.setupNotification(notify, NotificationSetupMode.DEFAULT).map { frames ->
                    val params = GattConnection.ConnectionParams(rxBleConnection, device.macAddress)
                    params.mtu = rxBleConnection.mtu
                    params.mainWriteCharacteristic = write
                    params.mainNotifyObservable = frames
                    builder.connectionFactory.create(params)
                }
            }

    private fun onConnected() {
        // After a success, a later drop gets the full retry count again.
        synchronized(lock) { retries = 0 }
        linkedAt = System.currentTimeMillis()
        setState(ConnectionState.CONNECTED)
    }

    private fun onFailed(error: Throwable) {
        val actionFailed = error is ActionFailed
        // The action's own exception is the one logged and reported.
        val reason = if (error is ActionFailed) error.cause!! else error
        AppLogger.tag(tag).w(reason, "link failed")
        link.set(Disposable.disposed())
        // The status comes from a BleDisconnectedException, else -1. The last argument is false
        // only for an action's failure.
        failures.onNext(ConnectionError(reason, (reason as? BleDisconnectedException)?.state ?: -1, !actionFailed))
        setDisconnected(DisconnectCause.Failed(reason))
        // Example with maxRetries 3: the first three failures set retries to 1, 2 and 3, and each
        // schedules an open. The fourth finds 3 and stops. A refused action, or a target cleared
        // by close, never retries.
        val again = synchronized(lock) {
            (!actionFailed && target != null && retries < retryPolicy.maxRetries).also { if (it) retries++ }
        }
        if (again) {
            // open does not reset retries, so the count carries across tries until a success,
            // connect or reconnect.
            retry.set(Completable.timer(retryPolicy.delayMillis, TimeUnit.MILLISECONDS).subscribe { open() })
        }
    }

    private fun setDisconnected(cause: DisconnectCause) {
        // Set before setState, so the ConnectorEvent sent there carries this cause.
        this.cause = cause
        connection = null
        // Only a Temporary cause can suppress the event, through its notify flag.
        setState(ConnectionState.DISCONNECTED, cause !is DisconnectCause.Temporary || cause.notify)
    }

    private fun setState(state: ConnectionState, notify: Boolean = true) {
        synchronized(lock) {
            // No change means no event: a new cause that arrives while already DISCONNECTED is
            // stored but not announced.
            if (stateSubject.value == state) return
            AppLogger.tag(tag).i("state %s", state)
            stateSubject.onNext(state)
        }
        if (notify) events.onNext(ConnectorEvent(state, cause))
    }

    /** An on-connected action's error, told apart from the link's own. */
    private class ActionFailed(cause: Throwable) : RuntimeException(cause)

    private companion object {
        const val RETRY_DELAY_MS = 2000L
    }
}
