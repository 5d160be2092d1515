/*
 * A mutable watch alarm that is passed between components as a Parcelable. writeToParcel and the
 * parcel constructor handle the same nine fields in the same order. Each one-letter setter and
 * getter pair only writes or reads one property. Months use Calendar's zero-based numbering.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * An alarm of the watch: id (0-7), date and time, on/off, the 7-bit days-of-week repeat mask and a
 * label. The accessors keep the one-letter names that BandProtocol and the watch layer call.
 */
open class FcAlarm : SettingItem, Cloneable, Parcelable {
    override var id: Int = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var isEnabled: Boolean = false
    var repeat: Int = 0
    var label: String? = null

    constructor(id: Int) {
        this.id = id
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one side
     * without the other would shift every later value.
     */
    protected constructor(parcel: Parcel) {
        id = parcel.readInt()
        year = parcel.readInt()
        month = parcel.readInt()
        day = parcel.readInt()
        hour = parcel.readInt()
        minute = parcel.readInt()
        isEnabled = parcel.readInt() == 1
        repeat = parcel.readInt()
        label = parcel.readString()
    }

    fun s(year: Int) { this.year = year }
    fun j(): Int = year
    fun q(month: Int) { this.month = month }
    fun h(): Int = month
    fun l(day: Int) { this.day = day }
    fun d(): Int = day
    fun n(hour: Int) { this.hour = hour }
    fun e(): Int = hour
    fun p(minute: Int) { this.minute = minute }
    fun g(): Int = minute
    fun m(enabled: Boolean) { isEnabled = enabled }
    fun k(): Boolean = isEnabled
    fun r(repeat: Int) { this.repeat = repeat }
    fun i(): Int = repeat
    fun o(label: String?) { this.label = label }
    fun f(): String? = label

    /** An alarm without a date (year 0) gets today's date, so the encoder sends a real date. */
    fun b() {
        // Only the year decides: with year 0, any month or day already set is overwritten, and
        // hour and minute are left alone. Calendar.MONTH is zero-based, so a March date stores 2.
        if (year == 0) {
            val now = java.util.Calendar.getInstance()
            year = now.get(java.util.Calendar.YEAR)
            month = now.get(java.util.Calendar.MONTH)
            day = now.get(java.util.Calendar.DAY_OF_MONTH)
        }
    }

    /**
     * The id is kept, so the alarm keeps its slot while everything else returns to the
     * constructor's defaults.
     */
    open fun reset() {
        year = 0; month = 0; day = 0; hour = 0; minute = 0
        isEnabled = false; repeat = 0; label = null
    }

    public override fun clone(): FcAlarm = super.clone() as FcAlarm

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        // The Boolean is written as an int, 1 or 0, and the parcel constructor turns it back with
        // == 1.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(repeat)
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    /**
     * Adds 1 to month so the zero-based value prints as a calendar month: month 11 shows as 12.
     */
    override fun toString(): String =
        "FcAlarm(id=$id, $year-${month + 1}-$day $hour:$minute, enabled=$isEnabled, repeat=$repeat, label=$label)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FcAlarm> = object : Parcelable.Creator<FcAlarm> {
            override fun createFromParcel(parcel: Parcel): FcAlarm {
                return FcAlarm(parcel)
            }

            override fun newArray(size: Int): Array<FcAlarm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
