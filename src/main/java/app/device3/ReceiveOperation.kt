/*
 * Requests a type-7 data sync from the band and collects the raw frames that follow into a list of
 * byte arrays. runPackets waits for the band's type-5/key-7 reply, sizes the result list from it,
 * switches the queue to raw mode and feeds the raw frames to ChunkReceiver. It sends the request
 * only after this chain is subscribed. ChunkReceiver stores data frames, checks the closing
 * frame's byte count against what it collected, answers with a status packet and emits the list
 * once. Raw mode is switched off when the chain ends or is disposed.
 */
package app.device3

import command.QueuedEmitter
import command.ReleasingObserver
import app.device2.SyncDataError
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import packet.Packet
import request.Priority
import app.semaphore.ReleaseSemaphore
import app.device.parser.SyncDataFeature
import protocol.ProtocolQueue
import util.ByteUtils
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

internal class ReceiveOperation(
    private val listener: SyncDataFeature.SyncSizeListener,
    priority: Priority = Priority.defaultPriority()
) : QueuedEmitter<List<ByteArray>>() {
    private val expectedType = 7
    /**
     * Set when the reply arrives; any frame seen while it is false ends the operation with
     * SyncDataError.
     */
    private var started = false

    private lateinit var result: ArrayList<ByteArray>

    internal inner class ChunkReceiver(
        emitter: ObservableEmitter<List<ByteArray>>,
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    ) : ReleasingObserver<ByteArray, List<ByteArray>>(emitter, releaseSemaphore) {
        private val queue: ProtocolQueue
        private val releaseSemaphore: ReleaseSemaphore
        private var temp: ByteArray? = null

        init {
            this.releaseSemaphore = releaseSemaphore
            queue = fcProtocolQueue
        }

        // 8-byte frame (AB 00 00 09 ...) that is held back until the next frame shows whether it ends the transfer
        fun isMarkerPacket(bArr: ByteArray): Boolean {
            return bArr.size == 8 && bArr[0].toInt() == -85 && bArr[1].toInt() == 0 && bArr[2].toInt() == 0 && bArr[3].toInt() == 9
        }

        // 9-byte frame (05 00 08 00 04 ...) that closes the transfer and carries the total byte count
        private fun isEndPacket(bArr: ByteArray): Boolean {
            return bArr.size == 9 && bArr[0].toInt() == 5 && bArr[1].toInt() == 0 && bArr[2].toInt() == 8 && bArr[3].toInt() == 0 && bArr[4].toInt() == 4
        }

        override fun onNext(data: ByteArray) {
            try {
                handlePacket(data)
            } catch (exception: Exception) {
                // Fatal errors are rethrown; any other failure while handling a frame ends the
                // operation through onError.
                Exceptions.throwIfFatal(exception)
                onError(exception)
            }
        }

        @Throws(Exception::class)
        private fun handlePacket(packet: ByteArray) {
            if (!started) {
                onError(SyncDataError(expectedType))
                return
            }

            // A held marker followed by the end frame closes the transfer, and the marker itself
            // is not stored. Example: marker bytes 6 and 7 of 0x01 and 0x2C give expectedLength
            // 300, which is acknowledged. Success depends only on whether the end frame's 4-byte
            // count at offset 5 equals the summed size of all stored frames.
            val pending = temp
            if (pending != null && isEndPacket(packet)) {
                val lsb = pending[7].toInt() and 0xFF
                val msb = pending[6].toInt() and 0xFF
                val expectedLength = ((msb shl 8) or lsb) and 0xFFFF
                val actualLength = ByteUtils.readIntBytes(packet, 5, 4, true)
                var result = 0
                if (actualLength == this@ReceiveOperation.result.sumOf { it.size }) {
                    result = 1
                }

                // Raw mode is turned off before the acknowledgement and the status packet are
                // sent; errors from the acknowledgement are discarded.
                queue.setRawMode(false)
                queue.acknowledge(false, expectedLength).onErrorComplete().subscribe()
                // Payload 0 confirms a complete transfer, 1 reports a size mismatch
                queue.send(
                    Packet(5, 32, byteArrayOf(if (result != 0) 0.toByte() else 1.toByte())),
                    releaseSemaphore
                )

                if (result != 0) {
                    emitter.onNext(this@ReceiveOperation.result)
                    onComplete()
                } else {
                    onError(SyncDataError(expectedType))
                }
                return
            }

            // Any other frame after a marker shows that the marker was ordinary data, so the
            // marker is stored and reported before the current frame.
            if (pending != null) {
                this@ReceiveOperation.result.add(pending)
                listener.onSyncSize(pending.size)
                temp = null
            }

            if (isMarkerPacket(packet)) {
                temp = packet
                return
            }

            this@ReceiveOperation.result.add(packet)
            listener.onSyncSize(packet.size)
        }
    }

    override val priority: Priority = priority

    override fun runPackets(
        emitter: ObservableEmitter<List<ByteArray>>,
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    ) {
        val receiver = ChunkReceiver(emitter, releaseSemaphore, fcProtocolQueue)
        fcProtocolQueue.packets()
            .filter(ResponseFilter)
            .timeout(15, TimeUnit.SECONDS)
            .firstElement()
            .flatMapObservable(Function { packet: Packet? ->
                started = true
                val header = packet!!.payload
                // Payload bytes 0 to 3 give the announced size, or 512 when the payload is
                // shorter. That value, clamped to 0..512 and divided by 20, sets only the list's
                // initial capacity: 100 gives 5 and 1000 gives 26.
                val totalSize =
                    if (header != null && header.size >= 4) ByteUtils.readIntBytes(header, 0, 4, true) else 512
                result = ArrayList((ceil(totalSize.coerceIn(0, 512).toFloat() / 20.0f)).toInt())
                fcProtocolQueue.setRawMode(true)
                // After the reply, a gap of more than 5 seconds between raw frames fails the
                // transfer.
                return@Function fcProtocolQueue.rawData().timeout(5, TimeUnit.SECONDS)
            } as Function<Packet, ObservableSource<out ByteArray>>)
            .doOnTerminate {
                fcProtocolQueue.setRawMode(false)
            }.doOnDispose { fcProtocolQueue.setRawMode(false) }.subscribe(receiver)
        // Sent after subscribing, so the reply cannot arrive before the filter listens; a send
        // failure goes straight to the receiver.
        try {
            fcProtocolQueue.send(Packet(5, 1, byteArrayOf(expectedType.toByte())), releaseSemaphore)
        } catch (e: Exception) {
            receiver.onError(e)
        }
    }

    private object ResponseFilter : Predicate<Packet> {
        override fun test(it: Packet): Boolean {
            return it.type == 5.toByte() && it.key == 7.toByte()
        }
    }

}
