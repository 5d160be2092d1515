/*
 * Starts a read session and emits each raw response frame unchanged. It subscribes, sends command
 * 0x31 and waits up to 15 seconds for a type 5 command 51 reply whose first byte must be 0x01. It
 * then enables the queue and forwards its responses, and terminating or disposing disables the
 * queue and sends command 0x32.
 */
package app.device3

import command.ForwardingObserver
import command.QueuedEmitter
import app.device2.ChecksumError
import app.device2.PacketException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import packet.Packet
import app.semaphore.ReleaseSemaphore
import protocol.ProtocolQueue
import java.util.concurrent.TimeUnit

/**
 * Read request, emits the received byte arrays
 */
class ReadDataRequest : QueuedEmitter<ByteArray>() {

  /**
   * Called from doOnTerminate after the responses complete or fail.
   */
  private fun stopSession(queue: ProtocolQueue, semaphore: ReleaseSemaphore) {
    queue.isEnabled = false
    queue.send(Packet(0x05, 0x32), semaphore)
  }

  /**
   * Called when the subscriber disposes; the queue is disabled before command 0x32 goes out.
   */
  private fun endSession(queue: ProtocolQueue, semaphore: ReleaseSemaphore) {
    queue.isEnabled = false
    queue.send(Packet(0x05, 0x32), semaphore)
  }

  class ReadAckFilter: Predicate<Packet> {
    fun isReadResponse(packet: Packet): Boolean {
      return packet.type.toInt() == 5 &&
        packet.command.toInt() == 51
    }

    override fun test(packet: Packet): Boolean {
      return isReadResponse(packet!!)
    }

    companion object {
      val instance = ReadAckFilter()
    }
  }

  class ReadAwaitConfirmation(
    private val queue: ProtocolQueue) : Function<Packet, ObservableSource<out ByteArray>> {

    fun awaitReadConfirmation(packet: Packet): ObservableSource<out ByteArray> {
      // PacketException for a missing or empty payload, ChecksumError when the first byte is not
      // 0x01; the queue is enabled only after both checks pass.
      if (packet.data == null || packet.data?.size == 0) throw PacketException(packet);

      if (packet.data!![0].toInt() != 0x01) throw ChecksumError();

      queue.isEnabled = true

      return queue.responses()
        .timeout(Long.MAX_VALUE, TimeUnit.SECONDS)
    }

    override fun apply(packet: Packet): ObservableSource<out ByteArray> {
      return awaitReadConfirmation(packet)
    }
  }

  override fun runPackets(
    emitter: ObservableEmitter<ByteArray>,
    releaseSemaphore: ReleaseSemaphore,
    fcProtocolQueue: ProtocolQueue
  ) {
    val observer = ForwardingObserver(emitter, releaseSemaphore)

    fcProtocolQueue.packets()
      .filter(ReadAckFilter.instance)
      .timeout(15L, TimeUnit.SECONDS)
      .firstElement()
      .flatMapObservable(ReadAwaitConfirmation(fcProtocolQueue))
      .doOnTerminate { stopSession(fcProtocolQueue, releaseSemaphore) }
      .doOnDispose { endSession(fcProtocolQueue, releaseSemaphore) }
      .subscribe(observer)


    // Sent after subscribing so the filter is already attached; a send failure is passed to the
    // observer.
    try {
      fcProtocolQueue.send(Packet(0x05, 0x31), releaseSemaphore)
    } catch (e: Exception) {
      observer.onError(e)
    }
  }

}
