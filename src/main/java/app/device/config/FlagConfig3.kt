package app.device.config

import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase

/** Three bytes of on/off flags, as the app's FlagWindow holds them. */
class FlagConfig3(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {

    class Builder(bytes: ByteArray? = null) : ConfigBuilderBase(LENGTH, bytes) {
        fun build(): FlagConfig3 = FlagConfig3(bytes)
    }

    companion object {
        const val LENGTH = 3
    }
}
