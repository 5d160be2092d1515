package model

/** One G-sensor sample of the watch: x, y and z as signed 2-byte big-endian values; shorter data is not valid. */
class GSensorSample(private val bytes: ByteArray) {

    fun isValid(): Boolean = bytes.size >= 6

    fun x(): Int = axis(0)

    fun y(): Int = axis(2)

    fun z(): Int = axis(4)

    private fun axis(at: Int): Int = (bytes[at].toInt() shl 8) or (bytes[at + 1].toInt() and 0xFF)
}
