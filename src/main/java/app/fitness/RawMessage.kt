/*
 * Wraps the payload packets of one device command, together with its command code and device info,
 * and turns them into typed records. Each parse method first requires the code it expects, so
 * calling the wrong one throws IllegalArgumentException. Most hand the packets to Parser.parse
 * with a matching parser, some of them configured from features the device reports. Two delegate
 * to SyncDataParser instead. The calendar-entry and summary methods decode the bytes themselves.
 */
package app.fitness

import app.device.config.DeviceInfo
import app.parser.ActivitySampleParser
import app.parser.CalorieSampleAltParser
import app.parser.CalorieSampleParser
import app.parser.CountTotalSampleParser
import app.parser.FlaggedRecordParser
import app.parser.FullSportSampleParser
import app.parser.HeartRateSampleAltParser
import app.parser.HeartRateSampleParser
import app.parser.ListRecordParser
import app.parser.RangeSampleAltParser
import app.parser.RangeSampleParser
import app.parser.SleepSampleAltParser
import app.parser.SleepSampleParser
import app.parser.SpeedSampleParser
import app.parser.StepSampleAltParser
import app.parser.StepSampleParser
import app.protocol.BandProtocol
import app.sync.Parser
import app.sync.SyncDataParser
import util.ByteUtils
import java.util.GregorianCalendar

/**
 * data keeps the packets in order: the summary reads indexes 0 and 1, and calendar entries read
 * only index 0.
 */
class RawMessage(@CommandCode val type: Int, val data: List<ByteArray>, val deviceInfo: DeviceInfo) {
    /**
     * See [CountTotalSample]
     */
    fun parseKind5(): List<CountTotalSample>? {
        require(type == 0x05)
        return Parser.parse(this, CountTotalSampleParser())
    }

    /**
     * See [ActivitySample]
     */
    fun parseKind133(): List<ActivitySample>? {
        require(type == 0x85)
        // The parser gets one boolean: whether the device reports feature 0x15.
        return Parser.parse(this, ActivitySampleParser(deviceInfo.isFeatureSupported(0x15)))
    }

    /**
     * See [ListRecord]
     */
    fun parseKind7(): List<ListRecord>? {
        require(type == 0x07)
        return Parser.parse(this, ListRecordParser())
    }

    /**
     * See [FullSportSample]
     */
    fun parseKind19(): List<FullSportSample>? {
        require(type == 0x13)
        return Parser.parse(this, FullSportSampleParser())
    }

    /**
     * See [SportRecord]
     */
    fun parseKind10(): List<SportRecord>? {
        require(type == 0x0a)
        // Tracks come from SyncDataParser.parseTracks rather than from a Parser-based parser, as
        // do activities for code 0x10.
        return SyncDataParser.parseTracks(this)
    }

    /**
     * See [StepSample]
     */
    fun parseKind3(): List<StepSample>? {
        require(type == 0x03)
        return Parser.parse(this, StepSampleParser())
    }

    /**
     * See [StepSample]
     */
    fun parseKind131(): List<StepSample>? {
        // Each Alt variant's code is its base code plus 0x80, as with 0x03 and 0x83; only the
        // parser differs between the two.
        require(type == 0x83)
        return Parser.parse(this, StepSampleAltParser())
    }

    /**
     * See [StepSample]
     */
    fun parseCalendarEntries(): List<StepSample>? {
        require(type == 0xfe)
        // Only the first packet is read; with no packets the result is null, not an empty list.
        val data = this.data.getOrNull(0) ?: return null
        // Each entry takes five bytes, so trailing bytes short of a full entry are dropped; for
        // example, 12 bytes give two entries and two unused bytes.
        val count = data.size / 5
        val samples = ArrayList<StepSample>(count)
        // One calendar is shared by every readDateTime call instead of being created per entry.
        val calendar = GregorianCalendar()
        for (i in 0 until count) {
            val offset = i * 5
            samples.add(
                StepSample(
                    BandProtocol.readDateTime(data, offset, calendar),
                    data[offset + 4].toInt() and 0xff
                )
            )
        }
        return samples
    }

    /**
     * See [CalorieSample]
     */
    fun parseKind4(): List<CalorieSample>? {
        require(type == 0x04)
        return Parser.parse(this, CalorieSampleParser())
    }

    /**
     * See [CalorieSample]
     */
    fun parseKind132(): List<CalorieSample>? {
        require(type == 0x84)
        return Parser.parse(this, CalorieSampleAltParser())
    }

    /**
     * See [HeartRateSample]
     */
    fun parseKind18(): List<HeartRateSample>? {
        require(type == 0x12)
        return Parser.parse(this, HeartRateSampleParser())
    }

    /**
     * See [HeartRateSample]
     */
    fun parseKind146(): List<HeartRateSample>? {
        require(type == 0x92)
        return Parser.parse(this, HeartRateSampleAltParser())
    }

    /**
     * See [SleepSample]
     */
    @Deprecated("No device support anymore")
    fun parseKind6(): List<SleepSample>? {
        require(type == 0x06)
        return Parser.parse(this, SleepSampleParser())
    }

    /**
     * See [SleepSample]
     */
    @Deprecated("No device support anymore")
    fun parseKind134(): List<SleepSample>? {
        require(type == 0x86)
        return Parser.parse(this, SleepSampleAltParser())
    }

    /**
     * See [FlaggedRecord]
     */
    fun parseKind2(): List<FlaggedRecord>? {
        require(type == 0x02)
        // The first two flags come from features 0x10c and 0x20a; the third is always false here.
        return Parser.parse(
            this,
            FlaggedRecordParser(
                deviceInfo.isFeatureSupported(0x10c),
                deviceInfo.isFeatureSupported(0x20a),
                false
            )
        )
    }

    /**
     * See [FcSportData]
     */
    fun parseKind16(): List<FcSportData>? {
        require(type == 0x10)
        return SyncDataParser.parseActivities(this)
    }

    /**
     * See [SpeedSample]
     */
    fun parseKind1(): List<SpeedSample>? {
        require(type == 0x01)
        // Both parser flags come from device features, 0x103 and 0x21b.
        return Parser.parse(
            this,
            SpeedSampleParser(
                deviceInfo.isFeatureSupported(0x103),
                deviceInfo.isFeatureSupported(0x21b)
            )
        )
    }

    /**
     * See [RangeSample]
     */
    fun parseKind17(): List<RangeSample>? {
        require(type == 0x11)
        return Parser.parse(this, RangeSampleParser())
    }

    /**
     * See [RangeSample]
     */
    fun parseKind145(): List<RangeSample>? {
        require(type == 0x91)
        return Parser.parse(this, RangeSampleAltParser())
    }

    /**
     * See [DeviceInfoPacket]
     */
    fun parseSummary(): DeviceInfoPacket? {
        require(type == 0xff)
        // Needs at least two packets: the first holds the counters and the second the last sync
        // time.
        if (data.size < 2) {
            // not enough packets
            return null
        }
        val n2 = data[0]
        // The fixed counters span bytes 0 to 29, so a first packet shorter than 30 bytes yields
        // null.
        if (n2 == null || n2.size < 30) {
            // first packet is too short
            return null
        }
        // Every read in this method passes true as its last argument, keeping one byte-order
        // setting throughout.
        val lastSyncTime = ByteUtils.readLong(data[1]!!, true)
        // First packet layout: five 4-byte step counters at 0, 4, 8, 12 and 16, calories at 20,
        // then 2-byte fields for heart rates at 24, average heart rate at 26 and sleep at 28.
        val stepsTotal = ByteUtils.readIntBytes(n2, 0, 4, true)
        val stepsGently = ByteUtils.readIntBytes(n2, 4, 4, true)
        val stepsNormal = ByteUtils.readIntBytes(n2, 8, 4, true)
        val stepsFast = ByteUtils.readIntBytes(n2, 12, 4, true)
        val stepsAmazing = ByteUtils.readIntBytes(n2, 16, 4, true)
        val cals = ByteUtils.readIntBytes(n2, 20, 4, true)
        val heartRates = ByteUtils.readIntBytes(n2, 24, 2, true)
        val averageHeartRate = ByteUtils.readIntBytes(n2, 26, 2, true)
        val slept = ByteUtils.readIntBytes(n2, 28, 2, true)
        // SpO2 is read only when the first packet has 32 or more bytes, as a high byte at 30 and a
        // low byte at 31; for example, 0x01 and 0x2C give 300. A shorter packet gives 0.
        val spo2 = if (n2.size >= 32) n2[30].toInt() and 0xff shl 8 or (n2[31].toInt() and 0xff) else 0
        return DeviceInfoPacket(
            lastSyncTime,
            stepsTotal,
            stepsGently,
            stepsNormal,
            stepsFast,
            stepsAmazing,
            cals,
            heartRates,
            averageHeartRate,
            slept,
            spo2
        )
    }
}
