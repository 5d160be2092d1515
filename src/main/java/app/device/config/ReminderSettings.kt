/*
 * Holds a 6-byte record with flags at bytes 0 and 1 and two 16-bit values, at bytes 2 and 3 and at
 * bytes 4 and 5. ReminderSettingsBuilder writes it, and buildSettings wraps its array in a new
 * ReminderSettings. The getters return false or 0 on a null array. Both 16-bit values pass through
 * encode on the way in and on the way out.
 */
package app.device.config

import app.device.base.BaseSettings

class ReminderSettings(bytes: ByteArray?) : BaseSettings(SIZE, bytes) {

    fun isFlag0Set(): Boolean {
        if (bytes == null) return false
        return bytes!![0] > 0
    }

    fun isFlag1Set(): Boolean {
        if (bytes == null) return false
        return bytes!![1] > 0
    }

    /**
     * @return [0,65535]
     * @see ReminderSettingsBuilder.setShort2
     */
    fun readShort2(): Int {
        if (bytes == null) return 0
        // Big-endian: byte 2 is the high half, so bytes 0x12 and 0x34 give 0x1234, which is then
        // passed to encode.
        val i = (bytes!![2].toInt() and 0xFF shl 8) or (bytes!![3].toInt() and 0xFF)
        return encode(i)
    }

    /**
     * @return [0,65535]
     * @see ReminderSettingsBuilder.setShort4
     */
    fun readShort4(): Int {
        if (bytes == null) return 0
        val i = (bytes!![4].toInt() and 0xFF shl 8) or (bytes!![5].toInt() and 0xFF)
        return encode(i)
    }


    class ReminderSettingsBuilder(bytes: ByteArray? = null) : Builder(SIZE, bytes) {
        fun setFlag0(value: Boolean) = apply { bytes[0] = if (value) 1.toByte() else 0.toByte() }

        fun setFlag1(value: Boolean) = apply { bytes[1] = if (value) 1.toByte() else 0.toByte() }

        /**
         * [0,65535]
         * @see readShort2
         */
        fun setShort2(value: Int) = apply {
            // encode runs before the split, so an encoded result of 0x1234 stores 0x12 at index 2
            // and 0x34 at index 3; only its low 16 bits are kept.
            val v = encode(value)
            bytes[2] = (v shr 8 and 0xFF).toByte()
            bytes[3] = (v and 0xFF).toByte()
        }


        /**
         * [0,65535]
         * @see readShort4
         */
        fun setShort4(value: Int) = apply {
            val v = encode(value)
            bytes[4] = (v shr 8 and 0xFF).toByte()
            bytes[5] = (v and 0xFF).toByte()
        }

        fun buildSettings(): ReminderSettings {
            return ReminderSettings(bytes)
        }
    }

    companion object {
        const val SIZE = 6
    }

}
