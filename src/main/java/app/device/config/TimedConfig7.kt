/*
 * Holds a seven-byte setting: enabled at byte 0, then window at bytes 1–2, interval at 3–4 and
 * timeout at 5–6, each a 16-bit big-endian value. Setters and getters use matching offsets. Only
 * window goes through clamp, which limits it to [30, 180], while interval and timeout go through
 * convert.
 */
package app.device.config

import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase

class TimedConfig7(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {

    val isEnabled: Boolean
        get() = bytes?.let { it[0] > 0 } ?: false
    val interval: Int
        get() = bytes?.let { convert((it[3].toInt() and 0xFF shl 8) or (it[4].toInt() and 0xFF)) } ?: 0
    val window: Int
        get() = bytes?.let { clamp((it[1].toInt() and 0xFF shl 8) or (it[2].toInt() and 0xFF)) } ?: 0
    val timeout: Int
        get() = bytes?.let { convert((it[5].toInt() and 0xFF shl 8) or (it[6].toInt() and 0xFF)) } ?: 0

    class Builder(bytes: ByteArray? = null) : ConfigBuilderBase(LENGTH, bytes) {

        fun setEnabled(enabled: Boolean): Builder {
            this.bytes[0] = if (enabled) 1.toByte() else 0.toByte()
            return this
        }

        fun setInterval(value: Int): Builder {
            convert(value).also {
                this.bytes[3] = ((it shr 8) and 0xFF).toByte()
                this.bytes[4] = (it and 0xFF).toByte()
                return this
            }
        }

        fun setWindow(value: Int): Builder {
            clamp(value).also {
                // Clamped values stay under 256, so byte 1 is always written as 0.
                this.bytes[1] = ((it shr 8) and 0xFF).toByte()
                this.bytes[2] = (it and 0xFF).toByte()
                return this
            }
        }

        fun setTimeout(value: Int): Builder {
            convert(value).also {
                this.bytes[5] = ((it shr 8) and 0xFF).toByte()
                this.bytes[6] = (it and 0xFF).toByte()
                return this
            }
        }

        fun build(): TimedConfig7 = TimedConfig7(bytes)
    }

    companion object {
        const val LENGTH = 7
        private fun clamp(value: Int): Int = when {
            value < 30 -> 30
            value > 180 -> 180
            else -> value
        }
    }
}
