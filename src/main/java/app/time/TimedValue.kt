/*
 * Pairs a value with a measured duration as an immutable data class.
 */
package app.time

import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@SinceKotlin("1.3")
@ExperimentalTime
data class TimedValue<T>(public val value: T, public val duration: Duration)
