/*
 * Lazily parses a byte array of type, length and value records into a map from type to value
 * offset, and caches that map on first use. The config reads the first value byte of tag 1. The
 * Builder parses its own array the same way and overwrites that byte in place, never adding or
 * resizing records, so cached offsets stay valid.
 */
package app.device.config

import android.util.SparseIntArray
import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase

/**
 * TLV 风格配置（长度不固定；bytes 为 null 时 length=0）
 *
 * 仅支持以下需求：
 * - 写 Tag=1 的值（原地修改）
 * - 读 Tag=1 的值（若不存在返回 0）
 */
class TlvConfig(bytes: ByteArray?) : ConfigBase(bytes?.size ?: 0, bytes) {

    // 懒解析
    private var _indexMap: SparseIntArray? = null
    private val indexMap: SparseIntArray
        get() = _indexMap ?: parse(bytes).also { _indexMap = it }

    companion object {
        const val TYPE_ID = 1

        // 解析为 [tag]->[valueOffset]
        private fun parse(data: ByteArray?): SparseIntArray {
            val out = SparseIntArray()
            if (data == null) return out
            val end = data.size
            var i = 0
            // A record is read only if at least one byte follows its header, and a length that
            // runs past the end stops parsing. For example, [1, 1, 5] maps tag 1 to offset 2.
            while (i + 2 < end) {
                val type = data[i].toInt() and 0xFF
                val len = (data[i + 1].toInt() and 0xFF)
                val vOff = i + 2
                val next = vOff + len
                if (next > end) break
                // Zero-length records are skipped, and a repeated tag keeps the offset of its last
                // record.
                if (len > 0) out.put(type, vOff)
                i = next
            }
            return out
        }
    }

    /** 读取 Tag=1 的值（1 字节无符号；不存在返回 0） */
    val valueAt1: Int
        get() {
            val b = bytes ?: return 0
            val off = indexMap.get(TYPE_ID, -1)
            return if (off >= 0) b[off].toInt() and 0xFF else 0
        }

    /** 是否包含 Tag=1 */
    fun hasTag1(): Boolean = indexMap.indexOfKey(TYPE_ID) >= 0

    class TlvConfigBuilder(bytes: ByteArray? = null) : ConfigBuilderBase(bytes?.size ?: 0, bytes) {

        private var _indexMap: SparseIntArray? = null
        private val indexMap: SparseIntArray
            get() = _indexMap ?: parse(bytes).also { _indexMap = it }

        /** 设置 Tag=1 的值（仅当已存在时有效） */
        fun setTag1Value(value: Int): TlvConfigBuilder {
            val off = indexMap.get(TYPE_ID, -1)
            if (off >= 0) {
                // Only the low eight bits of value are kept, and only the first value byte
                // changes, even in a longer record.
                bytes[off] = value.toByte()
            }
            return this
        }

        fun build(): TlvConfig = TlvConfig(bytes)
    }
}
