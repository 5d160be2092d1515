/*
 * Requests the list of records through the protocol queue and turns the reply packets into one
 * emitted List of Record, followed by completion. runPackets subscribes a PacketBatchObserver to
 * the filtered, time-limited packet stream before sending the request, and routes a send failure
 * into that same observer. The observer collects records across several reply packets in batch,
 * checks each entry's index against nextSequence, and emits once batch holds the total announced
 * in the payload. Any parse or timeout error ends the emission through onError of the observer,
 * which also holds the release semaphore.
 */
package app.packet

import app.battery.RemindAbility
import app.device2.PacketException
import command.QueuedEmitter
import command.ReleasingObserver
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit
import logging.Logger2
import packet.Packet
import protocol.ProtocolQueue
import io.reactivex.rxjava3.core.ObservableEmitter
import record.Record
import app.semaphore.ReleaseSemaphore
import time.Timestamp

class ListPacketObservable : QueuedEmitter<List<Record>>() {

    // Lets through only the reply to the records request.
    object ExpectedPacketFilter : Predicate<Packet> {
        /**
         * Because the filter sits before timeout, only accepted packets restart the 15-second
         * timer.
         */
        override fun test(t: Packet): Boolean {
            return t.type == 2.toByte()
                    && t.command == (-36).toByte()
        }
    }

    override fun runPackets(
        toEmit: ObservableEmitter<List<Record>>,
        releaseSemaphore: ReleaseSemaphore,
        queue: ProtocolQueue
    ) {
        val packetObserver: ReleasingObserver<Packet, List<Record>> =
            PacketBatchObserver(toEmit, releaseSemaphore)
        val packets = queue.packets()
        // If no matching packet arrives within 15 seconds of the previous one, timeout signals a
        // TimeoutException to the observer.
        packets.filter(ExpectedPacketFilter).timeout(
            15,
            TimeUnit.SECONDS
        ).subscribe(packetObserver)
        try {
            queue.send(
                Packet(2, -37),
                releaseSemaphore
            )
        } catch (e: Exception) {
            // A failed send ends the request through the same error path as a parse or timeout
            // failure.
            packetObserver.onError(e)
        }
    }

    inner class PacketBatchObserver(
        emitter: ObservableEmitter<List<Record>>,
        releaseSemaphore: ReleaseSemaphore
    ) : ReleasingObserver<Packet, List<Record>>(emitter, releaseSemaphore) {
        /**
         * Records from every reply packet accumulate here in arrival order until the total is
         * reached.
         */
        val batch: ArrayList<Record>
        /**
         * Expected index of the next entry; it carries over between packets, so after entries 0, 1
         * and 2 the next packet must start at 3.
         */
        var nextSequence = 0

        override fun onNext(packet: Packet) {
            // A truncated payload throws an index exception while parsing, which is logged and
            // turned into onError instead of escaping onNext.
            try {
                parseRecords(packet)
            } catch (e: Exception) {
                Logger2.log(e)
                onError(e)
            }
        }

        // Payload: total, count, then entries of index, type, 16-bit length and the record fields.
        fun parseRecords(packet: Packet) {
            val payload = packet.payload
            if (payload == null || payload.size < 2) {
                onError(PacketException(packet))
                return
            }
            // Masking reads the byte as unsigned: byte -56 becomes 200.
            val total = payload[0].toInt() and 0xFF
            val count = payload[1].toInt() and 0xFF
            // A zero total or zero count yields an empty list; apart from this check, count is not
            // used.
            if (total <= 0 || count <= 0) {
                emitter.onNext(emptyList())
                emitter.onComplete()
                return
            }
            var currentIdx = 2
            while (currentIdx < payload.size) {
                var nextIdx = currentIdx
                val idx = payload[nextIdx++].toInt() and 0xFF
                // An out-of-sequence entry stops parsing of the rest of this packet, while records
                // already added stay in the batch.
                if (idx != nextSequence) break
                nextSequence++
                val type = payload[nextIdx++].toInt() and 0xFF
                // Two bytes big-endian: 0x01, 0x2C gives 300.
                val len = ((payload[nextIdx++].toInt() and 0xFF) shl 8) or
                        (payload[nextIdx++].toInt() and 0xFF)
                val ability = RemindAbility.fromCode(type)
                if (ability != null) {
                    val record = Record(ability)
                    // Enabled only when the byte is exactly 1.
                    record.enabled = payload[nextIdx++].toInt() == 1
                    record.repeat = payload[nextIdx++].toInt() and 0xFF
                    // Byte 1 gives TIMES and any other value gives PERIOD.
                    record.period =
                        if (payload[nextIdx++] == 1.toByte()) Record.PeriodKind.TIMES else Record.PeriodKind.PERIOD
                    record.window =
                        ((payload[nextIdx++].toInt() and 0xFF) shl 8) or
                                (payload[nextIdx++].toInt() and 0xFF)
                    record.limit =
                        ((payload[nextIdx++].toInt() and 0xFF) shl 8) or
                                (payload[nextIdx++].toInt() and 0xFF)
                    record.span =
                        ((payload[nextIdx++].toInt() and 0xFF) shl 8) or
                                (payload[nextIdx++].toInt() and 0xFF)
                    val active = payload[nextIdx++].toInt() == 1
                    val hour =
                        ((payload[nextIdx++].toInt() and 0xFF) shl 8) or
                                (payload[nextIdx++].toInt() and 0xFF)
                    val minute =
                        ((payload[nextIdx++].toInt() and 0xFF) shl 8) or
                                (payload[nextIdx++].toInt() and 0xFF)
                    record.timestamp = Timestamp(active, hour, minute)
                    // count2 values follow, two bytes each, so 3 consumes 6 bytes.
                    val count2 = payload[nextIdx++].toInt() and 0xFF
                    val devices: MutableList<Int> =
                        ArrayList<Int>()
                    for (d in 0..<count2) {
                        val dev = ((payload[nextIdx++].toInt() and 0xFF) shl 8) or
                                (payload[nextIdx++].toInt() and 0xFF)
                        devices.add(dev)
                    }
                    record.times = devices
                    // Title and content lengths are single bytes, so at most 255 bytes each, and a
                    // zero length gives an empty string without decoding.
                    val nameLen = payload[nextIdx++].toInt() and 0xFF
                    record.title =
                        if ((nameLen == 0)) "" else String(payload, nextIdx, nameLen, Charsets.UTF_8)
                    nextIdx += nameLen
                    val descLen = payload[nextIdx++].toInt() and 0xFF
                    record.content =
                        if ((descLen == 0)) "" else String(payload, nextIdx, descLen, Charsets.UTF_8)
                    nextIdx += descLen
                    // currentIdx moves only after a whole entry is read, so the next loop pass
                    // starts at the next entry's index byte.
                    currentIdx = nextIdx
                    batch.add(record)
                } else {
                    // unknown type: skip the entry by its length
                    nextIdx += len
                    // len counts the bytes after the length field itself.
                    currentIdx = nextIdx
                }
            }
            // With total 5, a first packet holding 3 records emits nothing, and the next packet's
            // 2 records trigger the emission and completion.
            if (batch.size >= total) {
                emitter.onNext(batch)
                emitter.onComplete()
            }
        }

        init {
            this.batch = ArrayList<Record>(10)
        }
    }
}
