/*
 * Requests the habit list with a 0xa3 packet and collects replies of type 0x02 with key 0xa4,
 * allowing up to 15 seconds between packets. Parsing of each reply's habits is delegated to
 * BandProtocol.parseHabits, with includeAll passed through. Results are keyed by habit id, so a
 * repeat across packets replaces the earlier entry instead of duplicating it. The list is emitted
 * once the number of distinct ids reaches the count in the first data byte.
 */
package app.device3

import android.util.SparseArray
import app.device2.PacketException
import packet.Packet
import app.protocol.BandProtocol
import protocol.ProtocolQueue
import app.semaphore.ReleaseSemaphore
import command.QueuedEmitter
import command.ReleasingObserver
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.exceptions.Exceptions

internal class RequestHabitsOperation(
    private val includeAll: Boolean
) : QueuedEmitter<List<FcHabit>>() {

    override fun runPackets(emitter: ObservableEmitter<List<FcHabit>>, releaseSemaphore: ReleaseSemaphore, fcProtocolQueue: ProtocolQueue) {
        val observer = HabitsEmitter(emitter, releaseSemaphore, includeAll)
        fcProtocolQueue.incomingPackets().filter(HabitPacketFilter)
            .timeout(15, TimeUnit.SECONDS)
            .subscribe(observer)
        try {
            fcProtocolQueue.sendPacket(Packet(0x02.toByte(), 0xa3.toByte()), releaseSemaphore)
        } catch (throwable: Exception) {
            observer.onError(throwable)
        }
    }

    private class HabitsEmitter(
        emitter: ObservableEmitter<List<FcHabit>>,
        releaseSemaphore: ReleaseSemaphore,
        val includeAll: Boolean
    ) : ReleasingObserver<Packet, List<FcHabit>>(emitter, releaseSemaphore) {

        /**
         * SparseArray iterates in ascending key order, so the emitted list is sorted by habit id.
         */
        private val habits = SparseArray<FcHabit>(10)

        private fun parseHabits(packet: Packet) {
            val rawData = packet.data
            if (rawData == null || rawData.isEmpty()) {
                onError(PacketException(packet))
                return
            }
            val totalCount = rawData[0].toInt() and 0xff
            // A count of zero emits an empty list and completes without parsing the rest of the
            // packet.
            if (totalCount <= 0) {
                //No habits currently
                emitter.onNext(emptyList())
                emitter.onComplete()
                return
            }
            // A null result adds nothing, so the stream waits for further packets or times out.
            BandProtocol.parseHabits(packet, includeAll)?.run {
                this.forEach {
                    habits.put(it.id, it)
                }
            }
            // For example, a count of 3 with ids 1 and 2 seen keeps waiting; a later packet
            // carrying id 3 completes it.
            if (habits.size() >= totalCount) {
                with(ArrayList<FcHabit>(habits.size())) {
                    for (i in 0 until habits.size()) {
                        add(habits.valueAt(i))
                    }
                    emitter.onNext(this)
                    emitter.onComplete()
                }
            }
        }

        override fun onNext(packet: Packet) {
            try {
                parseHabits(packet)
            } catch (throwable: Exception) {
                Exceptions.throwIfFatal(throwable)
                onError(throwable)
            }
        }
    }

    private object HabitPacketFilter : Predicate<Packet> {
        override fun test(t: Packet): Boolean {
            return t.type == 0x02.toByte() && t.key == 0xa4.toByte()
        }
    }
}
