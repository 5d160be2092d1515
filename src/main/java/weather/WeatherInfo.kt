package weather

/** Today's weather for the watch: condition code and temperatures. */
class WeatherInfo {
    var code: Int = 0
    var tempMax: Int = 0
    var tempMin: Int = 0
    var tempNow: Int = 0
}

/** The weather of one coming day. */
class WeatherDayInfo {
    var code: Int = 0
    var tempMax: Int = 0
    var tempMin: Int = 0
}
