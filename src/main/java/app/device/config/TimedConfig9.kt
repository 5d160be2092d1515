/*
 * Holds a nine-byte setting whose accessors use only bytes 0 to 6: enabled, then interval, window
 * and timeout as 16-bit big-endian pairs. No accessor here reads or writes bytes 7 and 8.
 */
package app.device.config

import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase

class TimedConfig9(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {

    val isEnabled: Boolean
        get() { val b = bytes ?: return false; return b[0] > 0 }

    /** 采样时长 */
    val window: Int
        get() { val b = bytes ?: return 0; return convert((b[3].toInt() and 0xFF shl 8) or (b[4].toInt() and 0xFF)) }

    /** 采样间隔，可调 [30, 180] */
    val interval: Int
        get() { val b = bytes ?: return 0; return clamp((b[1].toInt() and 0xFF shl 8) or (b[2].toInt() and 0xFF)) }

    /** 超时时间 */
    val timeout: Int
        get() { val b = bytes ?: return 0; return convert((b[5].toInt() and 0xFF shl 8) or (b[6].toInt() and 0xFF)) }

    class Builder(bytes: ByteArray? = null) : ConfigBuilderBase(LENGTH, bytes) {
        fun setEnabled(enabled: Boolean): Builder { bytes[0] = if (enabled) 1.toByte() else 0.toByte(); return this }
        fun setWindow(value: Int): Builder { val v = convert(value); bytes[3] = (v shr 8 and 0xFF).toByte(); bytes[4] = (v and 0xFF).toByte(); return this }
        /**
         * clamp limits interval to [30, 180] before writing, so 200 is stored as 0x00, 0xB4 (180).
         */
        fun setInterval(value: Int): Builder { val v = clamp(value); bytes[1] = (v shr 8 and 0xFF).toByte(); bytes[2] = (v and 0xFF).toByte(); return this }
        fun setTimeout(value: Int): Builder { val v = convert(value); bytes[5] = (v shr 8 and 0xFF).toByte(); bytes[6] = (v and 0xFF).toByte(); return this }
        fun build(): TimedConfig9 = TimedConfig9(bytes)
    }

    companion object {
        const val LENGTH = 9
        /**
         * The same bounds apply when interval is read, so out-of-range stored bytes never reach
         * callers.
         */
        private fun clamp(value: Int): Int = when { value < 30 -> 30; value > 180 -> 180; else -> value }
    }
}
