package weather

/** Today's weather for the watch: condition code, temperatures, pressure, wind force and visibility. */
class WeatherInfo {
    var weatherCode: Int = 0
    var lowTemperature: Int = 0
    var highTemperature: Int = 0
    var currentTemperature: Int = 0
    var pressure: Int = 0
    var windForce: Int = 0
    var visibility: Int = 0
}

/** The weather of one coming day. */
class WeatherDayInfo {
    var weatherCode: Int = 0
    var lowTemperature: Int = 0
    var highTemperature: Int = 0
}
