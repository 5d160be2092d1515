/*
 * Sends a fixed list of packet chunks through the protocol queue in order and reports progress
 * after each send. The semaphore is released after the loop, or in the catch if a send or emit
 * throws, and the error then goes to the emitter.
 */
package app.device3

import app.codec.PacketChunk
import packet.Packet
import protocol.ProtocolQueue
import app.semaphore.ReleaseSemaphore
import command.QueuedEmitter
import io.reactivex.rxjava3.core.ObservableEmitter
import watch.display.ProgressInfo

internal class PacketProgressOperation(
    private val packets: List<PacketChunk>
) : QueuedEmitter<ProgressInfo>() {

    override fun runPackets(emitter: ObservableEmitter<ProgressInfo>, releaseSemaphore: ReleaseSemaphore, fcProtocolQueue: ProtocolQueue) {
        try {
            var completeTotal = 0
            packets.forEach {
                fcProtocolQueue.sendPacket(it.packet, releaseSemaphore)
                completeTotal += it.count
                // Progress is cumulative; e.g. chunk counts 3 then 2 with total 5 give index 2 at
                // 60%, then index 4 at 100%.
                emitter.onNext(
                    ProgressInfo(
                        index = completeTotal - 1,
                        progress = (completeTotal.toFloat() / it.total * 100).toInt()
                    )
                )
            }
            releaseSemaphore.release()
            emitter.onComplete()
        } catch (throwable: Exception) {
            releaseSemaphore.release()
            emitter.tryOnError(throwable)
        }
    }
}
