/*
 * Holds a fixed seven-byte setting: an enabled byte, then timeout, window and interval as 16-bit
 * big-endian pairs at bytes 1–2, 3–4 and 5–6. Getters mask each byte as unsigned, and the Builder
 * writes the same offsets, so a value that is set and built reads back through the matching
 * getter. Interval passes through clamp in both directions, and the other two pass through
 * convert.
 */
package app.device.config

import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase

class SensorConfig7(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {

    val isEnabled: Boolean
        get() = bytes?.let { it[0] > 0 } ?: false
    val timeout: Int
        get() = bytes?.let { convert((it[1].toInt() and 0xFF shl 8) or (it[2].toInt() and 0xFF)) } ?: 0
    val window: Int
        get() = bytes?.let { convert((it[3].toInt() and 0xFF shl 8) or (it[4].toInt() and 0xFF)) } ?: 0
    val interval: Int
        get() = bytes?.let { clamp((it[5].toInt() and 0xFF shl 8) or (it[6].toInt() and 0xFF)) } ?: 0

    class Builder(bytes: ByteArray? = null) : ConfigBuilderBase(LENGTH, bytes) {

        fun setEnabled(enabled: Boolean): Builder {
            this.bytes[0] = if (enabled) 1.toByte() else 0.toByte()
            return this
        }

        fun setTimeout(value: Int): Builder {
            convert(value).also {
                this.bytes[1] = ((it shr 8) and 0xFF).toByte()
                this.bytes[2] = (it and 0xFF).toByte()
                return this
            }
        }

        fun setWindow(value: Int): Builder {
            convert(value).also {
                this.bytes[3] = ((it shr 8) and 0xFF).toByte()
                this.bytes[4] = (it and 0xFF).toByte()
                return this
            }
        }

        fun setInterval(value: Int): Builder {
            clamp(value).also {
                this.bytes[5] = ((it shr 8) and 0xFF).toByte()
                this.bytes[6] = (it and 0xFF).toByte()
                return this
            }
        }

        fun build(): SensorConfig7 = SensorConfig7(bytes)

    }

    companion object {
        const val LENGTH = 7
        private fun clamp(value: Int): Int = when {
            value < 5 -> 5
            value > 720 -> 720
            else -> value
        }
    }

    enum class SensorType(val value: Byte) {
        /**
         * Each type is stored as a negative byte; for example, -1 is 0xFF when read as unsigned.
         */
        HEART_RATE(-1),
        BLOOD_OXYGEN(-2),
        BLOOD_PRESSURE(-3),
        TEMPERATURE(-4),
        PRESSURE(-5);
    }
}
