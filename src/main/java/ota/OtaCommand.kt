/*
 * Immutable holder of one OTA command's fields. Every property is private, so the fields are read
 * only through the getters.
 */
package ota

data class OtaCommand(
    private val cmd: Int,
    private val reserved: ByteArray = byteArrayOf(0, 0, 0),
    private val offset: Long,
    private val crc: Int,
    private val len: Int,
    private val data: ByteArray,
) {
    fun getCommandCode(): Int {
        return cmd
    }

    fun getCrcCode(): Int {
        return crc
    }

    fun getPayload(): ByteArray {
        return data
    }

    fun getLengthValue(): Int {
        return len
    }

    fun getOffsetValue(): Long {
        return offset
    }

    fun getReservedBytes(): ByteArray {
        return reserved
    }

    /**
     * Prints the arrays by content, while the generated equals and hashCode still compare the
     * ByteArray fields by reference.
     */
    override fun toString(): String {
        return "OTACMD(cmd=$cmd, reserved=${reserved.contentToString()}, offset=$offset, crc=$crc, len=$len, data=${data.contentToString()})"
    }
}
