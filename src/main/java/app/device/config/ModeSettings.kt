/*
 * Holds a 10-byte record with unsigned bytes at offsets 0 and 1 and a flag at offset 2.
 * ModeSettingsBuilder writes it, and buildSettings wraps the builder's array in a new
 * ModeSettings. The getters return 0 or false on a null array.
 */
package app.device.config

import app.device.base.BaseSettings

class ModeSettings(bytes: ByteArray?) : BaseSettings(SIZE, bytes) {
    /**
     * @return [0,255]
     */
    fun readByte0(): Int {
        if (bytes == null) return 0
        // The mask undoes sign extension, so a stored byte of -1 reads as 255.
        return bytes!![0].toInt() and 0xFF
    }

    /**
     * @return [0,255]
     */
    fun readByte1(): Int {
        if (bytes == null) return 0
        return bytes!![1].toInt() and 0xFF
    }

    fun isFlag2Set(): Boolean {
        if (bytes == null) return false
        // The comparison is signed, so only stored values 1 to 127 count as set; setFlag2 writes 1
        // or 0.
        return bytes!![2] > 0
    }

    class ModeSettingsBuilder(bytes: ByteArray? = null) : Builder(SIZE, bytes) {
        /**
         * [0,255]
         */
        fun setByte0(value: Int) = apply { bytes[0] = value.toByte() }

        /**
         * [0,255]
         */
        fun setByte1(value: Int) = apply { bytes[1] = value.toByte() }

        fun setFlag2(value: Boolean) = apply { bytes[2] = if (value) 1.toByte() else 0.toByte() }

        fun buildSettings(): ModeSettings {
            return ModeSettings(bytes)
        }
    }

    companion object {
        const val SIZE = 10
    }
}
