/*
 * Sends a user profile, then its entries, to the device through a protocol queue, and reports the
 * device's reply status as an Int stream. runPackets always builds the profile flow. When entries
 * exist, it adds the entries flow after it. Each flow listens for one matching reply while a
 * created Observable sends the packets, and completes once both the reply and the sends are done.
 * A non-zero profile status ends the chain early, and ErrorUnwrapper turns that status into an
 * emitted value instead of an error.
 */
package app.device3

import app.device2.PacketException
import app.semaphore.ReleaseSemaphore
import command.ForwardingObserver
import command.QueuedEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import packet.Packet
import protocol.ProtocolQueue
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/** Writes the user data and its entries to the device. */
class ProfileWriter(
    val data: GgUserData,
) : QueuedEmitter<Int>() {
    /**
     * Carries a non-zero profile status byte, read unsigned (1..255), out of StatusCodeMapper;
     * ErrorUnwrapper turns it back into a normal emitted Int.
     */
    class ResultCodeException(val code: Int) : RuntimeException()

    override fun runPackets(
        emitter: ObservableEmitter<Int>,
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    ) {
        val collector = ForwardingObserver(emitter, releaseSemaphore)
        /**
         * concatWith subscribes the entries flow only after the profile flow completes, so entry
         * packets go out only after the profile reply came back with status 0; a non-zero status
         * errors the profile flow and the entries are never sent.
         */
        val ladder =
            if (data.cusQrds.isNullOrEmpty()) {
                buildProfileFlow(releaseSemaphore, fcProtocolQueue)
            } else {
                // The profile goes first: it tells the watch how many entries follow.
                buildProfileFlow(releaseSemaphore, fcProtocolQueue).concatWith(
                    buildEntriesFlow(
                        releaseSemaphore,
                        fcProtocolQueue,
                    ))
            }
        /**
         * onErrorReturn ends the stream after the mapped value: a ResultCodeException becomes its
         * code followed by completion, while timeouts and packet errors are rethrown and reach the
         * collector as errors.
         */
        ladder
            .onErrorReturn(ErrorUnwrapper)
            .subscribe(collector)
    }

    /**
     * mergeWith subscribes the reply listener first and then runs writeProfile, so the listener is
     * in place before the packet leaves. The flow emits status 0 once and completes only after the
     * reply is mapped and writeProfile completes; no matching packet within 15 seconds gives a
     * TimeoutException.
     */
    fun buildProfileFlow(
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    ): Observable<Int> =
        fcProtocolQueue.receivePackets()
            .filter(StatusFourFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .firstElement()
            .toObservable()
            .map(StatusCodeMapper)
            .mergeWith(
                Observable.create {
                    writeProfile(
                        fcProtocolQueue,
                        releaseSemaphore,
                        it
                    )
                }
            )

    /**
     * Same shape as buildProfileFlow but waits for type 8 command 7 and emits its first byte
     * without judging it, so a non-zero value passes through as a normal result.
     */
    fun buildEntriesFlow(
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    ): Observable<Int> =
        fcProtocolQueue.receivePackets()
            .filter(StatusSevenFilter)
            .timeout(15L, TimeUnit.SECONDS)
            .firstElement()
            .toObservable()
            .map(FirstByteMapper)
            .mergeWith(
                Observable.create {
                    writeEntries(
                        fcProtocolQueue,
                        releaseSemaphore,
                        it
                    )
                }
            )

    private fun writeProfile(
        fcProtocolQueue: ProtocolQueue,
        releaseSemaphore: ReleaseSemaphore,
        emitter: ObservableEmitter<Int>
    ) {
        // Null or empty title and msg give null here and a length of 0 below.
        val firstName = data.title
            ?.takeIf { it.isNotEmpty() }
            ?.toByteArray(StandardCharsets.UTF_8)
        val lastName = data.msg
            ?.takeIf { it.isNotEmpty() }
            ?.toByteArray(StandardCharsets.UTF_8)
        // Lengths are UTF-8 byte counts capped at 70 and 175, so each fits in one length byte read
        // unsigned.
        val firstNameSize = firstName?.let { it.size.coerceAtMost(70) } ?: 0
        val lastNameSize = lastName?.let { it.size.coerceAtMost(175) } ?: 0

        // Layout: [title length, msg length, entry count, title bytes, msg bytes]. Example: title
        // "Ann" (3 bytes) and a 200-byte msg give lengths 3 and 175 and a 181-byte payload, with
        // the msg cut to its first 175 bytes.
        val payload = ByteArray(3 + firstNameSize + lastNameSize)
        payload[0] = firstNameSize.toByte()
        payload[1] = lastNameSize.toByte()
        // Uses the same cap of 5 as writeEntries, so the announced count matches the number of
        // entries sent.
        payload[2] = data.cusQrds?.let { it.size.coerceAtMost(5) }?.toByte() ?: 0

        if (firstName != null && firstNameSize > 0) {
            System.arraycopy(firstName, 0, payload, 3, firstNameSize)
        }
        if (lastName != null && lastNameSize > 0) {
            System.arraycopy(lastName, 0, payload, 3 + firstNameSize, lastNameSize)
        }

        // Completing right after the send lets the merged flow finish as soon as the command 4
        // reply has also been mapped.
        fcProtocolQueue.sendPacket(Packet(8, 3, payload), releaseSemaphore)
        emitter.onComplete()
    }

    private fun writeEntries(
        fcProtocolQueue: ProtocolQueue,
        releaseSemaphore: ReleaseSemaphore,
        emitter: ObservableEmitter<Int>
    ) {
        // Sends at most the first 5 entries, each as a header packet plus, for long URLs, one
        // follow-up packet; with no entries it sends nothing and only completes.
        val entries = data.cusQrds.orEmpty()
        if (!entries.isNullOrEmpty()) {
            val entryCount = 5.coerceAtMost(entries.size)
            for (index in 0 until entryCount) {
                val entry = entries[index]

                val tagTitle = entry.tagTitle?.takeIf { it.isNotEmpty() }?.toByteArray(StandardCharsets.UTF_8)
                val tagUrl = entry.tagUrl?.takeIf { it.isNotEmpty() }?.toByteArray(StandardCharsets.UTF_8)

                // Title is capped at 60 bytes and the URL at 366; the URL is then split into a
                // first chunk of up to 190 bytes and a remainder of up to 176.
                val titleSize = tagTitle?.let { it.size.coerceAtMost(60) } ?: 0
                val urlSize = tagUrl?.let { it.size.coerceAtMost(366) } ?: 0

                // Header layout: [title length, URL length high byte, URL length low byte,
                // first-chunk length, title bytes, first URL chunk]. Example: a 300-byte URL gives
                // bytes 1 and 44 (256 + 44 = 300), a first chunk of 190 and a remainder of 110.
                val headerWithTitle = ByteArray(4 + titleSize + urlSize.coerceAtMost(190))
                headerWithTitle[0] = titleSize.toByte()
                headerWithTitle[1] = ((urlSize shr 8) and 0xff).toByte()
                headerWithTitle[2] = (urlSize and 0xff).toByte()

                val firstChunk = urlSize.coerceAtMost(190)
                headerWithTitle[3] = firstChunk.toByte()

                if (tagTitle != null && titleSize > 0) {
                    System.arraycopy(tagTitle, 0, headerWithTitle, 4, titleSize)
                }
                if (tagUrl != null && urlSize > 0) {
                    System.arraycopy(tagUrl, 0, headerWithTitle, 4 + titleSize, firstChunk)
                }

                fcProtocolQueue.sendPacket(Packet(8, 5, headerWithTitle), releaseSemaphore)

                // Bytes past the first chunk go out in a follow-up packet.
                val remainder = urlSize - firstChunk
                // Only URLs longer than 190 bytes reach here; the packet is [remainder length,
                // remaining URL bytes], sent right after its header.
                if (remainder > 0) {
                    val overflow = ByteArray(remainder + 1)
                    overflow[0] = remainder.toByte()
                    if (tagUrl != null) {
                        System.arraycopy(tagUrl, firstChunk, overflow, 1, remainder)
                    }
                    fcProtocolQueue.sendPacket(Packet(8, 6, overflow), releaseSemaphore)
                }
            }
        }
        emitter.onComplete()
    }

    private object StatusFourFilter : Predicate<Packet> {
        override fun test(t: Packet): Boolean = t.type == 8.toByte() && t.command == 4.toByte()
    }

    private object StatusSevenFilter : Predicate<Packet> {
        override fun test(t: Packet): Boolean = t.type == 8.toByte() && t.command == 7.toByte()
    }

    /**
     * Rejects a missing or empty payload with PacketException; a non-zero first byte becomes a
     * ResultCodeException, so only status 0 is ever emitted.
     */
    private object StatusCodeMapper : Function<Packet, Int> {
        override fun apply(t: Packet): Int {
            val payload = t.data ?: throw PacketException(t)
            if (payload.isEmpty()) {
                throw PacketException(t)
            }

            val status = payload[0].toInt() and 0xFF
            if (status != 0) {
                throw ResultCodeException(status)
            }
            return status
        }
    }

    private object FirstByteMapper : Function<Packet, Int> {
        override fun apply(t: Packet): Int {
            val payload = t.data ?: throw PacketException(t)
            if (payload.isEmpty()) {
                throw PacketException(t)
            }
            return payload[0].toInt() and 0xFF
        }
    }

    /**
     * Any Exception other than ResultCodeException is rethrown as is; a Throwable that is not an
     * Exception is wrapped in one.
     */
    private object ErrorUnwrapper : Function<Throwable, Int> {
        override fun apply(t: Throwable): Int {
            return when (t) {
                is ResultCodeException -> t.code
                is Exception -> throw t
                else -> throw Exception(t)
            }
        }
    }
}
