package app.device.parser

import packet.Packet

/**
 * The packet that shows a notification on the watch: (3,0x15,[type][text UTF-8]), the layout the
 * simulated watch and the app's wristband manager use too. The text is the title and the content;
 * a watch with the second notification version takes them apart at a 0 byte, an older one gets
 * "title:content".
 */
object NotificationFactory {

    @JvmStatic
    fun create(type: Int, title: String?, content: String?, notificationV2: Boolean): Packet {
        val parts = listOf(title, content).filter { !it.isNullOrEmpty() }
        val text = parts.joinToString(if (notificationV2) "\u0000" else ":")
        return Packet(0x03, 0x15, byteArrayOf(type.toByte()) + text.toByteArray())
    }
}
