/*
 * Holds one flag and four unsigned byte values. Reads come from SettingsFlags, and writes go
 * through SettingsFlagsBuilder, whose buildSettings passes its array to a new SettingsFlags. Every
 * getter returns false or 0 on a null array instead of failing.
 */
package app.device.config

import app.device.base.BaseSettings

/**
 * [SIZE] = 5 bytes: a flag at byte 0, values at bytes 1..4.
 */
class SettingsFlags(bytes: ByteArray?) : BaseSettings(SIZE, bytes) {


    fun isFirstFlagSet(): Boolean {
        if (bytes == null) return false
        // The comparison is signed, so a stored value of 128 to 255 reads as negative and the flag
        // as unset; setFlag0 only ever writes 1 or 0.
        return bytes!![0] > 0
    }

    /**
     * @return [0,255]
     */
    fun readByte1(): Int {
        if (bytes == null) return 0
        // The 0xFF mask keeps the result in 0 to 255, so a stored byte of -56 reads as 200.
        return bytes!![1].toInt() and 0xFF
    }

    /**
     * @return [0,255]
     */
    fun readByte2(): Int {
        if (bytes == null) return 0
        return bytes!![2].toInt() and 0xFF
    }

    /**
     * @return [0,255]
     */
    fun readByte3(): Int {
        if (bytes == null) return 0
        return bytes!![3].toInt() and 0xFF
    }

    /**
     * @return [0,255]
     */
    fun readByte4(): Int {
        if (bytes == null) return 0
        return bytes!![4].toInt() and 0xFF
    }

    /**
     * The setters keep only the low 8 bits of each value, so 256 is stored as 0 and 300 as 44.
     */
    class SettingsFlagsBuilder(bytes: ByteArray? = null) : Builder(SIZE, bytes) {

        fun setFlag0(value: Boolean) = apply { bytes[0] = if (value) 1.toByte() else 0.toByte() }

        /**
         * [0,255]
         */
        fun setByte1(value: Int) = apply { bytes[1] = value.toByte() }

        /**
         * [0,255]
         */
        fun setByte2(value: Int) = apply { bytes[2] = value.toByte() }

        /**
         * [0,255]
         */
        fun setByte3(value: Int) = apply { bytes[3] = value.toByte() }

        /**
         * [0,255]
         */
        fun setByte4(value: Int) = apply { bytes[4] = value.toByte() }

        fun buildSettings(): SettingsFlags {
            return SettingsFlags(bytes)
        }
    }

    companion object {
        const val SIZE = 5
    }

}
