package app.device2

import pb.Packet

class PacketException(
    var packet: Packet,
) : ProtocolError() {
    /**
     * Rebuilt from packet on every read, so reassigning packet changes the message.
     */
    override val message: String get() = packet.toString()
}
