package command

import app.core.init.Initializer
import app.semaphore.ReleaseSemaphore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import packet.Packet
import protocol.ProtocolQueue
import java.util.concurrent.TimeUnit

/**
 * A packet to send and the reply packet to wait for (none for a plain send). The SDK's one-packet
 * commands (imported as PacketOperation, Command, BaseCommand) are this class. With a reply, the
 * reply is the result, and none within the write timeout ends the operation with an error.
 */
abstract class PacketRequest<T : Any> : QueuedEmitter<T>() {
    abstract val send: Packet
    abstract val receive: Packet?

    override fun runPackets(emitter: ObservableEmitter<T>, releaseSemaphore: ReleaseSemaphore, fcProtocolQueue: ProtocolQueue) {
        val packet = send
        val expected = receive
        // The reply is listened for before the packet goes out: the watch may answer within the write.
        @Suppress("UNCHECKED_CAST")
        val reply = if (expected == null) Observable.empty() else fcProtocolQueue.packets()
            .filter { it.matches(expected) }.take(1)
            .timeout(Initializer.config.writeTimeout.toLong(), TimeUnit.SECONDS)
            .map { it as T }
        reply.mergeWith(Completable.fromAction { fcProtocolQueue.send(packet, releaseSemaphore) })
            .subscribe(ForwardingObserver(emitter, releaseSemaphore))
    }
}
