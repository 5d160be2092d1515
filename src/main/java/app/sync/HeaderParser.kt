package app.sync

import app.protocol.BandProtocol
import util.ByteUtils
import java.util.GregorianCalendar

/**
 * The 8-byte header that starts each group of synced records: the group's start time (4-byte
 * packed date time), the record count (2 bytes, high first), the minutes between two records and
 * the length of a summary that follows each record block (0 when none).
 */
object HeaderParser {

    class Header(@JvmField val time: Long, @JvmField val count: Int, @JvmField val interval: Int, @JvmField val summaryLength: Long) {
        @JvmField
        var parsedCount = 0

        /** Time of record [index] of the group. */
        fun timeOf(index: Int): Long = time + index * interval * 60_000L

        /** Bytes of one record block: the record and, when the watch sends them, the summary. */
        fun blockSize(unitSize: Int, withSummary: Boolean): Int =
            unitSize + if (withSummary) summaryLength.toInt() else 0
    }

    @JvmStatic
    fun parse(buffer: ByteArray, type: Int, calendar: GregorianCalendar?): Header =
        Header(
            BandProtocol.readDateTime(buffer, 0, calendar ?: GregorianCalendar()),
            ByteUtils.readIntBytes(buffer, 4, 2, true),
            buffer[6].toInt() and 0xFF,
            (buffer[7].toInt() and 0xFF).toLong()
        )
}
