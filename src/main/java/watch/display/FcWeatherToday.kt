/*
 * Holds a day's low, high and current temperatures and weather code; pressure and the later
 * readings default to 0.
 */
package watch.display

data class FcWeatherToday(
    val lowTemperature: Int,
    val highTemperature: Int,
    val weatherCode: Int,
    val currentTemperature: Int,
    val pressure: Int = 0,
    val windForce: Int = 0,
    val visibility: Int = 0,
    val ultraviolet: Int = 0,
    val visibilityMeters: Int = 0,
)
