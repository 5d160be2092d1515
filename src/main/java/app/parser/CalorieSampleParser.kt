/*
 * Turns each 2-byte kind 4 record into a calorie sample; the 2 passed to the base is that stride.
 */
package app.parser

import app.fitness.CalorieSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 4: calories (2 bytes). */
class CalorieSampleParser : RecordListParser<CalorieSample>(2) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) = CalorieSample(time, ByteUtils.readIntBytes(data, offset, 2, true))
}
