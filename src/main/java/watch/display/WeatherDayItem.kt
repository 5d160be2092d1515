package watch.display

/** One forecast day of the weather the watch shows. */
data class WeatherDayItem(val weatherCode: Int, val lowTemperature: Int, val highTemperature: Int)
