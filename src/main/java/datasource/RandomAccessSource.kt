package datasource

/** Bytes that can be read from any offset: a file or an array. */
interface RandomAccessSource {
    fun seek(offset: Long)
    fun length(): Long
    fun read(buffer: ByteArray): Int
    fun readByte(): Byte
    fun read(buffer: ByteArray, offset: Int, len: Int): Int
}
