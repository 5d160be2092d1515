/*
 * Enqueues a fixed list of packets on the protocol queue in list order, giving each the same
 * release semaphore. It then completes the emitter without emitting any items.
 */
package command

import androidx.annotation.RestrictTo
import app.semaphore.ReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter
import packet.Packet
import protocol.ProtocolQueue

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class PacketBatch(val packets: List<Packet>) : QueuedEmitter<Unit>() {

    override fun runPackets(
        emitter: ObservableEmitter<Unit>,
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    ) {
        try {
            packets.forEach { fcProtocolQueue.enqueue(it, releaseSemaphore) }
            // Released once every packet is queued. If an enqueue throws, the catch releases
            // instead and passes the error to the emitter if it can still accept one.
            releaseSemaphore.release()
            emitter.onComplete()
        } catch (e: Exception) {
            releaseSemaphore.release()
            emitter.tryOnError(e)
        }
    }
}
