package app.device.base

import app.device.config.Scale
import java.util.Locale

/** Settings bytes as the watch reports them; [length] is the size they are meant to have. */
open class BaseSettings(val length: Int, bytes: ByteArray?) {
    var bytes: ByteArray? = bytes
        protected set

    val isEmpty: Boolean get() = bytes?.isEmpty() ?: true

    /** Bit [index] counted over the bytes, lowest bit of byte 0 first. */
    fun bit(index: Int): Boolean {
        val data = bytes ?: return false
        if (index / 8 >= data.size) return false
        return (data[index / 8].toInt() shr (index % 8) and 1) == 1
    }

    /** [count] bytes from [offset] as upper-case hex, or "" past the end. */
    fun readString(offset: Int, count: Int): String {
        val data = bytes ?: return ""
        if (offset + count > data.size) return ""
        val builder = StringBuilder()
        for (i in offset until offset + count) builder.append(String.format(Locale.US, "%02X", data[i]))
        return builder.toString()
    }

    /** A 16-bit value as the watch reads it (see [Scale]). */
    fun convert(value: Int): Int = Scale.convert(value)

    fun encode(value: Int): Int = Scale.convert(value)

    /** Builds settings from a copy of the given bytes, zero-padded to [length]. */
    open class Builder(val length: Int, bytes: ByteArray?) {
        val bytes: ByteArray = if (bytes == null) ByteArray(length) else if (bytes.size >= length) bytes.copyOf() else bytes.copyOf(length)

        fun convert(value: Int): Int = Scale.convert(value)

        fun encode(value: Int): Int = Scale.convert(value)

        fun setBit(index: Int, enabled: Boolean) {
            val mask = 1 shl (index % 8)
            val value = bytes[index / 8].toInt()
            bytes[index / 8] = (if (enabled) value or mask else value and mask.inv()).toByte()
        }
    }
}
