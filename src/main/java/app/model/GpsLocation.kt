package app.model

/** The phone's location that the GPS hot start sends to the watch. */
class GpsLocation(val longitude: Double, val latitude: Double)
