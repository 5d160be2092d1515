/*
 * Sends command 0x58 and emits a DeviceInfo parsed from each response frame. runPackets subscribes
 * first, and the first type 5 command 89 packet must then arrive within 15 seconds.
 * AwaitConfirmation checks that packet's first data byte, enables the queue and switches to the
 * queue's responses. Each response goes through InfoParser, and when the stream ends, fails or is
 * disposed, the queue is disabled and command 0x5B is sent.
 */
package app.device3

import command.ForwardingObserver
import command.QueuedEmitter
import app.device2.ChecksumError
import app.device2.PacketException
import info.DeviceInfo
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import packet.Packet
import app.semaphore.ReleaseSemaphore
import protocol.ProtocolQueue
import util.ByteUtils
import java.util.concurrent.TimeUnit

/**
 * start fetching device info from watch
 */
class DeviceInfoRequest : QueuedEmitter<DeviceInfo>() {

  /**
   * Runs from doOnTerminate after completion or an error and turns off the isEnabled that
   * AwaitConfirmation turned on.
   */
  private fun stopMeasurement(queue: ProtocolQueue, semaphore: ReleaseSemaphore) {
    queue.isEnabled = false
    queue.send(Packet(0x05, 0x5B), semaphore)
  }

  /**
   * Runs from doOnDispose, when the subscriber cancels instead of the stream terminating.
   */
  private fun endMeasurement(queue: ProtocolQueue, semaphore: ReleaseSemaphore) {
    queue.isEnabled = false
    queue.send(Packet(0x05, 0x5B), semaphore)
  }

  class InfoParser: Function<ByteArray, DeviceInfo> {

    fun parseInfo(data: ByteArray): DeviceInfo {
      // Only an 8-byte frame starting with two 0x5A bytes is decoded. Bytes 2-3 fill deviceId, 4-5
      // batteryLevel and 6-7 appVersion, and charging is true for every such frame.
      return if (data.size == 8 &&
        data[0].toInt() == 0x5A &&
        data[1].toInt() == 0x5A
      ) {
        val isCharging = true
        val version = ByteUtils.readShortBytes(data, 2, 2, true).toInt()
        val battery = ByteUtils.readShortBytes(data, 4, 2, true).toInt()
        val firmware = ByteUtils.readShortBytes(data, 6, 2, true).toInt()

        DeviceInfo(
          charging = isCharging,
          deviceId = version,
          appVersion = firmware,
          batteryLevel = battery
        )
      } else {
        // Any other frame, such as a 7-byte one, yields charging false and zeros rather than an
        // error.
        DeviceInfo(
          charging = false,
          deviceId = 0,
          appVersion = 0,
          batteryLevel = 0
        )
      }
    }

    override fun apply(data: ByteArray): DeviceInfo {
      return parseInfo(data)
    }

    companion object {
      val instance = InfoParser()
    }
  }

  class AckFilter: Predicate<Packet> {
    fun isDeviceAck(packet: Packet): Boolean {
      return packet.type.toInt() == 5 &&
        packet.command.toInt() == 89
    }

    override fun test(packet: Packet): Boolean {
      return isDeviceAck(packet!!)
    }

    companion object {
      val instance = AckFilter()
    }
  }

  class AwaitConfirmation(
    private val queue: ProtocolQueue) : Function<Packet, ObservableSource<out ByteArray>> {

    fun awaitDeviceConfirmation(packet: Packet): ObservableSource<out ByteArray> {
      // A missing or empty payload fails with PacketException, and a first byte other than 0x01
      // fails with ChecksumError; either one ends the stream through flatMapObservable.
      if (packet.data == null || packet.data?.size == 0) throw PacketException(packet);

      if (packet.data!![0].toInt() != 0x01) throw ChecksumError();

      queue.isEnabled = true

      return queue.responses()
        .timeout(Long.MAX_VALUE, TimeUnit.SECONDS)
    }

    override fun apply(t: Packet): ObservableSource<out ByteArray> {
      return awaitDeviceConfirmation(t)
    }

  }

  override fun runPackets(
    emitter: ObservableEmitter<DeviceInfo>,
    releaseSemaphore: ReleaseSemaphore,
    fcProtocolQueue: ProtocolQueue
  ) {
    val observer = ForwardingObserver(emitter, releaseSemaphore)

    fcProtocolQueue.packets()
      .filter(AckFilter.instance)
      .timeout(15L, TimeUnit.SECONDS)
      .firstElement()
      .flatMapObservable(AwaitConfirmation(fcProtocolQueue))
      .doOnTerminate { stopMeasurement(fcProtocolQueue, releaseSemaphore) }
      .doOnDispose { endMeasurement(fcProtocolQueue, releaseSemaphore) }
      .map(InfoParser.instance)
      .subscribe(observer)


    try {
      fcProtocolQueue.send(Packet(0x05, 0x58), releaseSemaphore)
    } catch (e: Exception) {
      observer.onError(e)
    }
  }

}
