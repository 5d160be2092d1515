package parser

import app.battery.RemindAbility
import app.sync.HeaderParser
import record.Record
import time.Timestamp

/**
 * The reminder list the watch sends in packets (5,0x51..0x57): one group whose header counts the
 * reminders, each in the layout RemindAbility.addOrUpdate writes (type, length (2 bytes), enabled,
 * repeat, period, window, limit, span, quiet window, times, title, content). Reminders of a type
 * the app does not know are skipped by their length.
 */
class RecordListParser : app.sync.RecordListParser<Record>(1) {

    override fun parseGroup(header: HeaderParser.Header, data: ByteArray, offset: Int): List<Record> {
        val records = ArrayList<Record>(header.count)
        var at = offset
        fun u8() = data[at++].toInt() and 0xFF
        fun u16() = (u8() shl 8) or u8()
        fun text(): String { val n = u8(); return String(data, at, n, Charsets.UTF_8).also { at += n } }
        repeat(header.count) {
            val type = RemindAbility.fromCode(u8())
            val length = u16()
            val end = at + length
            if (type != null) {
                val record = Record(type)
                record.enabled = u8() == 1
                record.repeat = u8()
                record.period = if (u8() == 1) Record.PeriodKind.TIMES else Record.PeriodKind.PERIOD
                record.window = u16()
                record.limit = u16()
                record.span = u16()
                record.timestamp = Timestamp(u8() == 1, u16(), u16())
                record.times = List(u8()) { u16() }
                record.title = text()
                record.content = text()
                records.add(record)
            }
            at = end
        }
        return records
    }
}
