/*
 * Describes one sensor game, including its texts, resource links, version range, level and
 * pricing, and passes it through Android Parcels. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them. The companion CREATOR, which the banner and category types
 * also use, builds instances from that layout.
 */
package com.pritezo.fitcloud.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcSensorGameInfo(
    val gameId: Int,
    val name: String,
    val title: String,
    val details: String,
    val subtitle: String?,
    val type: Int,
    val resourceUrl: String,
    val coverUrl: String?,
    val iconUrl: String?,
    val minVersion: Int,
    val maxVersion: Int,
    val level: Int,
    val free: Boolean,
    val payMoney: String
) : Parcelable {

    /**
     * Only subtitle, coverUrl and iconUrl are read as nullable. Any other string that arrives as
     * null makes its !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(subtitle)
        parcel.writeInt(type)
        parcel.writeString(resourceUrl)
        parcel.writeString(coverUrl)
        parcel.writeString(iconUrl)
        parcel.writeInt(minVersion)
        parcel.writeInt(maxVersion)
        parcel.writeInt(level)
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (free) 1 else 0)
        parcel.writeString(payMoney)
    }

    companion object CREATOR : Parcelable.Creator<FcSensorGameInfo> {
        override fun createFromParcel(parcel: Parcel): FcSensorGameInfo {
            return FcSensorGameInfo(parcel)
        }

        override fun newArray(size: Int): Array<FcSensorGameInfo?> {
            return arrayOfNulls(size)
        }
    }
}
