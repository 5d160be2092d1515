/*
 * Describes a dial's display outline as a shape code, width, height and corner radius, and carries
 * it across Android Parcels. The companion builds instances. createRound gives equal sides and
 * zero corners. createRect takes explicit sizes. forPreset maps a preset index to one of these and
 * then sets corners on non-square rectangles. writeToParcel and the Parcel constructor use the
 * same four-int order (shape, width, height, corners), which CREATOR relies on to rebuild an equal
 * object.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.dial

import android.os.Parcel
import android.os.Parcelable

/**
 * corners is the only mutable property so forPreset can set it after construction, and as a data
 * class property it also takes part in equals and hashCode.
 */
data class FcShape(
    val shape: Int,
    val width: Int,
    val height: Int,
    var corners: Int
) : Parcelable {
    companion object Factory {
        const val SHAPE_RECT: Int = 0
        const val SHAPE_ROUND: Int = 1

        /**
         * Round shapes always have equal sides and corners 0, and forPreset never changes their
         * corners because isRect is false for them.
         */
        fun createRound(size: Int): FcShape {
            return FcShape(SHAPE_ROUND, size, size, 0)
        }

        fun createRect(width: Int, height: Int, corners: Int = 0): FcShape {
            return FcShape(SHAPE_RECT, width, height, corners)
        }

        /**
         * Returns the shape for a preset index, or null if the preset is unknown.
         */
        fun forPreset(preset: Int): FcShape? {
            // Indexes 0 to 34 each map to one shape, and any other value, negatives included,
            // yields null.
            val shape = when (preset) {
                0 -> createRect(240, 240)
                1 -> createRound(240)
                2 -> createRect(320, 320)
                3 -> createRound(360)
                4 -> createRect(320, 385)
                5 -> createRect(320, 360)
                6 -> createRect(240, 284)
                7 -> createRect(240, 280)
                8 -> createRect(348, 442)
                9 -> createRect(280, 240)
                10 -> createRect(200, 320)
                11 -> createRect(368, 448)
                12 -> createRect(320, 390)
                13 -> createRect(172, 320)
                14 -> createRound(454)
                15 -> createRect(128, 220)
                16 -> createRect(160, 80)
                17 -> createRect(128, 128)
                18 -> createRect(167, 320)
                19 -> createRect(80, 160)
                20 -> createRect(320, 380)
                21 -> createRect(240, 286)
                22 -> createRound(466)
                23 -> createRect(240, 296)
                24 -> createRect(410, 502)
                25 -> createRound(416)
                26 -> createRect(240, 288)
                27 -> createRound(340)
                28 -> createRect(228, 460)
                29 -> createRound(390)
                30 -> createRect(390, 450)
                31 -> createRect(286, 240)
                32 -> createRect(192, 490)
                33 -> createRect(320, 172)
                34 -> createRect(385, 320)
                else -> null
            }
            // Non-square rectangles get rounded corners
            if (shape != null && shape.isRect && shape.width != shape.height) {
                // Preset 0 (240x240) is square and keeps corners 0. Preset 4 gives 320x385 and
                // corners 48, while preset 13 gives 172x320 and corners 18.
                shape.corners = when (preset) {
                    13 -> 18
                    else -> 48
                }
            }
            return shape
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FcShape> {
            override fun createFromParcel(parcel: Parcel): FcShape {
                return FcShape(parcel)
            }

            override fun newArray(size: Int): Array<FcShape?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the four ints in the same order writeToParcel writes them, so changing one side
     * without the other swaps fields.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

    val isRound: Boolean
        get() = shape == SHAPE_ROUND

    val isRect: Boolean
        get() = shape == SHAPE_RECT

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shape)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(corners)
    }
}
