/*
 * Reads a device-info byte array: fixed byte ranges become identity strings, and feature flags go
 * through isFeatureSupported. That method splits the flag number into three blocks (below 256, 256
 * to 511, 512 and up) and hands the index within the block to the basic, extended or bitmap bit
 * reader. getChipModel and isNotificationSupported are built on that one lookup. Three flags are
 * negated after their bit is read. The object wraps one array that may be null, and each bit
 * reader then returns false, so getChipModel gives IC_UNKNOWN.
 */
package app.device.config

import androidx.annotation.IntDef
import app.device.base.BaseSettings
import app.device.config.DeviceInfo.FeatureFlag.FeatureValues
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import util.BitUtils

/**
 * BaseSettings receives the array as it came together with safeLength(bytes) as the size, so the
 * size passed up is never below 38 even for a null or short array.
 */
class DeviceInfo internal constructor(bytes: ByteArray?) :
    BaseSettings(safeLength(bytes), bytes) {


    /**
     * Result of getChipModel; IC_UNKNOWN covers both a null array and an array with none of flags
     * 27, 26, 15 or 8 set.
     */
    enum class ChipModel {
        IC_UNKNOWN,
        IC_8762C,
        IC_6621,
        IC_8773,
        IC_568X
    }

    /** True until the watch sent its device info. */
    fun hasError(): Boolean = bytes == null

    /**
     * Extended bits are read from byte offset 37 with the flag minus OFFSET_EXTENDED as the index,
     * so FEATURE_262 asks for index 6; any index above 47 is false without touching the array.
     */
    fun isExtendedFeatureSupported(index: Int): Boolean {
        if (bytes == null) return false
        return index <= 47 && BitUtils.getBit(bytes!!, 37, index)
    }

    /**
     * Basic bits are read from byte offset 9 with the flag number itself as the index, capped at
     * 31, so FEATURE_27 reads index 27.
     */
    fun isBasicFeatureSupported(index: Int): Boolean {
        if (bytes == null) return false
        return index <= 31 && BitUtils.getBit(bytes!!, 9, index)
    }

    /**
     * Byte 38 holds how many bitmap bytes follow from offset 39, and the array must have at least
     * 40 bytes, so an array of exactly MIN_SIZE never reports a bitmap feature.
     */
    fun isBitmapFeatureSupported(index:Int):Boolean{
        if (bytes == null || bytes!!.size < 40) return false
        val count = bytes!![38]
        if ((index / 8) >= count) return  false
        // Example: FEATURE_546 gives index 34, so byte 34/8+39 = 43 and bit 34%8 = 2 (mask 4); the
        // result is true only if the count is at least 5, the array has at least 44 bytes and that
        // bit is set.
        val indexOfList = index / 8 + 39
        if (indexOfList >= bytes!!.size) return false
        return (bytes!![indexOfList].toInt() and (1 shl (index % 8))) > 0
    }

    /**
     * Checks run from FEATURE_27 down to FEATURE_8 and the first set flag wins, so an array with
     * both 26 and 15 set yields IC_8773.
     */
    fun getChipModel(): ChipModel {
        return if (isFeatureSupported(FeatureValues.FEATURE_27)) {
            ChipModel.IC_568X
        } else if (isFeatureSupported(FeatureValues.FEATURE_26)) {
            ChipModel.IC_8773
        } else if (isFeatureSupported(FeatureValues.FEATURE_15)) {
            ChipModel.IC_6621
        } else if (isFeatureSupported(FeatureValues.FEATURE_8)) {
            ChipModel.IC_8762C
        } else {
            ChipModel.IC_UNKNOWN
        }
    }

    /**
     * Identity strings come from fixed ranges that all lie inside the 38-byte minimum: MAC bytes 0
     * to 5, device id 14 to 19, hardware 20 to 23 and firmware 24 to 27.
     */
    fun getFirmwareVersion(): String {
        return readString(24, 4)
    }

    fun getHardwareVersion(): String {
        return readString(20, 4)
    }

    fun getDeviceId(): String {
        return readString(14, 6)
    }

    fun getMacAddress(): String {
        return readString(0, 6)
    }

    /**
     * @see FeatureFlag
     */
    fun isFeatureSupported(@FeatureFlag flag: Int): Boolean {
        // The flag number picks the reader: FEATURE_18 reads basic index 18, FEATURE_294 reads
        // extended index 38, and FEATURE_520 reads bitmap index 8 (byte 40, bit 0).
        val supported = when {
            flag < OFFSET_EXTENDED -> isBasicFeatureSupported(flag)
            flag < OFFSET_BITMAP -> isExtendedFeatureSupported(flag - OFFSET_EXTENDED)
            else -> isBitmapFeatureSupported(flag - OFFSET_BITMAP)
        }
        // For these three flags a clear bit means supported; because the readers return false on a
        // null array, these three report true before any payload exists.
        return when (flag) {
            //These flags are reported inverted
            FeatureValues.FEATURE_256,
            FeatureValues.FEATURE_294,
            FeatureValues.FEATURE_18
            ->!supported
            else -> supported
        }
    }

    /** Short names of [isFeatureSupported] that the sync parsers and the app call. */
    fun supports(@FeatureFlag flag: Int): Boolean = isFeatureSupported(flag)

    fun p(@FeatureFlag flag: Int): Boolean = isFeatureSupported(flag)

    @Deprecated(message = "use fcSDK.notificationAbility.isSupportNotification")
    fun isNotificationSupported(@NotifyTypeConstants.Type type: Int): Boolean {
        // These types return true without consulting any flag, even when the array is null.
        return if (type in 0..4 || type == 8 || type == 9 || type == 10 || type == 12 || type == 31) {
            true
        } else when (type) {
            // FEATURE_262 appears in three branches: on its own it enables types 5, 6, 7, 11, 13
            // and 18, and it also enables 14 (alternatively 257) and 15 and 16 (alternatively
            // 258).
            14 -> {
                isFeatureSupported(FeatureValues.FEATURE_262) || isFeatureSupported(FeatureValues.FEATURE_257)
            }

            15, 16 -> {
                isFeatureSupported(FeatureValues.FEATURE_262) || isFeatureSupported(FeatureValues.FEATURE_258)
            }

            11, 13, 5, 6, 7, 18 -> {
                isFeatureSupported(FeatureValues.FEATURE_262)
            }

            // Types 19 and 20 and types 21 to 23 each depend on a single flag; any type not
            // matched, such as 17, returns false.
            19, 20 -> {
                isFeatureSupported(FeatureValues.FEATURE_283)
            }
            21, 22, 23 -> {
                isFeatureSupported(FeatureValues.FEATURE_288)
            }

            else -> false
        }
    }

    /**
     * Reads bit flagId counting from byte offset 13 directly, with no block routing and no
     * inversion; a null array gives false.
     */
    fun isLegacyFlagSet(@FlagConfig2B.FlagId flagId: Int): Boolean {
        if (bytes == null) return false
        return BitUtils.getBit(bytes!!, 13, flagId)
    }


    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        FeatureValues.FEATURE_0,
        FeatureValues.FEATURE_1,
        FeatureValues.FEATURE_2,
        FeatureValues.FEATURE_3,
        FeatureValues.FEATURE_4,
        FeatureValues.FEATURE_5,
        FeatureValues.FEATURE_6,
        FeatureValues.FEATURE_7,
        FeatureValues.FEATURE_8,
        FeatureValues.FEATURE_9,
        FeatureValues.FEATURE_10,
        FeatureValues.FEATURE_11,
        FeatureValues.FEATURE_12,
        FeatureValues.FEATURE_13,
        FeatureValues.FEATURE_14,
        FeatureValues.FEATURE_15,
        FeatureValues.FEATURE_16,
        FeatureValues.FEATURE_17,
        FeatureValues.FEATURE_18,
        FeatureValues.FEATURE_19,
        FeatureValues.FEATURE_20,
        FeatureValues.FEATURE_21,
        FeatureValues.FEATURE_22,
        FeatureValues.FEATURE_24,
        FeatureValues.FEATURE_26,
        FeatureValues.FEATURE_27,
        FeatureValues.FEATURE_256,
        FeatureValues.FEATURE_257,
        FeatureValues.FEATURE_258,
        FeatureValues.FEATURE_259,
        FeatureValues.FEATURE_260,
        FeatureValues.FEATURE_261,
        FeatureValues.FEATURE_262,
        FeatureValues.FEATURE_263,
        FeatureValues.FEATURE_264,
        FeatureValues.FEATURE_265,
        FeatureValues.FEATURE_266,
        FeatureValues.FEATURE_267,
        FeatureValues.FEATURE_268,
        FeatureValues.FEATURE_269,
        FeatureValues.FEATURE_270,
        FeatureValues.FEATURE_271,
        FeatureValues.FEATURE_272,
        FeatureValues.FEATURE_273,
        FeatureValues.FEATURE_274,
        FeatureValues.FEATURE_275,
        FeatureValues.FEATURE_276,
        FeatureValues.FEATURE_277,
        FeatureValues.FEATURE_278,
        FeatureValues.FEATURE_279,
        FeatureValues.FEATURE_280,
        FeatureValues.FEATURE_281,
        FeatureValues.FEATURE_282,
        FeatureValues.FEATURE_283,
        FeatureValues.FEATURE_284,
        FeatureValues.FEATURE_285,
        FeatureValues.FEATURE_286,
        FeatureValues.FEATURE_287,
        FeatureValues.FEATURE_288,
        FeatureValues.FEATURE_289,
        FeatureValues.FEATURE_290,
        FeatureValues.FEATURE_291,
        FeatureValues.FEATURE_292,
        FeatureValues.FEATURE_293,
        FeatureValues.FEATURE_294,
        FeatureValues.FEATURE_295,
        FeatureValues.FEATURE_296,
        FeatureValues.FEATURE_297,
        FeatureValues.FEATURE_298,
        FeatureValues.FEATURE_299,
        FeatureValues.FEATURE_300,
        FeatureValues.FEATURE_301,
        FeatureValues.FEATURE_302,
        FeatureValues.FEATURE_303,

        FeatureValues.FEATURE_512,
        FeatureValues.FEATURE_513,
        FeatureValues.FEATURE_514,
        FeatureValues.FEATURE_515,
        FeatureValues.FEATURE_516,
        FeatureValues.FEATURE_517,
        FeatureValues.FEATURE_518,
        FeatureValues.FEATURE_519,
        FeatureValues.FEATURE_520,
        FeatureValues.FEATURE_521,
        FeatureValues.FEATURE_522,
        FeatureValues.FEATURE_524,
        FeatureValues.FEATURE_525,
        FeatureValues.FEATURE_526,
        FeatureValues.FEATURE_527,
        FeatureValues.FEATURE_528,
        FeatureValues.FEATURE_530,
        FeatureValues.FEATURE_531,
        FeatureValues.FEATURE_532,
        FeatureValues.FEATURE_533,
        FeatureValues.FEATURE_534,
        FeatureValues.FEATURE_535,
        FeatureValues.FEATURE_536,
        FeatureValues.FEATURE_537,
        FeatureValues.FEATURE_538,
        FeatureValues.FEATURE_539,
        FeatureValues.FEATURE_540,
        FeatureValues.FEATURE_541,
        FeatureValues.FEATURE_542,
        FeatureValues.FEATURE_543,
        FeatureValues.FEATURE_545,
        FeatureValues.FEATURE_546


    )
    /**
     * The constants form three blocks that match OFFSET_BASIC, OFFSET_EXTENDED and OFFSET_BITMAP.
     * A new flag must fall into the right block and also be added to the IntDef list above, or
     * lint flags its uses.
     */
    annotation class FeatureFlag {
        companion object FeatureValues {
            const val FEATURE_0 = 0
            const val FEATURE_1 = 1
            const val FEATURE_2 = 2
            const val FEATURE_3 = 3
            const val FEATURE_4 = 4
            const val FEATURE_5 = 5
            const val FEATURE_6 = 6
            const val FEATURE_7 = 7
            const val FEATURE_8 = 8  //IC 8762C
            const val FEATURE_9 = 9
            const val FEATURE_10 = 10
            const val FEATURE_11 = 11
            const val FEATURE_12 = 12
            const val FEATURE_13 = 13
            const val FEATURE_14 = 14
            const val FEATURE_15 = 15  //IC 6621
            const val FEATURE_16 = 16
            const val FEATURE_17 = 17
            const val FEATURE_18 = 18
            const val FEATURE_19 = 19
            const val FEATURE_20 = 20
            const val FEATURE_21 = 21
            const val FEATURE_22 = 22
            const val FEATURE_24 = 24
            /**
             * FEATURE_26 and FEATURE_27 are the first two checks in getChipModel, which map them
             * to IC_8773 and IC_568X.
             */
            const val FEATURE_26 = 26
            const val FEATURE_27 = 27

            const val FEATURE_256 = 256
            const val FEATURE_257 = 257
            const val FEATURE_258 = 258
            const val FEATURE_259 = 259
            const val FEATURE_260 = 260
            const val FEATURE_261 = 261
            const val FEATURE_262 = 262
            const val FEATURE_263 = 263
            const val FEATURE_264 = 264
            const val FEATURE_265 = 265
            const val FEATURE_266 = 266
            const val FEATURE_267 = 267
            const val FEATURE_268 = 268
            const val FEATURE_269 = 269
            const val FEATURE_270 = 270
            const val FEATURE_271 = 271
            const val FEATURE_272 = 272
            const val FEATURE_273 = 273
            const val FEATURE_274 = 274
            const val FEATURE_275 = 275
            const val FEATURE_276 = 276
            const val FEATURE_277 = 277
            const val FEATURE_278 = 278
            const val FEATURE_279 = 279
            const val FEATURE_280 = 280
            const val FEATURE_281 = 281
            const val FEATURE_282 = 282
            const val FEATURE_283 = 283
            const val FEATURE_284 = 284
            const val FEATURE_285 = 285
            const val FEATURE_286 = 286
            const val FEATURE_287 = 287
            const val FEATURE_288 = 288
            const val FEATURE_289 = 289
            const val FEATURE_290 = 290
            const val FEATURE_291 = 291
            const val FEATURE_292 = 292
            const val FEATURE_293 = 293
            const val FEATURE_294 = 294
            const val FEATURE_295 = 295
            const val FEATURE_296 = 296
            const val FEATURE_297 = 297
            const val FEATURE_298 = 298
            const val FEATURE_299 = 299
            const val FEATURE_300 = 300
            const val FEATURE_301 = 301
            const val FEATURE_302 = 302
            const val FEATURE_303 = 303
            const val FEATURE_512 = 512
            const val FEATURE_513 = 513
            const val FEATURE_514 = 514
            const val FEATURE_515 = 515
            const val FEATURE_516= 516
            const val FEATURE_517 = 517
            const val FEATURE_518 = 518
            const val FEATURE_519 = 519
            const val FEATURE_520 = 520
            const val FEATURE_521 =521
            const val FEATURE_522 = 522
            const val FEATURE_524 =524
            const val FEATURE_525 = 525
            const val FEATURE_526 = 526
            const val FEATURE_527 = 527
            const val FEATURE_528 = 528
            const val FEATURE_530 = 530
            const val FEATURE_531 = 531
            const val FEATURE_532 = 532
            const val FEATURE_533 = 533
            const val FEATURE_534 = 534
            const val FEATURE_535 = 535
            const val FEATURE_536 = 536
            const val FEATURE_537 = 537
            const val FEATURE_538 = 538
            const val FEATURE_539 = 539
            const val FEATURE_540= 540
            const val FEATURE_541 = 541
            const val FEATURE_542 = 542
            const val FEATURE_543 = 543
            const val FEATURE_545 = 545
            const val FEATURE_546 = 546

        }
    }

    /**
     * The OFFSET values are bases for flag numbers, not byte positions; isFeatureSupported
     * subtracts them to get the bit index inside each block.
     */
    companion object {
        const val MIN_SIZE = 38
        const val OFFSET_BASIC = 0
        const val OFFSET_EXTENDED = 256
        const val OFFSET_BITMAP = 512

        // The payload is never shorter than MIN_SIZE
        private fun safeLength(bytes: ByteArray?): Int {
            // A null or short array is sized as 38: a 20-byte array gives 38, while a 44-byte
            // array keeps 44.
            if (bytes == null) return MIN_SIZE
            if (bytes.size < MIN_SIZE) return MIN_SIZE
            return bytes.size
        }
    }

}
