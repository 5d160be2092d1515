/*
 * Stores nine flags in two bytes through the base class bit helpers. The Builder writes them, and
 * build() wraps the result in a new config. encode blanks byte 0 for devices without feature 520.
 */
package app.device.config

import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase

class FlagConfig2(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {

    @Retention(AnnotationRetention.BINARY)
    annotation class FlagId {
        companion object {
            const val FLAG_0 = 0
            const val FLAG_1 = 1
            const val FLAG_2 = 2
            const val FLAG_3 = 3
            const val FLAG_4 = 4
            const val FLAG_5 = 5
            const val FLAG_6 = 6
            const val FLAG_7 = 7
            const val FLAG_8 = 8
        }
    }

    /**
     * 若不支持 feature 520：清空第 0 字节为 0
     */
    override fun encode(deviceInfo: DeviceInfo): ByteArray {
        val data = super.encode(deviceInfo)
        if (!deviceInfo.isFeatureSupported(520)) {
            // Every bit of the first byte is cleared here, whichever flags map to it.
            data[0] = 0
        }
        return data
    }

    /**
     * FLAG_8 特殊位逻辑：
     */
    fun isFlagSet(@FlagId flag: Int): Boolean =
        when (flag) {
            // A cleared stored bit reads as set. setFlag writes the inverse too, so a value set
            // through the Builder reads back unchanged.
            FlagId.FLAG_8 -> !bit(flag) // 注意这里是个反位逻辑
            else -> bit(flag)
        }

    class Builder(bytes: ByteArray? = null) : ConfigBuilderBase(LENGTH, bytes) {
        fun setFlag(@FlagId flag: Int, enabled: Boolean): Builder {
            when (flag) {
                FlagId.FLAG_8 -> setBit(flag, !enabled)
                else -> setBit(flag, enabled)
            }
            return this
        }

        fun build(): FlagConfig2 = FlagConfig2(bytes)
    }

    companion object {
        const val LENGTH = 2
    }
}
