package model

import app.device.config.DeviceInfo

/**
 * The records of one sync kind as the watch sent them: [type] is the kind, [datas] one byte array
 * per record packet and [config] the watch's device info. a()/b()/c() are the short accessors the
 * app calls.
 */
class RawSyncData(type: Byte, val datas: List<ByteArray>, val config: DeviceInfo) {
    /** The kind as the watch's type byte, read unsigned (0-255). */
    val type: Int = type.toInt() and 0xFF

    fun a(): DeviceInfo = config

    /** The kind as the sync reads it: the type byte signed, so today's totals (255) are -1. */
    fun b(): Int = type.toByte().toInt()

    fun c(): List<ByteArray> = datas
}
