/*
 * Reads kind 0x86 sleep states from 2 bytes, the wider form next to kind 6's single byte.
 */
package app.parser

import app.fitness.SleepSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 0x86: sleep state (2 bytes). */
class SleepSampleAltParser : RecordListParser<SleepSample>(2) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) = SleepSample(time, ByteUtils.readIntBytes(data, offset, 2, true))
}
