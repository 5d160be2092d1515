/*
 * Turns timed stage records, whose value field holds the end time, into per-stage totals and into
 * sessions. computeDurations sums light time, deep time and the awake time between stages.
 * summarize sorts the records and lets a strategy set the segment limit and anchor. It then splits
 * the non-awake records with splitIntoSegments and hands the segments back to the same strategy to
 * build the result. DaySegmentStrategy splits the day at 9:00 and filters the later segments by
 * length, while FixedSegmentStrategy returns every segment.
 */
package app.media

import app.fitness.DataPoint
import timber.log.Timber
import java.util.Calendar

object SegmentCalculator {

    /**
     * Timber tag for the per-record log written by splitIntoSegments.
     */
    const val TAG = "Calculate"

    @JvmStatic
    fun computeDurations(items: List<DataPoint>): IntArray {
        var lightSleepMillis: Long = 0
        var deepSleepMillis: Long = 0
        var other: Long = 0
        var awakeMillis: Long = 0
        var anyContributed = false

        for (dataPoint in items) {
            val stageType: Int = dataPoint.type

            if (stageType == 3 && !anyContributed) {
                // Leading awake entries before the first other stage are ignored.
                continue
            }
            // This is set before the duration check, so even a zero-length non-awake record ends
            // the leading-awake skip.
            anyContributed = true

            val durationMillis = dataPoint.value - dataPoint.timestamp
            if (durationMillis <= 0L) {
                continue
            }

            if (stageType == 3) {
                // Awake time is only counted once another stage follows it.
                awakeMillis += durationMillis
                continue
            }

            // Any non-awake type, including types other than 1 and 2, moves the pending awake time
            // into the third total. Awake time still pending at the end is discarded.
            other += awakeMillis
            awakeMillis = 0L
            when (stageType) {
                1 -> lightSleepMillis += durationMillis
                2 -> deepSleepMillis += durationMillis
                else -> {
                }
            }
        }
        val durationSeconds = intArrayOf(
            (lightSleepMillis / 1000).toInt(), (deepSleepMillis / 1000).toInt(),
            (other / 1000).toInt(),
        )
        return durationSeconds
    }

    @JvmStatic
    fun summarize(
        calendarDayInMillis: Long,
        items: List<DataPoint>,
        alreadySorted: Boolean,
        autoDetectSleep: Boolean,
    ): SegmentResult {
        if (items.isEmpty()) {
            return SegmentResult(null, null)
        }

        val dataPoints: List<DataPoint> =
            if (alreadySorted) items else items.sortedWith { o1, o2 -> (o1.timestamp - o2.timestamp).toInt() }

        // With autoDetectSleep, segments use the 9:00 anchor and a 30-minute limit. Otherwise they
        // get Int.MAX_VALUE as the limit and no anchor.
        val strategy = if (autoDetectSleep) {
            DaySegmentStrategy(calendarDayInMillis)
        } else FixedSegmentStrategy(calendarDayInMillis)

        val segments = splitIntoSegments(dataPoints, strategy)
        if (segments.isEmpty()) {
            return SegmentResult(null, null)
        }

        return strategy.buildResult(segments)
    }

    fun splitIntoSegments(
        dataPoints: List<DataPoint>,
        strategy: SegmentStrategy,
    ): List<Segment> {
        val segments = mutableListOf<Segment>()

        var currentSegment: Segment? = null

        for (dataPoint in dataPoints) {
            // Awake records never enter a segment; they count only in computeDurations.
            if (dataPoint.type == 3) {
                continue
            }
            Timber.tag(TAG).i(dataPoint.toString())
            // When tryExtend returns true, the current segment is stored and closed, and the same
            // record then opens the next segment below.
            if (currentSegment != null && currentSegment.tryExtend(
                    dataPoint.type,
                    dataPoint.timestamp,
                    dataPoint.value
                )
            ) {
                segments.add(currentSegment)
                currentSegment = null
            }
            if (currentSegment == null) {
                currentSegment = Segment(strategy.getMaxLength(), strategy.getAnchor())
                currentSegment.tryExtend(dataPoint.type, dataPoint.timestamp, dataPoint.value)
            }
        }
        // The last open segment is stored only here.
        currentSegment?.let { segments.add(it) }

        return segments
    }


    abstract class SegmentStrategy(calendarDayInMillis: Long) {

        abstract fun getMaxLength(): Int

        abstract fun getAnchor(): Long?

        abstract fun buildResult(segments: List<Segment>): SegmentResult
    }

    class DaySegmentStrategy(calendarDayInMillis: Long) :
        SegmentStrategy(calendarDayInMillis) {

        private val segmentLength = 30 * 60 * 1000
        private val dayStart: Long

        override fun getMaxLength(): Int {
            return segmentLength
        }

        override fun getAnchor(): Long {
            return dayStart
        }

        override fun buildResult(segments: List<Segment>): SegmentResult {
            // Segments starting before 9:00 are merged into the first one; later ones
            // are kept only when they last more than 20 minutes and at most 3 hours.
            val firstSegment = segments.first()
            // Segments before 9:00 are kept only when the first segment is one of them; otherwise
            // they are dropped.
            val continuousSegment = if (firstSegment.getFirstDuration() < dayStart)
                firstSegment
            else
                null

            val mainSession = mutableListOf<Segment>()
            for (segment in segments) {
                if (segment.getFirstDuration() < dayStart) {
                    if (continuousSegment != null && continuousSegment != segment) {
                        continuousSegment.mergeFrom(segment)
                    }
                } else {
                    val length = (segment.getLastTime() - segment.getFirstDuration())
                    // The bounds are 1,200,000 ms exclusive and 10,800,000 ms inclusive, so a
                    // segment of exactly 20 minutes is dropped and one of exactly 3 hours is kept.
                    if (length > 20 * 60 * 1000L && length <= 3 * 60 * 60 * 1000L) {
                        mainSession.add(segment)
                    }
                }
            }

            return SegmentResult(
                continuousSegment?.let { listOf(it) },
                if (mainSession.isEmpty()) null else mainSession,
            )
        }

        init {
            // Uses the default time zone, so dayStart is 9:00 local time on the day of
            // [calendarDayInMillis].
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = calendarDayInMillis
            calendar[Calendar.HOUR_OF_DAY] = 9
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            dayStart = calendar.timeInMillis
        }
    }

    class FixedSegmentStrategy(calendarDayInMillis: Long) :
        SegmentStrategy(calendarDayInMillis) {

        override fun getMaxLength(): Int {
            return Int.MAX_VALUE
        }

        override fun getAnchor(): Long? = null

        /**
         * Every segment is returned as the first list, with no second list; nothing is merged or
         * filtered.
         */
        override fun buildResult(segments: List<Segment>): SegmentResult {
            return SegmentResult(segments, null)
        }
    }
}
