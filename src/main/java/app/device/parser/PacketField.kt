/*
 * Holds a type byte paired with the payload PacketParser read for it.
 */
package app.device.parser

class PacketField(
    val type: Byte,
    val data: ByteArray
) {
}
