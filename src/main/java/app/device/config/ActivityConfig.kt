/*
 * Reads and writes a seven-byte activity setting: byte 0 holds two bit flags, and bytes 1-2, 3-4
 * and 5-6 each hold a big-endian 16-bit value. Every input array first goes through
 * normalizeValue, so a five-byte array is passed to ByteUtils.extend and any other length becomes
 * null. The builder edits the same positions, and build wraps its bytes in a new ActivityConfig.
 * encode then sends either the full layout or a five-byte one, depending on the device.
 */
package app.device.config

import app.device.base.ConfigBase
import app.media.ByteUtils
import util.BitUtils

public class ActivityConfig(bytes: ByteArray?) : ConfigBase(LONG_LENGTH, normalizeValue(bytes)) {
    public override fun encode(deviceInfo: DeviceInfo): ByteArray {
        // Devices with feature 275 take the long layout, all others the short one
        val supportsTarget: Boolean = deviceInfo.isFeatureSupported(275)

        // A supporting device gets all seven bytes; any other device gets the result of
        // ByteUtils.truncate to SHORT_LENGTH (5), the span before the goal bytes 5-6.
        bytes?.let {
            return if (supportsTarget) it else ByteUtils.truncate(it, SHORT_LENGTH)
        }

        // With no bytes held, a zero-filled array of the chosen length is returned.
        return ByteArray(if (supportsTarget) LONG_LENGTH else SHORT_LENGTH)
    }

    public val target: Int
    get() = bytes?.let { Scale.convert((it[3].toInt() and 0xFF) shl 8 or (it[4].toInt() and 0xFF)) } ?: 0

    public val goal: Int
    get() = bytes?.let { clampValue((it[5].toInt() and 0xFF) shl 8 or (it[6].toInt() and 0xFF)) } ?: 0

    public val steps: Int
    get() = bytes?.let { Scale.convert((it[1].toInt() and 0xFF) shl 8 or (it[2].toInt() and 0xFF)) } ?: 0

    public val isFlagSecond: Boolean
    get() = bytes?.get(0)?.let { return BitUtils.hasBits(it.toInt() and 0xFF, FLAG_SECOND)} ?: false

    public val isFlagFirst: Boolean
    get() = bytes?.get(0)?.let { return BitUtils.hasBits(it.toInt() and 0xFF, FLAG_FIRST)} ?: false

    public class ActivityConfigBuilder(bytes: ByteArray? = null) : ConfigBuilderBase(LONG_LENGTH, normalizeValue(bytes)) {
        public fun build(): ActivityConfig {
            return ActivityConfig(bytes)
        }

        public fun setFlagSecond(value: Boolean): ActivityConfigBuilder {
            // Read-modify-write: the current byte 0, with its other flag bit, is what setBits or
            // clearBits receives.
            val input = bytes[0].toInt() and 0xFF

            if (value) {
                bytes[0] = BitUtils.setBits(input, FLAG_SECOND).toByte()
            }
            else {
                bytes[0] = BitUtils.clearBits(input, FLAG_SECOND).toByte()
            }

            return this
        }

        public fun setFlagFirst(value: Boolean): ActivityConfigBuilder {
            val input = bytes[0].toInt() and 0xFF

            if (value) {
                bytes[0] = BitUtils.setBits(input, FLAG_FIRST).toByte()
            }
            else {
                bytes[0] = BitUtils.clearBits(input, FLAG_FIRST).toByte()
            }

            return this
        }

        public fun setTarget(value: Int): ActivityConfigBuilder {
            val converted: Int = Scale.convert(value)
            // High byte first, the same order the target getter reads.
            bytes[3] = (converted shr 8 and 0xFF).toByte()
            bytes[4] = (converted and 0xFF).toByte()
            return this
        }

        public fun setGoal(value: Int): ActivityConfigBuilder {
            // For example, 1000 is clamped to 720 and stored as 0x02, 0xD0.
            val clamped: Int = clampValue(value)
            bytes[5] = (clamped shr 8 and 0xFF).toByte()
            bytes[6] = (clamped and 0xFF).toByte()
            return this
        }

        public fun setSteps(value: Int): ActivityConfigBuilder {
            val converted: Int = Scale.convert(value)
            bytes[1] = (converted shr 8 and 0xFF).toByte()
            bytes[2] = (converted and 0xFF).toByte()
            return this
        }
    }

    companion object {
        public const val SHORT_LENGTH: Int = 5

        public const val LONG_LENGTH: Int = 7
        public const val FLAG_FIRST: Int = 1  // 1 << 0

        public const val FLAG_SECOND: Int = 2 // 1 << 1

        /**
         * Bounds the goal to 10..720 inclusive.
         */
        private fun clampValue(value: Int): Int {
            if (value < 10) {
                return 10
            }
            else {
                return if (value > 720) 720 else value
            }
        }

        /**
         * Used by both constructors, so a null or six-byte array ends up as null bytes.
         */
        public fun normalizeValue(bytes: ByteArray?): ByteArray? {
            if (bytes != null) {
                when (bytes.size) {
                    LONG_LENGTH -> return bytes
                    SHORT_LENGTH -> return ByteUtils.extend(bytes, LONG_LENGTH)
                    else -> return null
                }
            } else {
                return null
            }
        }
    }
}
