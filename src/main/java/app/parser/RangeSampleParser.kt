package app.parser

import app.fitness.RangeSample
import app.sync.RecordListParser

/** Kind 0x11: low and high (1 byte each). */
class RangeSampleParser : RecordListParser<RangeSample>(2) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) =
        RangeSample(time, (data[offset].toInt() and 0xFF).toFloat(), (data[offset + 1].toInt() and 0xFF).toFloat())
}
