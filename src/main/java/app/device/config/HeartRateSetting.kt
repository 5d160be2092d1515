/*
 * Reads and writes a seven-byte heart-rate setting: byte 0 is the enabled switch, bytes 1-2 a
 * heart rate clamped to 30..180, and bytes 3-4 and 5-6 the minimum and maximum through
 * Scale.convert. The builder writes the same big-endian positions that the getters read.
 */
package app.device.config

import app.device.base.ConfigBase

class HeartRateSetting(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {
    val maxValue: Int
        get() = bytes?.let { (Scale.convert((it[5].toInt() and 0xFF) shl 8 or (it[6].toInt() and 0xFF))) } ?: 0
    val heartRate: Int
        get() = bytes?.let { clampValue((it[1].toInt() and 0xFF) shl 8 or (it[2].toInt() and 0xFF)) } ?: 0
    val isEnabled: Boolean
        get() = bytes?.get(0)?.let { return it > 0 } ?: false
    val minValue: Int
        get() = bytes?.let { (Scale.convert((it[3].toInt() and 0xFF) shl 8 or (it[4].toInt() and 0xFF))) } ?: 0

    class HeartRateSettingBuilder(
        bytes: ByteArray? = null
    ) : ConfigBuilderBase(LENGTH, bytes) {
        fun build(): HeartRateSetting {
            return HeartRateSetting(bytes)
        }

        fun setEnabled(enabled: Boolean): HeartRateSettingBuilder {
            // Writes exactly 1 or 0, which the getter reads back as true or false.
            bytes[0] = (if (enabled) 1 else 0).toByte()
            return this
        }

        fun setHeartRate(heartRate: Int): HeartRateSettingBuilder {
            val value: Int = clampValue(heartRate)
            bytes[1] = (value shr 8 and 0xFF).toByte()
            bytes[2] = (value and 0xFF).toByte()
            return this
        }

        fun setMaxValue(maximum: Int): HeartRateSettingBuilder {
            val value: Int = Scale.convert(maximum)
            bytes[5] = (value shr 8 and 0xFF).toByte()
            bytes[6] = (value and 0xFF).toByte()
            return this
        }

        fun setMinValue(minimum: Int): HeartRateSettingBuilder {
            val value: Int = Scale.convert(minimum)
            bytes[3] = (value shr 8 and 0xFF).toByte()
            bytes[4] = (value and 0xFF).toByte()
            return this
        }
    }

    companion object {
        const val LENGTH = 7

        /**
         * Bounds the heart rate to 30..180 inclusive.
         */
        private fun clampValue(value: Int): Int {
            if (value < 30) {
                return 30
            }
            else {
                return if (value > 180) 180 else value
            }
        }
    }
}
