/*
 * Reads and writes a ten-byte date record: mode at byte 0, count at 1, interval at 2-3 through
 * Scale.convert, hour at 4, minute at 5, a packed date at 6-7, duration at 8 and flag at 9. The
 * bytes go to ConfigBase unchanged, with no length check here. readDate copies year, month and day
 * into a caller's Calendar, and the builder's setDate packs them back.
 */
package app.device.config

import app.device.base.ConfigBase
import java.util.Calendar

public class DateRecord(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {
    public val minute: Int
    get() = bytes?.get(5)?.toInt()?.and(0xFF) ?: 0

    public val hour: Int
    get() = bytes?.get(4)?.toInt()?.and(0xFF) ?: 0

    public val duration: Int
    get() = bytes?.get(8)?.toInt()?.and(0xFF) ?: 0

    public fun readDate(canceler: Calendar) {
        bytes?.let {
            // Byte 6 bits 1-6 hold the year minus 2000 and bit 0 holds month bit 3; byte 7 bits
            // 5-7 hold month bits 0-2 and bits 0-4 hold the day. For example, 0x30, 0x6F gives
            // year 24, month 3, day 15. The bytes are not masked to 0..255, but the masks drop the
            // sign bits.
            it.get(6).toInt().let { first ->
                val year: Int = (first and 0x7E).shr(1)

                it.get(7).toInt().let {
                    val month: Int = ((first and 0x01) shl 3) or ((it shr 5) and 0x07)
                    val day: Int = it and 0x1F

                    // Only year, month and day are set; every other field of the Calendar keeps
                    // its old value.
                    canceler.set(Calendar.YEAR, year + 2000)
                    // The stored month is 1-based, Calendar.MONTH is 0-based
                    canceler.set(Calendar.MONTH, month - 1)
                    canceler.set(Calendar.DAY_OF_MONTH, day)
                }
            }
        }
    }

    public val count: Int
    get() = bytes?.get(1)?.toInt()?.and(0xFF) ?: 0

    @get:DateRecordMode
    public val mode: Int
    get() = bytes?.get(0)?.toInt()?.and(0xFF) ?: 0

    @get:DateRecordFlag
    public val flag: Int
    get() = bytes?.get(9)?.toInt()?.and(0xFF) ?: 0

    public val interval: Int
    get() = bytes?.let { Scale.convert((it[2].toInt() and 0xFF) shl 8 or (it[3].toInt() and 0xFF)) } ?: 0

    public class DateRecordBuilder(bytes: ByteArray? = null) : ConfigBuilderBase(LENGTH, bytes) {
        public fun build(): DateRecord {
            return DateRecord(bytes)
        }

        public fun setMinute(value: Int): DateRecordBuilder {
            // toByte keeps the low eight bits, so values above 255 wrap, as in the other
            // single-byte setters.
            bytes[5] = value.toByte()
            return this
        }

        public fun setHour(value: Int): DateRecordBuilder {
            bytes[4] = value.toByte()
            return this
        }

        public fun setDuration(value: Int): DateRecordBuilder {
            bytes[8] = value.toByte()
            return this
        }

        public fun setDate(canceler: Calendar): DateRecordBuilder {
            // Only six bits of this offset survive, so 2064 is stored as year 0 and reads back as
            // 2000.
            val year: Int = canceler.get(Calendar.YEAR) - 2000
            val month: Int = canceler.get(Calendar.MONTH) + 1
            val day: Int = canceler.get(Calendar.DAY_OF_MONTH)

            // Infix calls group left to right: (0x01 and month shr 3) or the shifted year. For
            // March 2024 this is 0 or 48, giving 0x30.
            bytes[6] = (0x01 and month.shr(3) or ((year shl 1) and 0x7E)).toByte()
            bytes[7] = ((day and 0x1F) or ((month and 0x07) shl 5)).toByte()
            return this
        }

        public fun setCount(value: Int): DateRecordBuilder {
            bytes[1] = value.toByte()
            return this
        }

        /**
         * The annotation only marks the intended values; any Int is stored.
         */
        public fun setMode(@DateRecordMode mode: Int): DateRecordBuilder {
            bytes[0] = mode.toByte()
            return this
        }

        public fun setFlag(@DateRecordFlag flag: Int): DateRecordBuilder {
            bytes[9] = flag.toByte()
            return this
        }

        public fun setInterval(value: Int): DateRecordBuilder {
            val converted: Int = Scale.convert(value)
            bytes[2] = (converted shr 8 and 0xFF).toByte()
            bytes[3] = (converted and 0xFF).toByte()
            return this
        }
    }

    /**
     * BINARY retention keeps the annotation in class files but not at runtime.
     */
    @Retention(AnnotationRetention.BINARY)
    public annotation class DateRecordMode {
        public companion object {
            public const val MODE_FIRST: Int = 0
            public const val MODE_SECOND: Int = 1
            public const val MODE_THIRD: Int = 2
            public const val MODE_FOURTH: Int = 3
        }
    }

    @Retention(AnnotationRetention.BINARY)
    public annotation class DateRecordFlag {
        public companion object {
            public const val FLAG_OFF: Int = 0
            public const val FLAG_ON: Int = 1
        }
    }

    companion object {
        public const val LENGTH: Int = 10
    }
}
