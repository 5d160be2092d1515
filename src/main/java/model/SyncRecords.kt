package model

/** Heart rate of one moment (sync kind 3). */
class HeartRateInfo2 : BaseRecord() {
    var value: Int = 0

    fun getRate(): Int = value
}

/** Blood oxygen of one moment (sync kind 4). */
class BloodOxygenInfo : BaseRecord() {
    var value: Int = 0

    fun getOxygen(): Int = value
}

/** One night of sleep (sync kind 2): its segments. */
class SleepDay : BaseRecord() {
    var segments: List<SleepSegment> = emptyList()

    fun getSleepItems(): List<SleepSegment> = segments
}

/** A stretch of one sleep state: [type] is the state, [value] its length in minutes. */
class SleepSegment : BaseRecord() {
    var type: Int = 0
    var value: Long = 0

    fun getStatus(): Int = type

    fun getStartTime(): Long = timestamp

    fun getEndTime(): Long = timestamp + value * 60_000L
}

/** A workout (sync kind 16) and its segments. */
class ExerciseRecord : BaseRecord() {
    var type: Int = 0
    var duration: Int = 0
    var distance: Float = 0f
    var calories: Float = 0f
    var steps: Int = 0
    var items: List<ExerciseSegmentRecord>? = null

    fun getSportType(): Int = type

    fun getStepCount(): Int = steps

    fun getSegments(): List<ExerciseSegmentRecord>? = items
}

class ExerciseSegmentRecord {
    var duration: Int = 0
    var distance: Float = 0f
    var calories: Float = 0f
    var steps: Int = 0
    var heartRate: Int = 0
}

/** Steps of one stretch (sync kind 1); distance and calories are filled in by the app when the watch gives none. */
class ReminderRecord : BaseRecord() {
    var steps: Int = 0
    var speed: Float = 0f
    var pace: Float = 0f
    var distance: Float = 0f
    var calories: Float = 0f
}

/** Today's totals (sync kind 255). */
class DeviceSummary : BaseRecord() {
    var totalSteps: Int = 0
    var totalCalories: Float = 0f
    var totalDistance: Int = 0
    var averageHeartRate: Int = 0
}

class HeartRateRecord : BaseRecord() {
    var value: Int = 0
    var total: Int = 0
}

class StepRecord : BaseRecord() {
    var durationMinutes: Int = 0
    var calories: Int = 0
    var steps: Int = 0
}

class SportRecord : BaseRecord() {
    var items: List<Int> = emptyList()
    var count: Int = 0
}

class SleepRecord : BaseRecord() {
    var steps: Int = 0
    var calories: Int = 0
    var distance: Int = 0
    var heartRate: Int = 0
}

class HrvRecord : BaseRecord() {
    var low: Float = 0f
    var high: Float = 0f
}

class PressureRecord : BaseRecord() {
    var value: Int = 0
}

class StressRecord : BaseRecord() {
    var value: Int = 0
}
