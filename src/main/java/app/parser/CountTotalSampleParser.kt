/*
 * Reads kind 5 records as two 2-byte numbers; the base's size of 4 is their sum, so the next
 * record starts right after the total.
 */
package app.parser

import app.fitness.CountTotalSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 5: value (2 bytes) and total (2 bytes). */
class CountTotalSampleParser : RecordListParser<CountTotalSample>(4) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) =
        CountTotalSample(time, ByteUtils.readIntBytes(data, offset, 2, true), ByteUtils.readIntBytes(data, offset + 2, 2, true))
}
