/*
 * Reads kind 0x92 heart rates from 2 bytes each, the wider form next to kind 0x12's single byte.
 */
package app.parser

import app.fitness.HeartRateSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 0x92: heart rate (2 bytes). */
class HeartRateSampleAltParser : RecordListParser<HeartRateSample>(2) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) = HeartRateSample(time, ByteUtils.readIntBytes(data, offset, 2, true))
}
