package sport

/** A workout the watch recorded: its sport time id (its start, in seconds), sport type and duration (s). */
data class SportRecord(val sportTimeId: Int, val sportType: Int, val duration: Int)
