/*
 * Holds one banner entry that points at a sensor game and passes it through Android Parcels.
 * writeToParcel and the Parcel constructor handle three strings, two ints and the nested game in
 * one fixed order, and the companion CREATOR rebuilds banners from that layout.
 */
package com.pritezo.fitcloud.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcSensorGameBanner(
    val image: String,
    val name: String,
    val title: String,
    val sortOrder: Int,
    val bannerType: Int,
    val game: FcSensorGameInfo
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable<FcSensorGameInfo>(FcSensorGameInfo::class.java.classLoader)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(sortOrder)
        parcel.writeInt(bannerType)
        // writeParcelable stores the game's class name before its data, which is why the reader
        // passes a class loader able to find FcSensorGameInfo.
        parcel.writeParcelable(game, flags)
    }

    companion object CREATOR : Parcelable.Creator<FcSensorGameBanner> {
        override fun createFromParcel(parcel: Parcel): FcSensorGameBanner {
            return FcSensorGameBanner(parcel)
        }

        override fun newArray(size: Int): Array<FcSensorGameBanner?> {
            return arrayOfNulls(size)
        }
    }
}
