package app.time

import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

/**
 * A source of time used to measure durations.
 *
 * [markNow] marks the "current moment" of the source, and the returned [TimeMark]
 * tells how much time has passed since that moment.
 */
@SinceKotlin("1.3")
@ExperimentalTime
public interface TimeSource {
    /**
     * Returns a [TimeMark] for this time source.
     */
    public fun markNow(): TimeMark

    /**
     * A time source whose marks can be compared with and subtracted from each other.
     */
    @SinceKotlin("1.8")
    @ExperimentalTime
    public interface ComparableTimeSource : TimeSource {
        /**
         * Narrowed return type lets marks from any comparable source be compared and subtracted
         * with each other.
         */
        override fun markNow(): ComparableTimeMark
    }

    /**
     * The monotonic time source, reading its values from [MonotonicClock].
     */
    public object MonotonicTimeSource : ComparableTimeSource {
        /**
         * Each call reads the clock once; the mark stores only that reading.
         */
        override fun markNow(): ValueTimeMark = ValueTimeMark(MonotonicClock.read())

        override fun toString(): String = MonotonicClock.toString()

        /**
         * A [ComparableTimeMark] which holds a reading of the monotonic time value, made with [TimeSource.MonotonicTimeSource].
         */
        @JvmInline
        @SinceKotlin("1.7")
        @ExperimentalTime
        public value class ValueTimeMark(val reading: Long) : ComparableTimeMark {
            override fun elapsedNow(): Duration = MonotonicClock.elapsedFrom(reading)

            // Shifting a mark moves its stored reading, so the result stays comparable with marks
            // from this source.
            override fun plus(duration: Duration): ValueTimeMark = ValueTimeMark(MonotonicClock.adjustReading(reading, duration))

            // Negating the duration lets one adjustReading path serve both directions.
            override fun minus(duration: Duration): ValueTimeMark = ValueTimeMark(MonotonicClock.adjustReading(reading, -duration))

            // A mark exactly at the current moment, with zero elapsed, counts as passed.
            override fun hasPassedNow(): Boolean = !elapsedNow().isNegative()

            override fun hasNotPassedNow(): Boolean = elapsedNow().isNegative()

            override fun minus(other: ComparableTimeMark): Duration {
                return if (other is ValueTimeMark) {
                    // The smart cast selects the ValueTimeMark overload below, so this does not
                    // call itself.
                    this - other
                } else {
                    // Only readings from this clock share a scale, so any other mark type is
                    // rejected.
                    throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: $this and $other")
                }
            }

            /**
             * Returns the difference between the readings of this mark and [other].
             */
            operator fun minus(other: ValueTimeMark): Duration = MonotonicClock.differenceBetween(reading, other.reading)

            /**
             * Compares this mark with [other]: negative if this mark is earlier, zero if equal, positive if later.
             */
            operator fun compareTo(other: ValueTimeMark): Int = (this - other).compareTo(Duration.ZERO)

            override fun toString(): String =
                "ValueTimeMark(reading=$reading)"
        }
    }

    public companion object
}
