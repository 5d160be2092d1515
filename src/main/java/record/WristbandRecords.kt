package record

/** The running workout's live values, as the watch reports them. */
class RealTimeRecord {
    var sportTimeId: Int = 0
    var step: Int = 0
    var heartRate: Int = 0
}

/** A game's best record on the watch. */
class SleepRecord {
    var gameType: Int = 0
    var score: Int = 0
    var level: Int = 0
    var duration: Int = 0
    var timestamp: Long = 0
}

/** The workout's id and its status (running, paused, ended). */
class SportStatusRecord(val sportTimeId: Int, val sportStatus: Int)
