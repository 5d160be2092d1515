/*
 * Converts System.nanoTime() readings to Durations: the time elapsed since a reading, the gap
 * between two readings, and a reading shifted by a duration.
 */
package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/**
 * The clock that [TimeSource.MonotonicTimeSource] reads: a reading is a System.nanoTime() value.
 */
internal object MonotonicClock {
    fun read(): Long = System.nanoTime()

    fun elapsedFrom(reading: Long): Duration = differenceBetween(read(), reading)

    /**
     * The result is signed: 2_000 minus 5_000 gives -3 microseconds.
     */
    fun differenceBetween(one: Long, another: Long): Duration = (one - another).nanoseconds

    fun adjustReading(reading: Long, duration: Duration): Long = reading + duration.inWholeNanoseconds

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
