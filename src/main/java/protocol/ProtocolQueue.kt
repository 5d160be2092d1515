package protocol

import app.semaphore.ReleaseSemaphore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import packet.Packet

/**
 * The packet side of one connection: packets go out through [writer]; packets and raw frames that
 * the watch sends come in through [onPacket] / [onRawData] and are handed to the operations.
 */
class ProtocolQueue(private val address: String, private val writer: (Packet) -> Unit, private val rawWriter: (ByteArray) -> Unit = {}) {
    private val incoming = PublishSubject.create<Packet>().toSerialized()
    private val raw = PublishSubject.create<ByteArray>().toSerialized()

    /** Operations that stream a session set this while the session runs. */
    @Volatile
    var isEnabled: Boolean = false

    @Volatile
    var isRawMode: Boolean = false
        private set

    fun setRawMode(enabled: Boolean) {
        isRawMode = enabled
    }

    fun deviceAddress(): String = address

    fun send(packet: Packet, semaphore: ReleaseSemaphore?) {
        try {
            writer(packet)
        } catch (e: Exception) {
            semaphore?.release()
            throw e
        }
    }

    fun sendPacket(packet: Packet, semaphore: ReleaseSemaphore?) = send(packet, semaphore)

    fun enqueue(packet: Packet, semaphore: ReleaseSemaphore?) = send(packet, semaphore)

    fun packets(): Observable<Packet> = incoming.hide()

    fun incomingPackets(): Observable<Packet> = packets()

    fun receivePackets(): Observable<Packet> = packets()

    /** While [isEnabled], the payloads of the packets the watch streams to the running operation. */
    fun responses(): Observable<ByteArray> = incoming.filter { isEnabled }.map { it.payload ?: ByteArray(0) }

    fun rawData(): Observable<ByteArray> = raw.hide()

    /** Tells the watch whether a raw transfer of [expectedLength] bytes arrived whole. */
    fun acknowledge(ok: Boolean, expectedLength: Int): Completable = Completable.fromAction {
        rawWriter(byteArrayOf(if (ok) 1 else 0, (expectedLength ushr 24).toByte(), (expectedLength ushr 16).toByte(), (expectedLength ushr 8).toByte(), expectedLength.toByte()))
    }

    fun onPacket(packet: Packet) = incoming.onNext(packet)

    fun onRawData(bytes: ByteArray) = raw.onNext(bytes)
}
