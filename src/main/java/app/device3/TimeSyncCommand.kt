package app.device3

import app.protocol.BandProtocol
import command.PacketRequest
import packet.Packet

/**
 * Sends a time sync packet with the current host timestamp.
 */
class TimeSyncCommand : PacketRequest<Unit>() {
    override val receive: Packet? get() = null

    override val send: Packet get() {
        // The time is read when the packet is built, not when the command is created.
        return BandProtocol.buildTimeSyncRequest(System.currentTimeMillis())
    }
}
