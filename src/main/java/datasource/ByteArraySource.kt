/*
 * Serves a non-empty in-memory byte array through the RandomAccessSource calls. It keeps one Int
 * cursor that seek sets and every read starts from, and no read moves that cursor.
 */
package datasource

import java.io.IOException

class ByteArraySource(val data: ByteArray) : RandomAccessSource {
    var position = 0

    override fun seek(offset: Long) {
        if (offset < 0) throw IOException("offset < 0: $offset")
        // Valid offsets run from 0 to size - 1, so for a 10-byte array seek(10) throws.
        if (offset >= data.size) throw IOException("offset >= ${data.size}: $offset")
        position = offset.toInt()
    }

    override fun length(): Long {
        return data.size.toLong()
    }

    override fun read(buffer: ByteArray): Int {
        return read(buffer, 0, buffer.size)
    }

    override fun readByte(): Byte {
        return data[position]
    }

    override fun read(buffer: ByteArray, offset: Int, len: Int): Int {
        // Copies to the buffer at the given offset; the position is not advanced
        val count = len.coerceAtMost(data.size - position)
        // count is len cut down to the bytes left: with size 10, position 7 and len 5, three bytes
        // are copied and 3 is returned.
        System.arraycopy(data, position, buffer, offset, count)
        return count
    }

    init {
        if (data.isEmpty()) {
            throw IOException("byteArray empty")
        }
    }
}
