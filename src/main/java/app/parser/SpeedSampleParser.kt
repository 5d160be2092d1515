package app.parser

import app.fitness.SpeedSample
import app.sync.RecordListParser
import util.ByteUtils

/**
 * Kind 1 (steps): steps (2 bytes), speed and pace in tenths (2 bytes each), count (1 byte).
 * [withDistance] and [withCalories] tell the watch computes these itself.
 */
class SpeedSampleParser(private val withDistance: Boolean, private val withCalories: Boolean) : RecordListParser<SpeedSample>(7) {
    override fun parseRecord(time: Long, data: ByteArray, offset: Int) =
        SpeedSample(time, ByteUtils.readIntBytes(data, offset, 2, true),
            ByteUtils.readIntBytes(data, offset + 2, 2, true) / 10f,
            ByteUtils.readIntBytes(data, offset + 4, 2, true) / 10f,
            data[offset + 6].toInt() and 0xFF)
}
