/*
 * Holds a device's built-in feature settings as one immutable value, each with a default: most
 * switches default to false, autoSetTime defaults to true, and the nullable provider and key
 * default to null. The nested annotation marks cacheFlags as an Int built from the bit constants
 * in its companion. Each constant is a distinct power of two, so constants can be OR-ed together
 * and tested with "and"; for example FLAG_AUTO_SET_TIME or FLAG_MUSIC_CONTROL gives 2 or 16 = 18.
 */
package app.device.parser

/**
 * 内置特性标识（Fc 功能集）
 */
data class FcBuiltInFeatures(
    val autoSetLanguage: Boolean = false,
    val autoSetTime: Boolean = true,
    val mediaControl: Boolean = false,
    val telephonyControl: Boolean = false,
    val musicControl: Boolean = false,
    val gpsHotStartProvider: FileApi? = null,
    val sensorGameApiKey: String? = null,
    val zaltaVo: Boolean = false,
    @FcFeatureFlag val cacheFlags: Int = 0
) {
    /**
     * BINARY retention keeps the annotation in the class files but not visible through reflection
     * at runtime.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class FcFeatureFlag {
        companion object {
            const val FLAG_AUTO_SET_LANGUAGE = 1     // 2^0
            const val FLAG_AUTO_SET_TIME = 2         // 2^1
            const val FLAG_MEDIA_CONTROL = 4         // 2^2
            const val FLAG_TELEPHONY_CONTROL = 8     // 2^3
            const val FLAG_MUSIC_CONTROL = 16        // 2^4
            const val FLAG_GPS_HOT_START_PROVIDER = 32 // 2^5
            const val FLAG_SENSOR_GAME_API_KEY = 64  // 2^6
            const val FLAG_ALI_AGENT = 128           // 2^7
            const val FLAG_CACHE_FLAGS = 256         // 2^8

            /**
             * Bits 9 to 14 are held back with no meaning yet; 1 shl 9 is 512 and 1 shl 14 is
             * 16384.
             */
            const val FLAG_RESERVED_512 = 1 shl 9    // 2^9
            const val FLAG_RESERVED_1024 = 1 shl 10   // 2^10
            const val FLAG_RESERVED_2048 = 1 shl 11   // 2^11
            const val FLAG_RESERVED_4096 = 1 shl 12   // 2^12
            const val FLAG_RESERVED_8192 = 1 shl 13   // 2^13
            const val FLAG_RESERVED_16384 = 1 shl 14  // 2^14
        }
    }
}
