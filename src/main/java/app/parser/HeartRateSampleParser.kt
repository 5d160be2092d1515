/*
 * Reads kind 0x12 heart rates from one byte each; the base's record size of 1 matches it.
 */
package app.parser

import app.fitness.HeartRateSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 0x12: heart rate (1 byte). */
class HeartRateSampleParser : RecordListParser<HeartRateSample>(1) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) = HeartRateSample(time, ByteUtils.readIntBytes(data, offset, 1, true))
}
