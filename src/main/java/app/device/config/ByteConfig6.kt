/*
 * Holds a six-byte device setting read through typed getters and written through a chained Builder
 * whose build() wraps the edited array in a new ByteConfig6. Four-byte input is widened to six by
 * pad, and encode narrows the result back to four bytes when the device lacks feature 532, so
 * fields four and five are sent only in the long form.
 */
package app.device.config

import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase
import app.media.ByteUtils

/**
 * Any input that is neither 4 nor 6 bytes long becomes null here, so every getter below then
 * returns false or 0.
 */
class ByteConfig6(bytes: ByteArray?) : ConfigBase(PAD_LONG, pad(bytes)) {
    /**
     * 不支持 feature 532 时仅编码前 4 字节（PAD_SHORT）。
     */
    override fun encode(deviceInfo: DeviceInfo): ByteArray {
        val supports6 = deviceInfo.isFeatureSupported(532)
        return bytes?.let {
            if (supports6) it else ByteUtils.truncate(it, PAD_SHORT)
        } ?: if (supports6) {
            ByteArray(PAD_LONG)
        } else {
            ByteArray(PAD_SHORT)
        }
    }

    /**
     * Byte is signed, so only stored values 1 to 127 count as enabled; 0x80 and above read as
     * negative and give false.
     */
    val isEnabled: Boolean get() = bytes?.let { it[0] > 0 } ?: false
    val isFieldTwo: Boolean get() = bytes?.let { it[2] > 0 } ?: false
    /**
     * Masking with 0xFF reads the byte as unsigned, so a stored 0xC8 gives 200, not -56.
     */
    val fieldOne: Int get() = bytes?.let { it[1].toInt() and 0xFF } ?: 0
    val fieldThree: Int get() = bytes?.let { it[3].toInt() and 0xFF } ?: 0
    val fieldFour: Int get() = bytes?.let { it[4].toInt() and 0xFF } ?: 0
    val fieldFive: Int get() = bytes?.let { it[5].toInt() and 0xFF } ?: 0

    class Builder(bytes: ByteArray? = null) : ConfigBuilderBase(PAD_LONG, bytes) {

        fun setEnabled(enabled: Boolean): Builder {
            this.bytes[0] = if (enabled) 1.toByte() else 0.toByte()
            return this
        }

        fun setFieldOne(one: Int): Builder {
            // toByte keeps only the low eight bits, so 300 is stored as 44 and fieldOne reads it
            // back as 44.
            this.bytes[1] = one.toByte()
            return this
        }

        fun setFieldTwo(enabled: Boolean): Builder {
            this.bytes[2] = if (enabled) 1.toByte() else 0.toByte()
            return this
        }

        fun setFieldThree(three: Int): Builder {
            this.bytes[3] = three.toByte()
            return this
        }

        fun setFieldFour(four: Int): Builder {
            this.bytes[4] = four.toByte()
            return this
        }

        fun setFieldFive(five: Int): Builder {
            this.bytes[5] = five.toByte()
            return this
        }

        fun build(): ByteConfig6 = ByteConfig6(bytes)

    }

    companion object {
        const val PAD_SHORT = 4
        const val PAD_LONG = 6

        /**
         * 若长度为 4：填充至 6
         * 若长度为 6：保持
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
