/*
 * Holds one timestamped hourly weather entry; the last three fields default to 0.
 */
package watch.display

data class FcWeatherHour(
    val timestamp: Long,
    val weatherCode: Int,
    val temperature: Int,
    val windForce: Int = 0,
    val ultraviolet: Int = 0,
    val visibilityMeters: Int = 0,
)
