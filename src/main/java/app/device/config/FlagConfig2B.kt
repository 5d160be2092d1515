/*
 * Reads and writes flag bits in a two-byte config, passing each flag id straight to the base class
 * bit helpers, with no inversion and no feature-dependent encoding.
 */
package app.device.config

import app.device.base.ConfigBase
import app.device.base.ConfigBase.ConfigBuilderBase

class FlagConfig2B(bytes: ByteArray?) : ConfigBase(LENGTH, bytes) {

    fun isFlagSet(@FlagId flag: Int): Boolean = bit(flag)

    class Builder(data: ByteArray? = null) : ConfigBuilderBase(LENGTH, data) {
        fun setFlag(@FlagId flag: Int, on: Boolean) = apply { setBit(flag, on) }
        fun build() = FlagConfig2B(bytes)
    }

    companion object {
        const val LENGTH = 2
    }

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
            const val FLAG_9 = 9
            const val FLAG_10 = 10
            /**
             * Ids 11 and 12 have no constant here. Id 13 still lies within the sixteen bits that
             * two bytes hold.
             */
            const val FLAG_13 = 13
        }
    }
}
