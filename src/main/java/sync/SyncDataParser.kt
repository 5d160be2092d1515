/*
 * Converts batches of raw byte packets from device sync transfers into the app's model records.
 * Each method builds a fresh RawMessage from a numeric kind code, the packet list and a
 * DeviceInfo, calls the parse method for that kind, and copies fields from each parsed entry into
 * a new model object. The list-based methods fix the kind code themselves, while parseSteps and
 * the FromRaw methods pass a RawSyncData's own type, data and config straight through. No state is
 * kept between calls. A null input or a null parse result gives null, and an empty parse gives an
 * empty list.
 */
package sync

import android.annotation.SuppressLint

import model.RawSyncData

import model.HeartRateRecord
import model.StepRecord
import model.SportRecord
import model.SleepRecord
import model.HeartRateInfo2
import model.BloodOxygenInfo
import model.HrvRecord
import model.PressureRecord
import model.StressRecord
import model.SleepDay
import model.SleepSegment
import model.ExerciseRecord
import model.ExerciseSegmentRecord
import model.ReminderRecord
import model.DeviceSummary

import app.device.config.DeviceInfo

import app.fitness.RawMessage

/**
 * Lint's WrongConstant check is silenced for the whole object, so it covers every parser call
 * below.
 */
@SuppressLint("WrongConstant")
object SyncDataParser {
    // Kinds 2, 16 and 1 parse with the caller's device config; the others use an empty DeviceInfo(null).

    fun parseSteps(raw: RawSyncData): List<StepRecord>? {
        // RawMessage gets raw.type as its kind, and parseKind133 is called whatever that value is.
        val parser = RawMessage(raw.type, raw.datas, raw.config)
        // If the parser returns null, the safe call makes the whole result null; otherwise each
        // entry becomes a new StepRecord.
        return parser.parseKind133()?.map { s ->
            StepRecord().also { r ->
                r.timestamp       = s.timestamp
                r.durationMinutes = s.durationMinutes
                r.calories        = s.calories
                r.steps           = s.steps
            }
        }
    }

    /**
     * With JvmStatic, Java callers can call this directly on SyncDataParser; methods without it
     * need SyncDataParser.INSTANCE from Java.
     */
    @JvmStatic
    fun parseHeartRates(dps: List<ByteArray>?): List<HeartRateRecord>? {
        if (dps == null) return null
        // The kind code passed in matches the parse method called, 5 with parseKind5, and the same
        // pairing holds in the other list-based methods.
        val parser = RawMessage(5, dps, DeviceInfo(null))
        return parser.parseKind5()?.map { s ->
            HeartRateRecord().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
                r.total     = s.total
            }
        }
    }

    fun parseSportSummary(dps: List<ByteArray>?): SportRecord? {
        if (dps == null) return null
        val parser = RawMessage(7, dps, DeviceInfo(null))
        // Every entry is mapped, but only the first is returned: three parsed entries give the
        // first record, and an empty list gives null.
        return parser.parseKind7()?.map { item ->
            SportRecord().also { r ->
                r.timestamp   = item.timestamp
                r.items       = item.items
                r.count       = item.count
            }
        }?.firstOrNull()
    }

    fun parseSleep(dps: List<ByteArray>?): List<SleepRecord>? {
        if (dps == null) return null
        val parser = RawMessage(19, dps, DeviceInfo(null))
        return parser.parseKind19()?.map { s ->
            SleepRecord().also { r ->
                r.timestamp  = s.timestamp
                r.steps      = s.steps
                r.calories   = s.calories
                r.distance   = s.distance
                // The sleep record carries steps, calories, distance and heart rate straight from
                // the parsed entry, with no conversion.
                r.heartRate  = s.heartRate
            }
        }
    }

    @JvmStatic
    fun parseTemperatures(dps: List<ByteArray>?): List<HeartRateInfo2>? {
        if (dps == null) return null
        // Kind 3 and the raw path below both produce HeartRateInfo2 objects with timestamp and
        // value, so callers can handle the two alike.
        val parser = RawMessage(3, dps, DeviceInfo(null))
        return parser.parseKind3()?.map { s ->
            HeartRateInfo2().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
            }
        }
    }

    // Raw variants parse with the transfer's own type, data and config.
    fun parseTemperaturesFromRaw(raw: RawSyncData): List<HeartRateInfo2>? {
        // Raw variants have no null guard because raw is non-null, so a parser is always built and
        // only the parse result can be null.
        val parser = RawMessage(raw.type, raw.datas, raw.config)
        return parser.parseKind131()?.map { s ->
            HeartRateInfo2().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
            }
        }
    }

    @JvmStatic
    fun parseBloodOxygen(dps: List<ByteArray>?): List<BloodOxygenInfo>? {
        if (dps == null) return null
        val parser = RawMessage(4, dps, DeviceInfo(null))
        return parser.parseKind4()?.map { s ->
            BloodOxygenInfo().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
            }
        }
    }

    fun parseBloodOxygenFromRaw(raw: RawSyncData): List<BloodOxygenInfo>? {
        val parser = RawMessage(raw.type, raw.datas, raw.config)
        // Same copying as parseBloodOxygen, but kind 132 is parsed with the transfer's own config
        // instead of an empty one.
        return parser.parseKind132()?.map { s ->
            BloodOxygenInfo().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
            }
        }
    }

    fun parsePressures(dps: List<ByteArray>?): List<PressureRecord>? {
        if (dps == null) return null
        val parser = RawMessage(18, dps, DeviceInfo(null))
        return parser.parseKind18()?.map { s ->
            PressureRecord().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
            }
        }
    }

    fun parsePressuresFromRaw(raw: RawSyncData): List<PressureRecord>? {
        val parser = RawMessage(raw.type, raw.datas, raw.config)
        // Kind 146 here pairs with kind 18 in parsePressures; both fill PressureRecord with
        // timestamp and value only.
        return parser.parseKind146()?.map { s ->
            PressureRecord().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
            }
        }
    }

    fun parseStress(dps: List<ByteArray>?): List<StressRecord>? {
        if (dps == null) return null
        val parser = RawMessage(6, dps, DeviceInfo(null))
        return parser.parseKind6()?.map { s ->
            StressRecord().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
            }
        }
    }

    fun parseStressFromRaw(raw: RawSyncData): List<StressRecord>? {
        val parser = RawMessage(raw.type, raw.datas, raw.config)
        // Raw stress data goes through parseKind134 and lands in the same StressRecord shape as
        // kind 6.
        return parser.parseKind134()?.map { s ->
            StressRecord().also { r ->
                r.timestamp = s.timestamp
                r.value     = s.value
            }
        }
    }

    // Requires the device config.
    @JvmStatic
    fun parseWorkouts(dps: List<ByteArray>?, config: DeviceInfo?): List<SleepDay>? {
        // Either argument missing returns null, so packets that arrive without a config are
        // dropped rather than parsed with an empty DeviceInfo.
        if (dps == null || config == null) return null
        val parser = RawMessage(2, dps, config)
        return parser.parseKind2()?.map { day ->
            SleepDay().also { d ->
                d.timestamp = day.timestamp
                // Each day's samples are mapped eagerly into SleepSegment objects carrying type,
                // timestamp and value; a day with no samples gets an empty segment list.
                d.segments  = day.samples.map { s ->
                    SleepSegment().also { seg ->
                        seg.type      = s.type
                        seg.timestamp = s.timestamp
                        seg.value     = s.value
                    }
                }
            }
        }
    }

    @JvmStatic
    fun parseExercises(dps: List<ByteArray>?, config: DeviceInfo?): List<ExerciseRecord>? {
        if (dps == null || config == null) return null
        val parser = RawMessage(16, dps, config)
        return parser.parseKind16()?.map { s ->
            ExerciseRecord().also { r ->
                r.timestamp = s.timestamp
                r.type      = s.type
                r.duration  = s.duration
                r.distance  = s.distance
                r.calories  = s.calories
                r.steps     = s.steps
                // A null item list stays null on the record rather than becoming an empty list, so
                // readers of items must handle null.
                r.items     = s.items?.map { item ->
                    ExerciseSegmentRecord().also { seg ->
                        seg.duration  = item.duration
                        seg.distance  = item.distance
                        seg.calories  = item.calories
                        seg.steps     = item.steps
                        seg.heartRate = item.heartRate
                    }
                }
            }
        }
    }

    @JvmStatic
    fun parseReminders(dps: List<ByteArray>?, config: DeviceInfo?): List<ReminderRecord>? {
        if (dps == null || config == null) return null
        val parser = RawMessage(1, dps, config)
        // Only timestamp, steps, speed and pace are copied into each ReminderRecord.
        return parser.parseKind1()?.map { s ->
            ReminderRecord().also { r ->
                r.timestamp = s.timestamp
                r.steps     = s.steps
                r.speed     = s.speed
                r.pace      = s.pace
            }
        }
    }

    fun parseHrv(dps: List<ByteArray>?): List<HrvRecord>? {
        if (dps == null) return null
        val parser = RawMessage(17, dps, DeviceInfo(null))
        return parser.parseKind17()?.map { s ->
            HrvRecord().also { r ->
                r.timestamp = s.timestamp
                // The low and high values are copied as a pair, unchanged.
                r.low       = s.low
                r.high      = s.high
            }
        }
    }

    fun parseHrvFromRaw(raw: RawSyncData): List<HrvRecord>? {
        val parser = RawMessage(raw.type, raw.datas, raw.config)
        return parser.parseKind145()?.map { s ->
            HrvRecord().also { r ->
                r.timestamp = s.timestamp
                r.low       = s.low
                r.high      = s.high
            }
        }
    }

    @JvmStatic
    fun parseDeviceInfo(dps: List<ByteArray>?): DeviceSummary? {
        if (dps == null) return null
        // Kind 255 uses parseSummary rather than a parseKindN method, and a null summary returns
        // null through the elvis operator.
        val parser = RawMessage(255, dps, DeviceInfo(null))
        val summary = parser.parseSummary() ?: return null
        return DeviceSummary().also { r ->
            r.timestamp        = summary.lastSyncTime
            r.totalSteps       = summary.stepsTotal
            // Calories are converted with toFloat, so a value of 250 becomes 250.0f.
            r.totalCalories    = summary.calories.toFloat()
            r.averageHeartRate = summary.averageHeartRate
        }
    }
}
