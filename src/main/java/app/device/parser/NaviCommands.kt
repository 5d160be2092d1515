/*
 * Sends navigation commands to the device, each through CommandFactory.sendCommand with command 2
 * and key -64, the first payload byte choosing the action: 1 app and travel type, 2 direction, 3
 * start, 4 stop, 5 time, 6 distance, 7 text. Every sender returns the Completable from
 * sendCommand, so nothing goes out until the caller subscribes. observeExitNavi listens for the
 * code 10006, which PacketDecoder.parseExitNavi produces when the device reports leaving
 * navigation.
 */
package app.device.parser

import app.codes.Event
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import gc.NaviApp
import gc.NaviDirection
import gc.NaviType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import app.battery.CommandFactory
import packet.Packet
import util.ByteUtils

class NaviCommands(val connector: InternalConnector) : SportApi {
    override fun startNavi(): Completable =
        CommandFactory.sendCommand(2, -64, byteArrayOf(3), connector)

    override fun stopNavi(): Completable =
        CommandFactory.sendCommand(2, -64, byteArrayOf(4), connector)

    /**
     * Both enums map to 1-based protocol numbers; the exhaustive when expressions stop compiling
     * if a new NaviApp or NaviType constant is added without a value.
     */
    override fun setNavi(app: NaviApp, type: NaviType): Completable {
        val appValue = when (app) {
            NaviApp.BAI_DU -> 1
            NaviApp.GAO_DE -> 2
        }
        val typeValue = when (type) {
            NaviType.BIKE -> 1
            NaviType.ELECTRIC -> 2
            NaviType.WALK -> 3
        }
        return CommandFactory.sendCommand(
            2,
            -64,
            byteArrayOf(1, appValue.toByte(), typeValue.toByte()),
            connector,
        )
    }

    override fun setDirection(direction: NaviDirection): Completable =
        CommandFactory.sendCommand(2, -64, byteArrayOf(2, direction.value.toByte()), connector)

    override fun setDistance(distance: Int): Completable {
        // All four bytes from intToBytes follow sub-command 6, giving a five-byte payload; setTime
        // below uses the same layout with sub-command 5.
        val bytes = ByteUtils.intToBytes(distance, true)
        return CommandFactory.sendCommand(
            2,
            -64,
            byteArrayOf(6, bytes[0], bytes[1], bytes[2], bytes[3]),
            connector,
        )
    }

    override fun sendText(text: String): Completable {
        val textBytes = text.toByteArray(Charsets.UTF_8).let {
            // The UTF-8 bytes are capped at 128: a 200-byte text is sent as [7, 128 as a byte,
            // first 128 bytes], 130 bytes in all.
            val payloadLength = it.size.coerceAtMost(128)
            val result = ByteArray(payloadLength + 2)
            result[0] = 7
            result[1] = payloadLength.toByte()
            it.copyInto(result, 2, endIndex = payloadLength)
            result
        }
        return CommandFactory.sendCommand(2, -64, textBytes, connector)
    }

    override fun setTime(seconds: Int): Completable {
        val timeBytes = ByteUtils.intToBytes(seconds, true)
        return CommandFactory.sendCommand(
            2,
            -64,
            byteArrayOf(5, timeBytes[0], timeBytes[1], timeBytes[2], timeBytes[3]),
            connector,
        )
    }

    override fun observeExitNavi(): Observable<Event> =
        connector.observerMessage().filter {
            value -> value.code == 10006
        }

    /**
     * Builds a Packet with the same command and key as the senders above but does not send it.
     */
    fun createPacket(payload: ByteArray) = Packet(2, -64, payload)
}
