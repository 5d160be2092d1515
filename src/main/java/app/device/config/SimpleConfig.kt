/*
 * Reads and writes a nine-byte setting: byte 0 is an on/off switch, and bytes 1-2 and 3-4 hold a
 * minimum and a maximum, each passed through Scale.convert. Bytes 5-8 are neither read nor written
 * here. The builder mirrors the getters' big-endian positions.
 */
package app.device.config

import app.device.base.ConfigBase

public class SimpleConfig(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {
    public val maxValue: Int
    get() = bytes?.let { Scale.convert((it[3].toInt() and 0xFF) shl 8 or (it[4].toInt() and 0xFF)) } ?: 0

    public val minValue: Int
    get() = bytes?.let { Scale.convert((it[1].toInt() and 0xFF) shl 8 or (it[2].toInt() and 0xFF)) } ?: 0

    public val isEnabled: Boolean
    get() = bytes?.get(0)?.let { return it > 0 } ?: false

    public class SimpleConfigBuilder(bytes: ByteArray? = null) : ConfigBuilderBase(LENGTH, bytes) {
        public fun build(): SimpleConfig {
            return SimpleConfig(bytes)
        }

        public fun setEnabled(value: Boolean): SimpleConfigBuilder {
            bytes[0] = (if (value) 1 else 0).toByte()
            return this
        }

        public fun setMaxValue(value: Int): SimpleConfigBuilder {
            val converted: Int = Scale.convert(value)
            // High byte at index 3, low byte at 4, matching maxValue.
            bytes[3] = (converted shr 8 and 0xFF).toByte()
            bytes[4] = (converted and 0xFF).toByte()
            return this
        }

        public fun setMinValue(value: Int): SimpleConfigBuilder {
            val converted: Int = Scale.convert(value)
            bytes[1] = (converted shr 8 and 0xFF).toByte()
            bytes[2] = (converted and 0xFF).toByte()
            return this
        }
    }

    companion object {
        public const val LENGTH: Int = 9
    }
}
