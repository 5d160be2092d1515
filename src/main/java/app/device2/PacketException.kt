/*
 * Wraps a failed Packet, whose toString becomes the exception message.
 */
package app.device2

import packet.Packet

class PacketException(
    var packet: Packet,
) : ProtocolError() {
    override val message: String get() = packet.toString()
}
