package app.parser

import app.fitness.ListRecord
import app.sync.HeaderParser
import app.sync.RecordListParser

/** Kind 7: a group is one record; each 1-byte entry is an item, at most ListRecord.LIMIT of them. */
class ListRecordParser : RecordListParser<ListRecord>(1) {
    override fun parseGroup(header: HeaderParser.Header, data: ByteArray, offset: Int) =
        listOf(ListRecord(header.time, header.count,
            (0 until minOf(header.count, ListRecord.LIMIT)).map { data[offset + it].toInt() and 0xFF }))
}
