/*
 * Requests a payload that arrives as a run of packets and emits all of its pieces as one list.
 * runPackets subscribes PacketObserver to type 5 packets with command 7, 48 or 8, and only then
 * sends the request. The observer needs command 7 first and collects each command 48 payload in
 * the shared chunks list. On command 8 it checks the declared length against their sum, replies
 * with command 0x20, and then either emits the list or fails.
 */
package app.device3

import command.QueuedEmitter
import command.ReleasingObserver
import app.device2.SyncDataError
import app.device.parser.SyncDataFeature.SyncSizeListener
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.functions.Predicate
import packet.Packet
import request.Priority
import app.semaphore.ReleaseSemaphore
import protocol.ProtocolQueue
import util.ByteUtils
import java.util.concurrent.TimeUnit

class ChunkedDownload(
  private val totalSize: Int,
  private val listener: SyncSizeListener,
  override val priority: Priority = Priority.default()
) : QueuedEmitter<List<ByteArray>>() {

  /**
   * Set by the command 7 packet; until then any other accepted packet fails the download with
   * SyncDataError.
   */
  private var finished = false

  /**
   * Holds the payloads in arrival order; this list itself is what gets emitted.
   */
  private val chunks = ArrayList<ByteArray>(128)

  override fun runPackets(
    emitter: ObservableEmitter<List<ByteArray>>,
    releaseSemaphore: ReleaseSemaphore,
    fcProtocolQueue: ProtocolQueue
  ) {

    val observer = PacketObserver(emitter, releaseSemaphore, fcProtocolQueue)

    // timeout fails the stream with a TimeoutException after 15 seconds without an accepted
    // packet. takeUntil passes the command 8 packet through before completing, so the observer
    // still handles it.
    fcProtocolQueue.packets()
      .filter(DataPacketFilter.instance)
      .timeout(15L, TimeUnit.SECONDS)
      .takeUntil(EndPacketFilter.instance)
      .subscribe(observer)


    try {
      // A send failure goes to the observer so the emitter still terminates; toByte keeps only the
      // low 8 bits of totalSize.
      fcProtocolQueue.send(
        Packet(0x05, 0x01, byteArrayOf(totalSize.toByte())),
        releaseSemaphore
      )
    } catch (e: Exception) {
      observer.onError(e)
    }
  }

  class DataPacketFilter: Predicate<Packet> {
    override fun test(packet: Packet): Boolean {
      return isDataPacket(packet)
    }

    fun isDataPacket(packet: Packet): Boolean {
      return packet.type.toInt() == 5 &&  (
        packet.command.toInt() == 7 ||
          packet.command.toInt() == 48 ||
          packet.command.toInt() == 8
        )
    }

    companion object {
      val instance = DataPacketFilter()
    }
  }

  class EndPacketFilter: Predicate<Packet> {
    override fun test(packet: Packet): Boolean {
      return isEndPacket(packet)
    }

    fun isEndPacket(packet: Packet): Boolean {
      return packet.command.toInt() == 8
    }

    companion object {
      val instance = EndPacketFilter()
    }
  }

  inner class PacketObserver(
    emitter: ObservableEmitter<List<ByteArray>>,
    private val releaseSemaphore: ReleaseSemaphore,
    private val fcProtocolQueue: ProtocolQueue
  ) : ReleasingObserver<Packet, List<ByteArray>>(emitter, releaseSemaphore) {

    private fun processPacket(packet: Packet) {
      if (packet.command.toInt() == 7) {
        finished = true
      }
      else if (!finished) {
        // any other packet before the start packet is an error
        onError(SyncDataError(totalSize))
      }
      else if (packet.command.toInt() == 48) {
        packet.data?.let {
          chunks.add(it)
          listener.onSyncSize(it.size)
        }
      }
      else if (packet.command.toInt() == 8) {
        // Stays 0 when the payload is missing or not 4 bytes long, which then matches only when no
        // chunks arrived.
        var receivedSize = 0

        // the expected size arrives as a 4 byte integer
        val data = packet.data
        if (data != null && data.size == 4) {
          receivedSize = ByteUtils.readInt(data, true)
        }

        // total size of all received chunks
        val actualSize = chunks.map { it.size }.sum()
        val correctSize = receivedSize == actualSize

        fcProtocolQueue.send(
          Packet(
            type = 0x05,
            command = 0x20,
            payload = if(correctSize) byteArrayOf(0) else byteArrayOf(1)
          ),
          releaseSemaphore
        )

        // wait until end packet received before sending data
        if (correctSize) {
          emitter.onNext(chunks)
          onComplete()
        } else {
          onError(SyncDataError(totalSize))
        }
      }
    }

    override fun onNext(packet: Packet) {
      try {
        processPacket(packet)
      } catch (e: Exception) {
        // Fatal errors such as VirtualMachineError are rethrown; anything else thrown while
        // handling a packet ends the stream through onError.
        Exceptions.throwIfFatal(e)
        onError(e)
      }
    }
  }

}
