package workout

/** An upcoming match as the watch lists it (app.codec.BriefEncoder writes it). */
open class BriefRecord(
    val sportId: Long,
    val sportName: String?,
    val runningMode: Int,
    val pauseState: Int,
    val timestamp: Long
)

/** A match result: the brief part with heart rate and cadence (app.codec.SummaryEncoder). */
open class SummaryRecord(
    sportId: Long, sportName: String?, runningMode: Int, pauseState: Int, timestamp: Long,
    val avgHeartRate: Int,
    val maxHeartRate: Int,
    val minHeartRate: Int,
    val heartRateZone: Int,
    val avgCadence: Int,
    val maxCadence: Int,
    val minCadence: Int,
    val cadenceZone: Int
) : BriefRecord(sportId, sportName, runningMode, pauseState, timestamp)

/** A live match: the result part with its sub-sports and pace (app.codec.DetailEncoder). */
class DetailRecord(
    sportId: Long, sportName: String?, runningMode: Int, pauseState: Int, timestamp: Long,
    avgHeartRate: Int, maxHeartRate: Int, minHeartRate: Int, heartRateZone: Int,
    avgCadence: Int, maxCadence: Int, minCadence: Int, cadenceZone: Int,
    val fitnessZone: Int,
    val subSportName: String?,
    val subSportValue: Int,
    val subSportTotal: Int,
    val secondSubSportName: String?,
    val secondSubSportValue: Int,
    val secondSubSportTotal: Int,
    val thirdSubSportName: String?,
    val thirdSubSportLevel: Int,
    val thirdSubSportMode: Int,
    val thirdSubSportValue: Int,
    val thirdSubSportZone: Int,
    val pace: Float,
    val avgPace: Float
) : SummaryRecord(sportId, sportName, runningMode, pauseState, timestamp, avgHeartRate, maxHeartRate,
    minHeartRate, heartRateZone, avgCadence, maxCadence, minCadence, cadenceZone)
