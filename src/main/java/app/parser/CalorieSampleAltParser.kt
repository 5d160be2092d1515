/*
 * Turns each 4-byte kind 0x84 record into a calorie sample at the time the caller passes.
 */
package app.parser

import app.fitness.CalorieSample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 0x84: calories (4 bytes). */
class CalorieSampleAltParser : RecordListParser<CalorieSample>(4) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) = CalorieSample(time, ByteUtils.readIntBytes(data, offset, 4, true))
}
