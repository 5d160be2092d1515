/*
 * Reads kind 0x83 step counts from 4 bytes each, next to kind 3's 2-byte form.
 */
package app.parser

import app.fitness.StepSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 0x83: steps (4 bytes). */
class StepSampleAltParser : RecordListParser<StepSample>(4) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) = StepSample(time, ByteUtils.readIntBytes(data, offset, 4, true))
}
