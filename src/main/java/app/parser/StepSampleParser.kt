/*
 * Reads kind 3 step counts, two bytes per record, stamped with the time the caller passes.
 */
package app.parser

import app.fitness.StepSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 3: steps (2 bytes). */
class StepSampleParser : RecordListParser<StepSample>(2) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) = StepSample(time, ByteUtils.readIntBytes(data, offset, 2, true))
}
