package app.model

/** The device's EPO time (from its GPS week and seconds) and the time of the last update saved for it. */
data class EpoTimes(val gpsTime: Long, val epoTime: Long)
