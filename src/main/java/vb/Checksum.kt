package vb

/**
 * The checksum of OTA frames and of the header sync: CRC-16/CCITT-FALSE over the first [length]
 * bytes.
 */
object Checksum {
    fun compute(bytes: ByteArray, length: Int): Int {
        var crc = 0xFFFF
        for (i in 0 until length) {
            crc = crc xor ((bytes[i].toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return crc and 0xFFFF
    }
}
