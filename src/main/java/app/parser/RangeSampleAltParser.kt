package app.parser

import app.fitness.RangeSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 0x91: low and high in tenths (2 bytes each). */
class RangeSampleAltParser : RecordListParser<RangeSample>(4) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) =
        RangeSample(time, ByteUtils.readIntBytes(data, offset, 2, true) / 10f, ByteUtils.readIntBytes(data, offset + 2, 2, true) / 10f)
}
