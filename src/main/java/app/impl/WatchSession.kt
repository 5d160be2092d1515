package app.impl

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import app.codes.Event
import app.core.init.Initializer
import app.device.config.DeviceInfo
import app.device.parser.DeviceApi
import app.device.parser.PacketDecoder
import app.protocol.BandProtocol
import app.sdk.FitConnector
import auth.AuthenticatedException
import ble2.ConnectionState
import ble2.GattConnection
import com.pritezo.fitcloud.sdk.internal.ExecutorHub
import brarenex.SampleRecord
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleConnection
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import lb.Connection
import logging.AppLogger
import model.RawSyncData
import packet.Packet
import protocol.ProtocolQueue
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The session with one watch over the BLE client: each packet is one write of
 * [group][command][payload] to [WRITE_UUID], and the watch answers in the same frame on
 * [NOTIFY_UUID]. After the link opens the session logs in (group 1: key 1 binds, key 2 logs in;
 * status byte 0 = ok), sends the user info and the time, then reports CONNECTED.
 */
class WatchSession(private val application: Application, private val bleClient: RxBleClient) : FitConnector {

    private val state = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED)
    private val errors = PublishSubject.create<Throwable>().toSerialized()
    private val events = PublishSubject.create<Event>().toSerialized()
    private val link = CompositeDisposable()

    @Volatile
    private var connection: RxBleConnection? = null

    @Volatile
    private var queue: ProtocolQueue? = null

    @Volatile
    private var address = ""

    private val incoming = PublishSubject.create<Packet>().toSerialized()
    private val syncState = PublishSubject.create<Int>().toSerialized()
    private val configFeature = ConfigFeature(this)
    private val decoder = PacketDecoder(this)

    override fun getDeviceApi(): DeviceApi = configFeature

    override fun getRepository(): FitConnector.Repository = object : FitConnector.Repository {
        override fun sendPvData(records: List<SampleRecord>): Completable =
            exchange(Packet(0x02, 0xAB, PvEncoder.encode(records)), 0x02, 0xAB).ignoreElement()
    }

    override fun observeSyncState(): Observable<Int> = syncState.hide()

    /**
     * One kind at a time: (5,1,[kind]) asks for it, the watch answers (5,7) to start, one (5,0x30)
     * per record and (5,8,[kind, count (4 bytes)]) to end; the phone confirms with (5,0x20,[1]) when
     * all records arrived, [0] when not.
     */
    override fun syncData(): Observable<RawSyncData> {
        val info = configFeature.getDeviceInfo()
        return Observable.fromIterable(SYNC_KINDS.withIndex())
            .concatMapSingle { (index, kind) ->
                val records = ArrayList<ByteArray>()
                val end = incoming.filter { it.type.toInt() == 5 }
                    .takeUntil { it.matches(0x05, 0x08) }
                    .doOnNext { if (it.matches(0x05, 0x30)) records.add(it.payload ?: ByteArray(0)) }
                    .lastOrError()
                awaitAfter(end, Packet(0x05, 0x01, byteArrayOf(kind.toByte())))
                    .timeout(Initializer.config.writeTimeout.toLong(), TimeUnit.SECONDS)
                    .flatMap { end ->
                        val expected = end.payload?.let { if (it.size >= 5) util.ByteUtils.readIntBytes(it, 1, 4, true) else -1 } ?: -1
                        val whole = expected == records.size
                        send(Packet(0x05, 0x20, byteArrayOf(if (whole) 1 else 0)))
                            .andThen(Single.just(RawSyncData(kind, records, info)))
                    }
                    .doOnSuccess { syncState.onNext((index + 1) * 100 / SYNC_KINDS.size) }
            }
            .doOnSubscribe { syncState.onNext(0) }
            .doOnComplete { syncState.onNext(127) }
            .doOnError { syncState.onNext(if (isConnected()) -4 else -1) }
    }

    override fun getApplication(): Application = application

    override fun getLifecycle(): FitConnector.Lifecycle = object : FitConnector.Lifecycle {
        override fun getEvents(): Observable<Event> = events.hide()
    }

    override fun getAlarmAbility(): FitConnector.AlarmAbility = object : FitConnector.AlarmAbility {
        override fun requestAlarmList(): Single<List<FcAlarm>> =
            exchange(Packet(0x02, 0x03), 0x02, 0x03).map { BandProtocol.parseAlarms(it) }

        override fun setAlarmList(alarms: List<FcAlarm>): Completable =
            exchange(BandProtocol.buildAlarmsRequest(alarms), 0x02, 0x02).ignoreElement()
    }

    override fun getDeviceManager(): FitConnector.DeviceManager = object : FitConnector.DeviceManager {
        override fun unbindDevice(): Single<Boolean> =
            exchange(Packet(0x02, 0x0F), 0x02, 0x0F).map { true }.doOnSuccess { disconnect() }
    }

    override fun getState(): ConnectionState = state.value ?: ConnectionState.DISCONNECTED

    override fun observerConnectionState(): Observable<ConnectionState> = state.distinctUntilChanged()

    override fun observeErrors(): Observable<Throwable> = errors.hide()

    /** The last connect, to try again after a drop; a bind that went through is retried as a login. */
    @Volatile
    private var lastConnect: ((Boolean) -> Unit)? = null

    @Volatile
    private var retries = 0

    override fun connect(address: String, userId: String, bind: Boolean, isMale: Boolean, age: Int, height: Float, weight: Float) {
        link.clear()
        lastConnect = { connected -> connect(address, userId, bind && !connected, isMale, age, height, weight) }
        state.onNext(ConnectionState.CONNECTING)
        link.add(bleClient.getBleDevice(address).establishConnection(false)
            .flatMap { connection ->
                this.connection = connection
                this.address = address
                queue = ProtocolQueue(address, { packet -> write(connection, packet) })
                state.onNext(ConnectionState.PRE_CONNECTED)
                // The notifications are subscribed first, so the login's answers are not missed.
                connection.setupNotification(NOTIFY_UUID).flatMap { frames ->
                    Observable.merge(frames, login(userId, bind, isMale, age, height, weight)
                        .andThen(exchange(Packet(0x02, 0x50), 0x02, 0x51).ignoreElement())
                        .doOnComplete {
                            retries = 0
                            state.onNext(ConnectionState.CONNECTED)
                        }
                        .toObservable<ByteArray>())
                }
            }
            .subscribe({ frame -> onFrame(frame) }, { fail(it) }))
    }

    private fun login(userId: String, bind: Boolean, isMale: Boolean, age: Int, height: Float, weight: Float): Completable =
        exchange(Packet(0x01, if (bind) 0x01 else 0x02, userId.toByteArray()), 0x01, if (bind) 0x01 else 0x02)
            .flatMapCompletable { reply ->
                val status = reply.payload?.firstOrNull()?.toInt() ?: -1
                if (status == 0) Completable.complete() else Completable.error(AuthenticatedException(status))
            }
            .andThen(send(BandProtocol.buildUserInfoRequest(isMale, age, height, weight)))
            .andThen(send(BandProtocol.buildTimeSyncRequest(System.currentTimeMillis())))

    /**
     * A drop or failed attempt is reported, then the last connect is tried again after
     * [RETRY_DELAY_MS], at most SdkConfig.maxRetries times in a row; a refused login is not retried.
     */
    private fun fail(throwable: Throwable) {
        val connected = getState() >= ConnectionState.CONNECTED
        if (connected) syncState.onNext(-1)
        AppLogger.tag(TAG).w(throwable, "link failed")
        val again = lastConnect
        close(throwable)
        if (again != null && throwable !is AuthenticatedException && retries < Initializer.config.maxRetries) {
            retries++
            lastConnect = again
            link.add(Completable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS).subscribe { again(connected) })
        }
    }

    private fun close(cause: Throwable?) {
        // The link goes first, so closing the connection reports no second error.
        link.clear()
        lastConnect = null
        connection?.let { if (it.isOpen) it.close() }
        connection = null
        queue = null
        if (cause != null) errors.onNext(cause)
        state.onNext(ConnectionState.DISCONNECTED)
    }

    private fun write(connection: RxBleConnection, packet: Packet) {
        val payload = packet.payload ?: ByteArray(0)
        val frame = ByteArray(2 + payload.size)
        frame[0] = packet.type
        frame[1] = packet.command
        System.arraycopy(payload, 0, frame, 2, payload.size)
        connection.writeCharacteristic(WRITE_UUID, frame).blockingGet()
    }

    private fun onFrame(frame: ByteArray) {
        if (frame.size < 2) return
        val packet = Packet(frame[0], frame[1], frame.copyOfRange(2, frame.size))
        queue?.onPacket(packet)
        when {
            packet.matches(0x02, 0x51) -> configFeature.onDeviceInfo(DeviceInfo(packet.payload))
            packet.matches(0x02, 0x1C) -> packet.payload?.getOrNull(1)?.let { configFeature.onBattery(it) }
            packet.type.toInt() == 0x02 -> configFeature.onConfig(packet.code, packet.payload)
        }
        incoming.onNext(packet)
        decoder.parsePacket(packet)?.let { events.onNext(it) }
    }

    override fun disconnect() = close(null)

    override fun send(packet: Packet): Completable = Completable.fromAction {
        val current = queue ?: throw IllegalStateException("not connected")
        current.send(packet, null)
    }

    override fun exchange(packet: Packet, type: Int, command: Int): Single<Packet> =
        awaitAfter(incoming.filter { it.matches(type, command) }.firstOrError(), packet)
            .timeout(Initializer.config.writeTimeout.toLong(), TimeUnit.SECONDS)

    /** Listens with [answer] first, then writes [packet]: the watch may answer within the write. */
    private fun <T : Any> awaitAfter(answer: Single<T>, packet: Packet): Single<T> = Single.create { emitter ->
        emitter.setDisposable(answer.subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }))
        send(packet).subscribe({}, { emitter.tryOnError(it) })
    }

    override fun packets(): Observable<Packet> = incoming.hide()

    override fun getConnection(): Connection? = connection?.let {
        val params = GattConnection.ConnectionParams(it, address)
        params.mtu = it.mtu
        params.mainWriteCharacteristic = BluetoothGattCharacteristic(WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, 0)
        params.mainNotifyObservable = Observable.never()
        Connection(params, executors, 188, PublishSubject.create())
    }

    private val executors by lazy { ExecutorHub.COMPANION.createDefault() }

    override fun close() = close(null)

    companion object {
        private const val TAG = "Fc#WatchSession"
        private const val RETRY_DELAY_MS = 2000L
        /** Steps, sleep, heart rate, blood oxygen, workouts, today's totals. */
        private val SYNC_KINDS = listOf(1, 2, 3, 4, 16, 255)
        val WRITE_UUID: UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb")
        val NOTIFY_UUID: UUID = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb")
    }
}
