/*
 * Fetches name and value text entries by sending a 0x55 request and listening for replies of type
 * 0x02 with key 0x56, allowing up to 15 seconds between packets. Entries from all replies are
 * merged by id. Once their count reaches the total in the first byte of a reply, they are emitted
 * in id order as a single list and the stream completes. A malformed packet ends the stream with
 * PacketException.
 */
package app.device3

import android.util.SparseArray
import app.device2.PacketException
import packet.Packet
import protocol.ProtocolQueue
import app.semaphore.ReleaseSemaphore
import command.QueuedEmitter
import command.ReleasingObserver
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Predicate
import watch.display.LimitedText
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.exceptions.Exceptions

class RequestQrdOperation : QueuedEmitter<List<LimitedText>>() {

    override fun runPackets(emitter: ObservableEmitter<List<LimitedText>>, releaseSemaphore: ReleaseSemaphore, fcProtocolQueue: ProtocolQueue) {
        val observer = QrdEmitter(emitter, releaseSemaphore)
        fcProtocolQueue.incomingPackets().filter(QrdPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .subscribe(observer)
        try {
            fcProtocolQueue.sendPacket(Packet(0x02.toByte(), 0x55.toByte()), releaseSemaphore)
        } catch (throwable: Exception) {
            observer.onError(throwable)
        }
    }

    private class QrdEmitter(
        emitter: ObservableEmitter<List<LimitedText>>,
        releaseSemaphore: ReleaseSemaphore
    ) : ReleasingObserver<Packet, List<LimitedText>>(emitter, releaseSemaphore) {

        /**
         * Keyed by entry id; a repeated id overwrites the earlier entry, so it counts only once
         * toward the total.
         */
        private val qrds = SparseArray<LimitedText>(10)

        private fun parseQrds(packet: Packet) {
            val rawData = packet.data
            if (rawData == null || rawData.isEmpty()) {
                onError(PacketException(packet))
                return
            }
            val totalCount = rawData[0].toInt() and 0xff
            // Entries start after the one-byte total.
            var index = 1
            // Each entry is an id byte, a name length byte, the name, a value length byte and the
            // value; a truncated entry throws and fails the whole packet.
            while (index < rawData.size) {
                try {
                    val id = rawData[index++].toInt() and 0xff
                    val nameLength = rawData[index++].toInt() and 0xff
                    val name = String(rawData, index, nameLength)
                    index += nameLength
                    val valueLength = rawData[index++].toInt() and 0xff
                    val value = String(rawData, index, valueLength)
                    index += valueLength
                    // LimitedText takes the value first and the name second.
                    qrds.put(id, LimitedText(value, name))
                } catch (throwable: Exception) {
                    onError(PacketException(packet))
                    return
                }
            }
            // For example, a total of 2 with entries for ids 5 and 1 emits them as id 1 then id 5;
            // fewer entries keep waiting for the next packet.
            if (qrds.size() >= totalCount) {
                with(ArrayList<LimitedText>(qrds.size())) {
                    for (i in 0 until qrds.size()) {
                        add(qrds.valueAt(i))
                    }
                    emitter.onNext(this)
                    onComplete()
                }
            }
        }

        override fun onNext(packet: Packet) {
            try {
                parseQrds(packet)
            } catch (throwable: Exception) {
                // Fatal errors are rethrown; others end the stream through onError.
                Exceptions.throwIfFatal(throwable)
                onError(throwable)
            }
        }
    }

    private object QrdPacketFilter : Predicate<Packet> {
        override fun test(t: Packet): Boolean {
            return t.type == 0x02.toByte() && t.key == 0x56.toByte()
        }
    }
}
