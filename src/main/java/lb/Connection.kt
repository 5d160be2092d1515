package lb

import app.semaphore.ReleaseSemaphoreImpl
import ble2.GattConnection
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import command.QueuedEmitter
import executor.SdkExecutor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.Subject
import logging.AppLogger
import packet.Packet
import protocol.ProtocolQueue
import runqueue.FifoRunnableEntry
import runqueue.FifoRunnableQueue

/**
 * The SDK's connection to the watch's main service. Each packet is one write of
 * [group][command][payload] on the write characteristic, and the watch answers in the same frame
 * on the notify characteristic (in raw mode a frame is handed on whole). Operations run one at a
 * time, by priority and then in order: the next starts once the running one released its semaphore.
 */
class Connection(
    params: ConnectionParams,
    private val executor: SdkExecutor,
    val packetSize: Int,
    private val received: Subject<Packet>
) : GattConnection(params) {

    val protocolQueue = ProtocolQueue(macAddress, { packet -> write(packet) }, { bytes -> writeFrame(bytes) })
    private val operations = FifoRunnableQueue()
    private var frames: Disposable? = null

    @Volatile
    private var running: ReleaseSemaphoreImpl? = null

    @Volatile
    private var runningEmitter: ObservableEmitter<*>? = null

    @Volatile
    var isClosed = false
        private set

    /** Starts reading the watch's frames and the operation queue. */
    override fun performSetup(bleSetup: RxBleConnection) {
        frames = notifyObservable.subscribe({ onFrame(it) }, { close() }, { close() })
        executor.ioExecutor().execute { runOperations() }
    }

    /** Queues [operation]; it fails with a disconnect when the connection closed before it ran. */
    fun <T : Any> operation(operation: QueuedEmitter<T>): Observable<T> = Observable.create { emitter ->
        if (isClosed) {
            emitter.tryOnError(BleDisconnectedException(macAddress, 0))
            return@create
        }
        operations.enqueue(FifoRunnableEntry(Runnable {
            if (emitter.isDisposed) return@Runnable
            if (isClosed) {
                emitter.tryOnError(BleDisconnectedException(macAddress, 0))
                return@Runnable
            }
            val semaphore = ReleaseSemaphoreImpl()
            running = semaphore
            runningEmitter = emitter
            try {
                operation.runPackets(emitter, semaphore, protocolQueue)
            } catch (e: Exception) {
                semaphore.release()
                emitter.tryOnError(e)
            }
            semaphore.awaitRelease()
        }, operation.priority.value, operation))
    }

    /** The queue's thread: it ends at the stop entry, or when the executor is shut down. */
    private fun runOperations() {
        try {
            while (true) {
                val entry = operations.take()
                if (entry.tag === STOP) return
                entry.run()
            }
        } catch (e: InterruptedException) {
            AppLogger.tag(TAG).w("operation queue of %s interrupted", macAddress)
        }
    }

    private fun write(packet: Packet) {
        val payload = packet.payload ?: ByteArray(0)
        val frame = ByteArray(2 + payload.size)
        frame[0] = packet.type
        frame[1] = packet.command
        System.arraycopy(payload, 0, frame, 2, payload.size)
        writeFrame(frame)
    }

    private fun writeFrame(frame: ByteArray) {
        if (isClosed) throw BleDisconnectedException(macAddress, 0)
        rxBleConnection.writeCharacteristic(writeCharacteristic.uuid, frame).blockingGet()
    }

    private fun onFrame(frame: ByteArray) {
        if (protocolQueue.isRawMode) {
            protocolQueue.onRawData(frame)
            return
        }
        if (frame.size < 2) return
        val packet = Packet(frame[0], frame[1], frame.copyOfRange(2, frame.size))
        protocolQueue.onPacket(packet)
        received.onNext(packet)
    }

    /**
     * Ends the connection: the running operation and the queued ones fail with a disconnect, in
     * their order. One that released its semaphore has ended, though its completion may still be
     * under way, and is left alone.
     */
    fun close() {
        if (isClosed) return
        isClosed = true
        AppLogger.tag(TAG).i("close %s", macAddress)
        frames?.dispose()
        if (running?.isReleased == false) runningEmitter?.tryOnError(BleDisconnectedException(macAddress, 0))
        running?.release()
        operations.enqueue(FifoRunnableEntry(Runnable {}, Int.MIN_VALUE, STOP))
    }

    private companion object {
        const val TAG = "Fc#Connection"
        val STOP = Any()
    }
}
