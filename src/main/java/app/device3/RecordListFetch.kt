/*
 * Requests a record list with type 5 command 80 and assembles the answer, which must arrive as
 * type 5 packets with commands 81 through 87 in strict order. runPackets subscribes the collector
 * to the filtered packets before sending the request, so an early reply is not lost.
 * PacketCollector keeps each payload and the last command seen. On 87 it parses all payloads into
 * records, emits them and completes, while a gap, repeat or wrong start fails with
 * SyncDataError(2).
 */
package app.device3

import app.device.config.DeviceInfo
import app.device2.SyncDataError
import app.fitness.RawMessage
import app.semaphore.ReleaseSemaphore
import app.sync.Parser
import command.QueuedEmitter
import command.ReleasingObserver
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Predicate
import packet.Packet
import parser.RecordListParser
import protocol.ProtocolQueue
import record.Record
import java.util.concurrent.TimeUnit

/** Fetches a record list that the device sends as packets 81..87. */
class RecordListFetch : QueuedEmitter<List<Record>>() {
    override fun runPackets(
        emitter: ObservableEmitter<List<Record>>,
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    ) {
        val collector =
            PacketCollector(
                emitter,
                releaseSemaphore,
            )
        // timeout applies to each gap: the fetch fails if 15 seconds pass without a matching
        // packet, before the first one or between any two.
        fcProtocolQueue.receivePackets().filter(ListPacketFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .subscribe(collector)
        try {
            fcProtocolQueue.sendPacket(
                Packet(
                    5,
                    80,
                ),
                releaseSemaphore,
            )
        } catch (e: Exception) {
            // A failed send goes through the collector, so it ends the fetch the same way a packet
            // error does.
            collector.onError(e)
        }
    }

    object ListPacketFilter : Predicate<Packet> {
        override fun test(t: Packet): Boolean {
            val category = t.type
            val code = t.command
            // 81 and 87 fit in a signed byte, so the byte comparison covers exactly commands
            // 81..87.
            return category == 5.toByte() && code >= 81.toByte() && code <= 87.toByte()
        }
    }

    inner class PacketCollector(
        emitter: ObservableEmitter<List<Record>>,
        releaseSemaphore: ReleaseSemaphore
    ) : ReleasingObserver<Packet, List<Record>>(emitter, releaseSemaphore) {
        /**
         * One slot per expected packet, 81 through 87; lastCode 0 means nothing has been accepted
         * yet.
         */
        private val chunks = ArrayList<ByteArray>(7)
        private var lastCode: Byte = 0

        override fun onNext(packet: Packet) {
            try {
                handlePacket(packet)
            } catch (e: Exception) {
                // Fatal errors are rethrown; all others end the fetch through onError.
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }

        private fun handlePacket(packet: Packet) {
            // Accept 81 as the first packet, then only the code right after the last one.
            val currentCode = packet.command
            // Byte subtraction is done as Int, so 83 after 82 gives 1 and is accepted, while 84
            // after 82 gives 2 and a repeated 82 gives 0, both rejected.
            when {
                lastCode == 0.toByte() && currentCode == 81.toByte() ||
                    currentCode - lastCode == 1 -> {
                    // in order; accept
                }
                else -> {
                    onError(SyncDataError(2))
                    return
                }
            }

            // A packet with null data still advances lastCode but adds no chunk.
            packet.data?.let(chunks::add)
            lastCode = currentCode
            if (currentCode == 87.toByte()) {
                val parsed =
                    Parser.parse(
                        RawMessage(
                            2,
                            chunks,
                            DeviceInfo(null),
                        ),
                        RecordListParser(),
                    )
                // A null parse result emits nothing, but the fetch still completes.
                if (parsed != null) {
                    emitter.onNext(parsed)
                }
                onComplete()
            }
        }
    }
}
