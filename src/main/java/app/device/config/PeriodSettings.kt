package app.device.config

import app.device.base.ConfigBase

/** The watch's period settings: the 38 bytes of the app's DeviceSettings, as the app wrote them. */
class PeriodSettings(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {

    class Reader(private val bytes: ByteArray?) {
        fun parse(): PeriodSettings = PeriodSettings(bytes)
    }

    companion object {
        const val LENGTH = 38
    }
}
