package time

/** A reminder's quiet window: whether it is on, and its start and end (minutes of the day). */
data class Timestamp(val enabled: Boolean, val start: Int, val end: Int)
