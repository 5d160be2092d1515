/*
 * Requests the watch's custom cards by sending one request packet, then listens for matching reply
 * packets. The subscription is made before the send so a fast reply is not missed, and a send
 * failure goes to the same observer. Each reply is parsed into cards that accumulate across
 * packets until the announced total is reached. The limits and collected cards are then emitted
 * once and the stream completes.
 */
package app.device3

import app.device2.PacketException
import packet.Packet
import protocol.ProtocolQueue
import app.semaphore.ReleaseSemaphore
import command.QueuedEmitter
import command.ReleasingObserver
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Predicate
import watch.display.FcCustomCardsLimit
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.exceptions.Exceptions

internal class RequestCustomCardsOperation : QueuedEmitter<FcCustomCardsLimit>() {

    override fun runPackets(emitter: ObservableEmitter<FcCustomCardsLimit>, releaseSemaphore: ReleaseSemaphore, fcProtocolQueue: ProtocolQueue) {
        val observer = CustomCardsEmitter(emitter, releaseSemaphore)
        // The timeout errors the observer if 15 seconds pass without a matching packet, including
        // the gap between reply packets.
        fcProtocolQueue.incomingPackets().filter(CustomCardPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .subscribe(observer)
        try {
            fcProtocolQueue.sendPacket(Packet(0x02.toByte(), 0xc4.toByte()), releaseSemaphore)
        } catch (throwable: Exception) {
            observer.onError(throwable)
        }
    }

    private class CustomCardsEmitter(
        emitter: ObservableEmitter<FcCustomCardsLimit>,
        releaseSemaphore: ReleaseSemaphore
    ) : ReleasingObserver<Packet, FcCustomCardsLimit>(emitter, releaseSemaphore) {

        /**
         * Kept across onNext calls so that a reply split over several packets adds up.
         */
        private val cards = ArrayList<FcCustomCard>(10)

        private fun parseCards(packet: Packet) {
            val rawData = packet.data
            // The header needs four bytes: item limit, a two-byte big-endian title limit, and the
            // total card count.
            if (rawData == null || rawData.size < 4) {
                onError(PacketException(packet))
                return
            }
            var index = 0
            val itemLimits = rawData[index++].toInt() and 0xff
            // For example, bytes 0x01 and 0x2C give 300.
            val titleLimits = (rawData[index++].toInt() and 0xff shl 8) or (rawData[index++].toInt() and 0xff)
            val totalCount = rawData[index++].toInt() and 0xff
            // Each card is a one-byte id, a one-byte title length, the title bytes, a two-byte
            // big-endian content length and the content bytes; a length running past the end
            // throws and fails the whole packet.
            while (index < rawData.size) {
                try {
                    val id = rawData[index++].toInt() and 0xff
                    //title
                    val titleLength = rawData[index++].toInt() and 0xff
                    val title = String(rawData, index, titleLength)
                    index += titleLength
                    //content
                    var contentLength = rawData[index++].toInt() and 0xff shl 8
                    contentLength = contentLength or (rawData[index++].toInt() and 0xff)
                    val content = String(rawData, index, contentLength)
                    index += contentLength
                    cards.add(FcCustomCard(id, title, content))
                } catch (throwable: Exception) {
                    onError(PacketException(packet))
                    return
                }
            }
            // Emits only when the cards from this and earlier packets reach the header total, so a
            // total of 0 completes on the first packet; otherwise the stream waits for more
            // packets.
            if (cards.size >= totalCount) {
                emitter.onNext(FcCustomCardsLimit(itemLimits, titleLimits, cards))
                onComplete()
            }
        }

        override fun onNext(packet: Packet) {
            try {
                parseCards(packet)
            } catch (throwable: Exception) {
                // Fatal errors are rethrown; others end the stream through onError.
                Exceptions.throwIfFatal(throwable)
                onError(throwable)
            }
        }
    }

    /**
     * Passes only packets of type 0x02 with key 0xc5.
     */
    private object CustomCardPacketFilter : Predicate<Packet> {
        override fun test(t: Packet): Boolean {
            return t.type == 0x02.toByte() && t.key == 0xc5.toByte()
        }
    }
}
