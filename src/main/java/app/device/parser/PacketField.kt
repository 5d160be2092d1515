package app.device.parser

import annotation.Marker

/**
 * One entry read by PacketParser: its type byte and payload only, without the length byte.
 */
@Marker
class PacketField(
    val type: Byte,
    val data: ByteArray
) {
}
