/*
 * Converts between little-endian byte arrays and Short, Int and Long values, and builds new arrays
 * by prepending, appending, concatenating, slicing or resizing. Every method allocates a fresh
 * array and leaves its inputs unchanged. The readers use only the leading 2, 4 or 8 bytes and
 * throw on shorter input.
 */
package app.media

import java.lang.System.arraycopy
import java.util.Arrays

object ByteUtils {
    /**
     * Byte 0 is the low byte. Byte 1 is not masked, but its sign bits land above bit 15 and
     * toShort drops them, so [0x34, 0x12] gives 0x1234.
     */
    fun bytesToShort(b: ByteArray): Short =
        ((b[0].toInt() and 0xff) or (b[1].toInt() shl 8)).toShort()

    /**
     * `and` and `shl` bind left to right, so each byte is masked before it is shifted and 0xFF
     * bytes do not sign-extend. [0x78, 0x56, 0x34, 0x12] gives 0x12345678.
     */
    fun bytesToInt(bytes: ByteArray): Int = ((bytes[0].toInt() and 0xFF)
            or (bytes[1].toInt() and 0xFF shl 8)
            or (bytes[2].toInt() and 0xFF shl 16)
            or (bytes[3].toInt() and 0xFF shl 24))

    /**
     * Compares contents, not references: two nulls are equal, but null and an empty array are not.
     */
    fun bytesEqual(bytes0: ByteArray?, bytes1: ByteArray?): Boolean {
        return Arrays.equals(bytes0, bytes1)
    }

    /**
     * The result is one byte longer, with [byte] at index 0 and every byte of [bytes2] moved up by
     * one.
     */
    fun prependByte(byte: Byte, bytes2: ByteArray): ByteArray {
        val result = ByteArray(bytes2.size + 1)
        result[0] = byte
        arraycopy(bytes2, 0, result, 1, bytes2.size)
        return result
    }

    fun appendByte(bytes1: ByteArray, byte: Byte): ByteArray {
        val newSize = bytes1.size + 1
        val result = ByteArray(newSize)
        arraycopy(bytes1, 0, result, 0, bytes1.size)
        result[newSize - 1] = byte
        return result
    }

    fun concat(bytes1: ByteArray, bytes2: ByteArray): ByteArray {
        val result = ByteArray(bytes1.size + bytes2.size)
        arraycopy(bytes1, 0, result, 0, bytes1.size)
        arraycopy(bytes2, 0, result, bytes1.size, bytes2.size)
        return result
    }

    fun concat(bt1: ByteArray, bt2: ByteArray, bt3: ByteArray): ByteArray {
        val result = ByteArray(bt1.size + bt2.size + bt3.size)
        arraycopy(bt1, 0, result, 0, bt1.size)
        arraycopy(bt2, 0, result, bt1.size, bt2.size)
        arraycopy(bt3, 0, result, bt1.size + bt2.size, bt3.size)
        return result
    }

    /**
     * Uses the same low-byte-first order as bytesToInt, over eight bytes, and reverses
     * longToBytes.
     */
    fun bytesToLong(array: ByteArray): Long {
        return (array[0].toLong() and 0xFFL) or ((array[1].toLong() and 0xFFL) shl 8
                ) or ((array[2].toLong() and 0xFFL) shl 16
                ) or ((array[3].toLong() and 0xFFL) shl 24
                ) or ((array[4].toLong() and 0xFFL) shl 32
                ) or ((array[5].toLong() and 0xFFL) shl 40
                ) or ((array[6].toLong() and 0xFFL) shl 48
                ) or ((array[7].toLong() and 0xFFL) shl 56)
    }

    /**
     * Reverses bytesToInt: 0x12345678 becomes [0x78, 0x56, 0x34, 0x12].
     */
    fun intToBytes(i: Int): ByteArray {
        return byteArrayOf(
            (i and 0xFF).toByte(),
            (i shr 8 and 0xFF).toByte(),
            (i shr 16 and 0xFF).toByte(),
            (i shr 24 and 0xFF).toByte()
        )
    }

    fun longToBytes(value: Long): ByteArray {
        return byteArrayOf(
            (value and 0xFFL).toByte(),
            (value shr Byte.SIZE_BITS and 0xFFL).toByte(),
            (value shr (2 * Byte.SIZE_BITS) and 0xFFL).toByte(),
            (value shr (3 * Byte.SIZE_BITS) and 0xFFL).toByte(),
            (value shr (4 * Byte.SIZE_BITS) and 0xFFL).toByte(),
            (value shr (5 * Byte.SIZE_BITS) and 0xFFL).toByte(),
            (value shr (6 * Byte.SIZE_BITS) and 0xFFL).toByte(),
            (value shr (7 * Byte.SIZE_BITS) and 0xFFL).toByte()
        )
    }

    /**
     * Writes the low byte first, so 0x1234 becomes [0x34, 0x12], which bytesToShort reads back.
     */
    fun shortToBytes(value: Short): ByteArray {
        return byteArrayOf(
            (value.toInt() and 0xff).toByte(),
            (value.toInt() shr 8 and 0xff).toByte()
        )
    }

    /**
     * Copies [length] bytes from [start]. If start + length runs past the end of [bytes],
     * arraycopy throws instead of padding.
     */
    fun slice(bytes: ByteArray?, start: Int, length: Int): ByteArray {
        val subset = ByteArray(length)
        arraycopy(bytes, start, subset, 0, length)
        return subset
    }

    /** The first [length] bytes (zero-padded when shorter): the short form of a config for older watches. */
    fun truncate(bytes: ByteArray, length: Int): ByteArray = bytes.copyOf(length)

    /** [bytes] zero-padded to [length]. */
    fun extend(bytes: ByteArray, length: Int): ByteArray = bytes.copyOf(length)

    /** [bytes] cut or zero-padded to [length]. */
    fun resize(bytes: ByteArray?, length: Int): ByteArray = bytes?.copyOf(length) ?: ByteArray(length)
}
