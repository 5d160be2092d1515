/*
 * Reads kind 0x85 activity records for the sync. The record size given to the base, 6 or 5, is
 * 1+2+3 or 1+2+2 bytes.
 */
package app.parser

import app.fitness.ActivitySample
import app.sync.RecordListParser
import util.ByteUtils

/** Kind 0x85: minutes (1 byte), calories (2 bytes), steps (2 bytes, 3 with [wideSteps]). */
class ActivitySampleParser(private val wideSteps: Boolean) : RecordListParser<ActivitySample>(if (wideSteps) 6 else 5) {
    /**
     * The minutes byte is read unsigned, so it runs from 0 to 255.
     */
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) =
        ActivitySample(time, data[offset].toInt() and 0xFF, ByteUtils.readIntBytes(data, offset + 1, 2, true),
            ByteUtils.readIntBytes(data, offset + 3, if (wideSteps) 3 else 2, true))
}
