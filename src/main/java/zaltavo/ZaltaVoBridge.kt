/*
 * Bridges the ZaltaVo SDK and a BLE connection in both directions: bytes the SDK passes to toSend
 * are written to the watch's write characteristic, and notification frames from the watch go to
 * the receiver callback the SDK registered. start must run first; it stores the connection, sets
 * started, registers btMsgCallback and subscribes. stop clears that shared state, disposes the
 * subscription and closes the SDK channel. While started is false, SDK sends and callback
 * registrations are ignored.
 */
package zaltavo

import lb.Connection
import com.alibaba.aliagentsdk.ZaltaVoSdk
import com.alibaba.aliagentsdk.callback.BtMsgCallback
import com.alibaba.aliagentsdk.callback.IBtReceiverCallback
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.polidea.rxandroidble3.NotificationSetupMode
import util.ByteUtils
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.UUID

open class ZaltaVoBridge(
    private val connector: InternalConnector,
    private val zaltaVo: ZaltaVoSdk
) {

    /**
     * Gates traffic in both directions; volatile so the values set in start and stop are seen by
     * readers on other threads.
     */
    @Volatile
    protected var started: Boolean = false

    /**
     * Null until the SDK registers one, so frames arriving earlier are logged and dropped.
     */
    @Volatile
    private var receiverCallback: IBtReceiverCallback? = null

    private var connection: Connection? = null
    private var disposable: Disposable? = null

    private val btMsgCallback: BtMsgCallback = object : BtMsgCallback {
        override fun setReceivedCallBack(callback: IBtReceiverCallback) {
            // A registration arriving before start or after stop is discarded.
            if (started) receiverCallback = callback
        }

        override fun toSend(bytes: ByteArray) {
            timber.log.Timber.tag(TAG).i("Receive Ali isStarted:%b, data:%s" , started, ByteUtils.bytesToHex(bytes))
            // Each SDK send runs as its own subscription; a failed write is only logged, and sends
            // while stopped are dropped.
            if (started) writeBytes(bytes)
                .subscribe({}, SendErrorLogger)
        }
    }

    open fun writeBytes(bytes: ByteArray): Completable {
        // Local snapshot, so the null check and the writes below use the same connection even if
        // stop clears the field meanwhile.
        val connection = connection
        return if (connection == null) {
            // With no connection, the returned Completable fails with a disconnect error instead
            // of throwing.
            Completable.error(BleDisconnectedException())
        } else {
            // With an mtu of 20, a 20-byte payload goes out as one write, and a 50-byte payload as
            // a long write in batches of at most 20 bytes.
            if (bytes.size <= connection.mtu) {
                connection.rxBleConnection.writeCharacteristic(writeUuid, bytes).ignoreElement()
            } else {
                // Payload is larger than the MTU, so send it as a long write split into MTU-sized batches
                val split = connection.rxBleConnection.createNewLongWriteBuilder()
                split.setBytes(bytes)
                split.setCharacteristicUuid(writeUuid)
                split.setMaxBatchSize(connection.mtu)
                split.build().ignoreElements()
            }
        }
    }

    companion object {
        const val TAG: String = "Fc#ZaltaVoNew"

        val serviceUuid: UUID =
            UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")
        val writeUuid: UUID =
            UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb")
        val notifyUuid: UUID =
            UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb")
    }

    /**
     * The notify characteristic comes from result, while writes always use the fixed writeUuid.
     */
    fun start(connection: Connection, result: ZaltaVoFeature.CharacteristicPair, initMessage: String?) {
        this.connection = connection
        start(connection.rxBleConnection.setupNotification(result.notify, NotificationSetupMode.DEFAULT), initMessage)
    }

    /** Starts the link on [received]: the watch's frames, once their channel is set up. */
    protected fun start(received: Observable<Observable<ByteArray>>, initMessage: String?) {
        started = true
        // The callback checks started, which is already true here, so SDK sends and registrations
        // are accepted from this point.
        zaltaVo.setBtMsgCallback(btMsgCallback)
        disposable = received
            .flatMap { bytes ->
                // Initialise the Ali message channel once the notification is set up
                initBtMsg(initMessage)
                return@flatMap bytes
            }.subscribe({
                timber.log.Timber.tag(TAG).i("Upload Ali callback:%s, data:%s" , receiverCallback, ByteUtils.bytesToHex(it))
                try {
                    // A throwing callback is caught and logged, so one bad frame does not end the
                    // subscription.
                    receiverCallback?.onReceicerData(it)
                } catch (e: Exception) {
                    timber.log.Timber.tag(TAG).w(e)
                }
            }, UploadErrorLogger)
    }

    fun stop() {
        // Repeated calls do nothing, so closeBtMsg runs at most once per start.
        if (!started) {
            return
        }
        started = false
        connection = null
        receiverCallback = null
        disposable?.dispose()
        zaltaVo.closeBtMsg()
    }

    fun release() {
        stop()
    }

    private fun initBtMsg(source: String?) {
        timber.log.Timber.tag(TAG).i("initBtMsg:%s",source)
        // Posted to the main thread and not awaited; the outcome only reaches the listener, which
        // logs it.
        Completable.fromAction { zaltaVo.initBtMsg(source, BtInitStateListener()) }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }
}
