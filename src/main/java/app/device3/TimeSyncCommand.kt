package app.device3

import kotlin.Unit
import app.protocol.BandProtocol
import command.Command
import packet.Packet

/**
 * Sends a time sync packet with the current host timestamp.
 */
class TimeSyncCommand : Command<Unit>() {
    override fun extraPacket(): Packet? = null

    override fun requestPacket(): Packet {
        // The time is read when the packet is built, not when the command is created.
        val timePacket = BandProtocol.setTime(System.currentTimeMillis())
        return timePacket
    }
}
