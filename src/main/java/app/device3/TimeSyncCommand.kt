package app.device3

import af.m2_2
import app.protocol.BandProtocol
import command.Command
import packet.Packet

/**
 * Sends a time sync packet with the current host timestamp.
 */
class TimeSyncCommand : Command<m2_2>() {
    override fun extraPacket(): Packet? = null

    override fun requestPacket(): Packet {
        // The time is read when the packet is built, not when the command is created.
        val timePacket = BandProtocol.setTime(System.currentTimeMillis())
        return timePacket
    }
}
