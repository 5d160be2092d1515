/*
 * Holds a seven-byte setting made of an enabled byte and three 16-bit big-endian values, and
 * accepts five-byte input by padding it to seven. encode sends all seven bytes when feature 274 is
 * supported and only the first five otherwise, so interval, at bytes 5 and 6, goes out only in the
 * long form. Builder setters pass values through convert or clamp and return the Builder for
 * chaining.
 */
package app.device.config

import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase
import app.media.ByteUtils

class PaddedConfig7(bytes: ByteArray?) : ConfigBase(PAD_LONG, pad(bytes)) {

    /**
     * 若不支持 feature 274：裁到短长度 5 字节（或在 null 时返回 5 字节的全 0）
     */
    override fun encode(deviceInfo: DeviceInfo): ByteArray {
        val supports7 = deviceInfo.isFeatureSupported(274)
        return bytes?.let {
            if (supports7) {
                it
            } else {
                ByteUtils.truncate(it, PAD_SHORT)
            }
        } ?: if (supports7) {
            ByteArray(PAD_LONG)
        } else {
            ByteArray(PAD_SHORT)
        }
    }

    val window: Int
        get() = bytes?.let { convert((it[1].toInt() and 0xFF shl 8) or (it[2].toInt() and 0xFF)) } ?: 0
    val timeout: Int
        get() = bytes?.let { convert((it[3].toInt() and 0xFF shl 8) or (it[4].toInt() and 0xFF)) } ?: 0

    val interval: Int
        get() = bytes?.let { clamp((it[5].toInt() and 0xFF shl 8) or (it[6].toInt() and 0xFF)) } ?: 0
    val isEnabled: Boolean
        get() = bytes?.let { it[0] > 0 } ?: false

    /**
     * Like the config constructor, this runs pad, so a five-byte array grows to seven before
     * setInterval writes bytes 5 and 6.
     */
    class Builder(bytes: ByteArray? = null) : ConfigBuilderBase(PAD_LONG, pad(bytes)) {

        fun setEnabled(enabled: Boolean): Builder {
            this.bytes[0] = if (enabled) 1.toByte() else 0.toByte()
            return this
        }

        fun setTimeout(timeout: Int): Builder {
            convert(timeout).also {
                this.bytes[3] = ((it shr 8) and 0xFF).toByte()
                this.bytes[4] = (it and 0xFF).toByte()
                return this
            }
        }

        fun setInterval(interval: Int): Builder {
            clamp(interval).also {
                // The high byte goes first, so 300 becomes 0x01 then 0x2C. clamp keeps every value
                // within 16 bits.
                this.bytes[5] = ((it shr 8) and 0xFF).toByte()
                this.bytes[6] = (it and 0xFF).toByte()
                return this
            }
        }

        fun setWindow(value: Int): Builder {
            convert(value).also {
                this.bytes[1] = ((it shr 8) and 0xFF).toByte()
                this.bytes[2] = (it and 0xFF).toByte()
                return this
            }
        }

        fun build(): PaddedConfig7 = PaddedConfig7(bytes)
    }

    companion object {
        const val PAD_SHORT = 5
        const val PAD_LONG = 7
        private fun clamp(value: Int): Int = when {
            value < 5 -> 5
            value > 720 -> 720
            else -> value
        }

        /**
         * 若长度为 5：填充至 7
         * 若长度为 7：保持
         * 其他长度：返回 null
         */
        private fun pad(bytes: ByteArray?): ByteArray? {
            return when (bytes?.size) {
                PAD_SHORT -> ByteUtils.resize(bytes, PAD_LONG)
                PAD_LONG -> bytes
                else -> null
            }
        }
    }
}
