/*
 * Builds a time segment of DataPoint entries: tryExtend appends intervals in order, clipping
 * overlaps and filling short gaps with type 3, and addEntry keeps the active and buffered totals.
 * A true result from tryExtend means the interval was not added.
 */
package app.media

import app.fitness.DataPoint

class Segment(val minGap: Int, val maxSpan: Long?) {
    val entries: ArrayList<DataPoint> = ArrayList<DataPoint>()

    var activeMillis: Long = 0L

    var bufferedMillis: Long = 0L

    val activeSeconds: Int
        get() = (this.activeMillis / 1000).toInt()

    fun getLastTime(): Long {
        return entries.last().value
    }

    fun getBufferedSeconds(): Int {
        return (bufferedMillis / 1000).toInt()
    }

    fun getFirstDuration(): Long {
        return entries.first().timestamp
    }

    // Type 1 counts as active time, type 2 as buffered time; other types are not summed.
    fun accumulate(type: Int, start: Long, end: Long) {
        when (type) {
            1 -> activeMillis += end - start
            2 -> bufferedMillis += end - start
        }
    }

    fun tryExtend(type: Int, start: Long, end: Long): Boolean {
        if (entries.isEmpty()) {
            addEntry(type, start, end)
            return false
        }
        var current = start
        // Overlaps are clipped: a last end of 1000 and 900..1500 become 1000..1500, and intervals
        // that are already covered are dropped.
        if (start < getLastTime()) {
            current = getLastTime()
        }
        if (end <= current) return false
        val distance = current - getLastTime()
        // A 200 ms gap with minGap 500 is filled with type 3 from 1000 to 1200.
        if (distance != 0L) {
            if (distance >= minGap) return true
            if (maxSpan != null && getFirstDuration() < maxSpan && start >= maxSpan) {
                return true
            }
            // Fill the gap with a type 3 entry
            addEntry(3, getLastTime(), current)
        }
        addEntry(type, current, end)
        return false
    }

    fun mergeFrom(segment: Segment) {
        // Bridges with type 3 and appends the other segment's entries as the same objects.
        addEntry(3, getLastTime(), segment.getFirstDuration())
        entries.addAll(segment.entries)
        activeMillis += segment.activeMillis
        bufferedMillis += segment.bufferedMillis
    }

    fun addEntry(type: Int, start: Long, end: Long) {
        // Same-type neighbours merge by moving the last end.
        if (entries.lastOrNull()?.type != type) {
            entries.add(DataPoint(type, start, end))
        } else {
            entries.last().value = end
        }
        accumulate(type, start, end)
    }
}
