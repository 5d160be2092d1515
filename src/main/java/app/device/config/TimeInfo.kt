package app.device.config

import app.device.base.ConfigBase

/** The watch's time settings as it reports them. */
class TimeInfo(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {
    companion object {
        const val LENGTH = 4
    }
}
