/*
 * Forwards each RandomAccessSource call to the wrapped RandomAccessFile, so reads advance its file
 * pointer and end-of-file results and exceptions come from the file itself.
 */
package datasource

import java.io.RandomAccessFile

class FileSource(val file: RandomAccessFile) : RandomAccessSource {
    override fun seek(offset: Long) {
        return file.seek(offset)
    }

    override fun length(): Long {
        return file.length()
    }

    override fun read(buffer: ByteArray): Int {
        return file.read(buffer)
    }

    override fun readByte(): Byte {
        return file.readByte()
    }

    override fun read(buffer: ByteArray, offset: Int, len: Int): Int {
        return file.read(buffer, offset, len)
    }
}
