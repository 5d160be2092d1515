package app.parser

import app.fitness.DataPoint
import app.fitness.FlaggedRecord
import app.sync.HeaderParser
import app.sync.RecordListParser
import util.ByteUtils

/**
 * Kind 2 (sleep): a group is one record; each 3-byte entry is a data point of a type (1 byte) and
 * a value (2 bytes), timed by the header. The record's flag is [flagged].
 */
class FlaggedRecordParser(private val flagged: Boolean, private val extended: Boolean, private val raw: Boolean) :
    RecordListParser<FlaggedRecord>(3) {
    override fun parseGroup(header: HeaderParser.Header, data: ByteArray, offset: Int) =
        listOf(FlaggedRecord(header.time, (0 until header.count).map {
            val at = offset + it * recordSize
            DataPoint(data[at].toInt() and 0xFF, header.timeOf(it), ByteUtils.readIntBytes(data, at + 1, 2, true).toLong())
        }, flagged))
}
