/*
 * Holds one custom card (an id, a title and a content string) and carries it across Android
 * process boundaries as a Parcelable.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable

data class FcCustomCard(
    val id: Int,
    val title: String,
    val content: String
) : Parcelable {
    /**
     * This reads fields in the same order as writeToParcel. The !! throws if a string slot holds
     * null, so title and content always come back non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcCustomCard> {
        override fun createFromParcel(parcel: Parcel): FcCustomCard {
            return FcCustomCard(parcel)
        }

        override fun newArray(size: Int): Array<FcCustomCard?> {
            return arrayOfNulls(size)
        }
    }
}
