/*
 * Reads kind 6 sleep states, one byte per record, as the base's size of 1 says.
 */
package app.parser

import app.fitness.SleepSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 6: sleep state (1 byte). */
class SleepSampleParser : RecordListParser<SleepSample>(1) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) = SleepSample(time, ByteUtils.readIntBytes(data, offset, 1, true))
}
