/*
 * Holds the watch's configuration values decoded from a raw byte block of 3-byte entries.
 * setRawData replaces the block, clears every decoded field and re-parses, and the getters read
 * those fields afterward. When an entry was absent, the getters either return null or fall back to
 * a fixed default.
 */
package app.device.parser

import app.device.config.DeviceInfo
import util.ByteUtils

class DeviceConfig {
    private var heartRateInterval: Int? = null
    private var sportMode: Int? = null
    private var displayDuration: Int? = null
    private var wristSensitivity: Int? = null
    private var sleepInterval: Int? = null

    private var wearingCheck: Int? = null
    private var stepGoal: Int? = null
    private var assistLevel: Int? = null
    private var timeout: Int? = null
    private var extraData: ByteArray? = null
    private var rawData: ByteArray? = null

    fun setRawData(d: ByteArray?) {
        // contentEquals is null-safe, so passing the same bytes again, or null twice, keeps the
        // decoded values. Clearing every field first means that an entry missing from the new
        // block falls back to its default instead of keeping an old value.
        if (!  rawData.contentEquals(d) ){
            rawData = d
            heartRateInterval = null
            sportMode = null
            displayDuration = null
            wristSensitivity  = null
            sleepInterval  = null

            wearingCheck = null
            stepGoal = null
            assistLevel = null
            timeout =  null
            extraData = null
            if( d != null){
                parseConfig(d)
            }
        }
    }

    fun getDisplayDuration(deviceInfo: DeviceInfo): Int {
        // 271 and 525 are device feature ids
        if (!deviceInfo.isFeatureSupported(271)) {
            // When feature 271 is absent, this returns 0 even if a value was parsed. Otherwise an
            // unparsed duration defaults to 100 with feature 525 and to 10 without it.
            return 0
        }
        return if (displayDuration != null) {
            val i = displayDuration
            i!!.toInt()
        } else if (deviceInfo.isFeatureSupported(525)) {
            100
        } else {
            10
        }
    }

    fun getHeartRateInterval(): Int {
        return if (heartRateInterval != null) {
            val i = heartRateInterval
            i!!.toInt()
        } else 5
    }

    fun getWristSensitivity(): Int {
        return if (wristSensitivity != null) {
            val i = wristSensitivity
            i!!.toInt()
        } else 13
    }

    fun getSleepInterval(): Int?{
        return sleepInterval
    }

    fun getSportMode(): Int {
        // If no entry of type 3 was seen, the result stays 10.
        var i: Int= 10

        if( sportMode != null){
            i = sportMode!!
        }

        return i
    }
    fun getWearingCheck(): Int? {
        return wearingCheck
    }
    fun getStepGoal(): Int? {
        return stepGoal
    }
    fun getAssistLevel(): Int? {
        return assistLevel
    }
    fun getTimeout(): Int {
        // If no entry of type 10 was seen, the result is 0.
        return timeout?:0
    }

    fun getExtraData(): ByteArray? {
        return extraData
    }

    // Each entry is 3 bytes: a type byte followed by a 2-byte value
    private fun parseConfig(input: ByteArray) {
        var i2 = 0
        // Trailing bytes past the last full entry are ignored, so 7 bytes give 2 entries. Unknown
        // types are skipped but still advance 3 bytes, and a repeated type keeps its last value.
        val l = input.size / 3
        for(i in 0 until l  ){
            val b = input[ i2].toUByte().toInt()
            val i3 = i2 + 1
            val s = ByteUtils.readIntBytes(input, i3, 2, true)
            when(b){
                2-> heartRateInterval = s
                3-> sportMode = s
                4-> displayDuration = s
                5-> wristSensitivity = s
                6-> sleepInterval  = s
                7-> wearingCheck =  s

                8-> stepGoal = s
                9-> assistLevel = s
                10 -> timeout = s
                // Type 11 starts a fresh 4-byte value that holds its own two bytes, with the last
                // two left zero.
                11-> extraData = ByteArray(4).also {
                    it[0] = input[i3]
                    it[1] = input[i3+1]
                }
                // Type 12 fills bytes 2 and 3 only if a type 11 entry came earlier. Otherwise it
                // is dropped, and a later type 11 discards any earlier fill.
                12-> extraData?.also {
                    it[2] = input[i3]
                    it[3] = input[i3+1]
                }
            }
            i2 = i3 + 2
        }
    }
}
