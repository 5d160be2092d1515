package app.device3

import app.device.config.DeviceInfo
import app.fitness.HealthDataResult
import app.protocol.BandProtocol
import app.semaphore.ReleaseSemaphore
import command.ForwardingObserver
import command.QueuedEmitter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import packet.Packet
import protocol.ProtocolQueue
import util.ByteUtils
import java.util.concurrent.TimeUnit

/**
 * Reads up to [count] health summaries of a workout: (5,0x41,[sport time id (4 bytes), count]) is
 * answered by one (5,0x42) per summary, each read by BandProtocol.parseDailySummary; an empty
 * (5,0x42) ends the list early (keys chosen here, next to the sync's).
 */
class SportRecordRequest(
    private val sportTimeId: Int,
    private val count: Int,
    private val deviceInfo: DeviceInfo
) : QueuedEmitter<HealthDataResult>() {
    override fun runPackets(emitter: ObservableEmitter<HealthDataResult>, releaseSemaphore: ReleaseSemaphore, fcProtocolQueue: ProtocolQueue) {
        val request = Packet(0x05, 0x41, ByteUtils.intToBytes(sportTimeId, true) + count.toByte())
        fcProtocolQueue.packets().filter { it.matches(0x05, 0x42) }
            .timeout(15L, TimeUnit.SECONDS)
            .takeWhile { (it.payload?.size ?: 0) > 0 }
            .take(count.toLong())
            .map { BandProtocol.parseDailySummary(it, deviceInfo) }
            .mergeWith(Completable.fromAction { fcProtocolQueue.send(request, releaseSemaphore) })
            .subscribe(ForwardingObserver(emitter, releaseSemaphore))
    }
}
