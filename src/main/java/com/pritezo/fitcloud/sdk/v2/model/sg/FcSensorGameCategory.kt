/*
 * Groups sensor games under a category id and name, and passes them through Android Parcels in the
 * order id, name, game list.
 */
package com.pritezo.fitcloud.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcSensorGameCategory(
    val categoryId: Int,
    val name: String,
    val games: List<FcSensorGameInfo>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createTypedArrayList(FcSensorGameInfo.CREATOR)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(name)
        // writeTypedList writes a count and then each game without class names, so the reader must
        // decode with FcSensorGameInfo.CREATOR through createTypedArrayList. An empty list comes
        // back empty.
        parcel.writeTypedList(games)
    }

    companion object CREATOR : Parcelable.Creator<FcSensorGameCategory> {
        override fun createFromParcel(parcel: Parcel): FcSensorGameCategory {
            return FcSensorGameCategory(parcel)
        }

        override fun newArray(size: Int): Array<FcSensorGameCategory?> {
            return arrayOfNulls(size)
        }
    }
}
