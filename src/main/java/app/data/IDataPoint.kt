package app.data

/** One sample of a measurement: its kind, when it was taken and its value. */
interface IDataPoint {
    val type: Int
    val timestamp: Long
    val value: Long
}
