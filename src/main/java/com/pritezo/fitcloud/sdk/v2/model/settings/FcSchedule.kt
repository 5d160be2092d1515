/*
 * Extends FcAlarm with a daysOfWeek Int and keeps it in step with the parent's parcel, clone and
 * reset handling.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable

class FcSchedule : FcAlarm, Parcelable {
    var daysOfWeek: Int = 0

    fun v(days: Int) { daysOfWeek = days }
    fun u(): Int = daysOfWeek

    internal constructor(id: Int) : super(id)

    /**
     * super(parcel) consumes the parent's fields first, so daysOfWeek must come last, matching
     * writeToParcel.
     */
    internal constructor(parcel: Parcel) : super(parcel) {
        daysOfWeek = parcel.readInt()
    }

    override fun clone(): FcSchedule {
        return super.clone() as FcSchedule
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(daysOfWeek)
    }

    /**
     * The id is zeroed after the parent reset, so a reset schedule always ends with id 0 whatever
     * FcAlarm.reset leaves.
     */
    override fun reset() {
        super.reset()
        id = 0
    }

    companion object {
        const val MIN_TYPE = 0
        const val MAX_TYPE = 9

        @JvmField
        val CREATOR: Parcelable.Creator<FcSchedule> = object : Parcelable.Creator<FcSchedule> {
            override fun createFromParcel(parcel: Parcel): FcSchedule {
                return FcSchedule(parcel)
            }

            override fun newArray(size: Int): Array<FcSchedule?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This uses the same 0 to 9 bounds as FcHabit.
         */
        fun indexOf(list: List<FcSchedule>?): Int {
            return SettingItem.indexOf(list, MIN_TYPE, MAX_TYPE)
        }
    }
}
