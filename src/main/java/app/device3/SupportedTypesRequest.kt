package app.device3

import app.semaphore.ReleaseSemaphore
import command.ForwardingObserver
import command.QueuedEmitter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import packet.Packet
import protocol.ProtocolQueue
import java.util.concurrent.TimeUnit

/**
 * Asks the watch which health data types it keeps: (5,0x23) is answered by (5,0x24) with one
 * unsigned byte per type (keys chosen here, next to the sync's).
 */
class SupportedTypesRequest : QueuedEmitter<IntArray>() {
    override fun runPackets(emitter: ObservableEmitter<IntArray>, releaseSemaphore: ReleaseSemaphore, fcProtocolQueue: ProtocolQueue) {
        fcProtocolQueue.packets().filter { it.matches(0x05, 0x24) }.take(1)
            .timeout(15L, TimeUnit.SECONDS)
            .map { reply -> (reply.payload ?: ByteArray(0)).map { it.toInt() and 0xFF }.toIntArray() }
            .mergeWith(Completable.fromAction { fcProtocolQueue.send(Packet(0x05, 0x23), releaseSemaphore) })
            .subscribe(ForwardingObserver(emitter, releaseSemaphore))
    }
}
