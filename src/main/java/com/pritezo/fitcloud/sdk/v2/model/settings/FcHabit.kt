/*
 * Holds one habit's settings as mutable fields and carries them through an Android Parcel. Every
 * field except id also has a one-letter setter and getter. writeToParcel and the Parcel
 * constructor list fields positionally, so both must name the same fields in the same order. The
 * nested annotation classes only group Int constants for type, state and associatedFunction; no
 * code here checks assigned values against them.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Habit
 */
class FcHabit : SettingItem, Cloneable, Parcelable {

    override var id: Int=0

    @HabitFlag
    var type: Int = 0
    var name: String? = null
    /**
     * The default is the current time when the object is constructed, not an epoch zero.
     */
    var startTime: Date = Date()
    var duration: Int = 0
    var repeat: Int = 0

    @HabitState
    var state: Int = 0
    var reachGoalDays: Int = 0
    var maxReachGoalDays: Int = 0
    var taskDays: Int = 0

    @HabitPeriod
    var associatedFunction: Int = 0
    var remindDuration: Int = 0
    var remindAdvance:Int=0
    var latestAchieveGoalMonth: Int = 0
    var latestAchieveGoalDay: Int = 0
    var achieveGoalRepeat: Int = 0


    // One-letter accessors that BandProtocol's habit encoder and parser call, pairwise by field.
    fun E(v: Int) { type = v }
    fun n(): Int = type
    fun v(v: Int) { repeat = v }
    fun d(): Int = repeat
    fun D(v: Int) { taskDays = v }
    fun m(): Int = taskDays
    fun F(v: Date) { startTime = v }
    fun o(): Date = startTime
    fun C(v: Int) { associatedFunction = v }
    fun l(): Int = associatedFunction
    fun w(v: Int) { duration = v }
    fun f(): Int = duration
    fun G(v: Int) { remindDuration = v }
    fun p(): Int = remindDuration
    fun B(v: Int) { remindAdvance = v }
    fun k(): Int = remindAdvance
    fun z(v: Int) { reachGoalDays = v }
    fun i(): Int = reachGoalDays
    fun H(v: Int) { maxReachGoalDays = v }
    fun r(): Int = maxReachGoalDays
    fun I(v: Int) { state = v }
    fun s(): Int = state
    fun u(v: Int) { latestAchieveGoalMonth = v }
    fun c(): Int = latestAchieveGoalMonth
    fun y(v: Int) { latestAchieveGoalDay = v }
    fun h(): Int = latestAchieveGoalDay
    fun x(v: Int) { achieveGoalRepeat = v }
    fun g(): Int = achieveGoalRepeat
    fun A(v: String?) { name = v }
    fun j(): String? = name

    /**
     * Every other field keeps its declared default, so startTime is the creation moment and every
     * Int is 0.
     */
    internal constructor(id: Int) {
        this.id=id
    }

    /**
     * Parcel reads are positional, so this sequence must mirror writeToParcel exactly. Adding or
     * reordering a field on one side shifts every later value.
     */
    internal constructor(parcel: Parcel) {
        id = parcel.readInt()
        type = parcel.readInt()
        name = parcel.readString()
        // This rebuilds the Date from the epoch-millisecond long written by writeToParcel.
        startTime=Date(parcel.readLong())
        duration = parcel.readInt()
        repeat = parcel.readInt()
        state = parcel.readInt()
        reachGoalDays = parcel.readInt()
        maxReachGoalDays = parcel.readInt()
        taskDays = parcel.readInt()
        associatedFunction = parcel.readInt()
        remindDuration = parcel.readInt()
        remindAdvance=parcel.readInt()
    }

    /**
     * BINARY retention keeps the annotation in class files but hides it from runtime reflection.
     * It serves only as documentation and lint-style tagging.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class HabitFlag {
        companion object {
            const val TEAM_TRAINING: Int = 0
            const val BODY_STRETCH: Int = 1
            const val DEEP_BREATH: Int = 2
            const val LONGDISTANCE_RUNNING: Int = 3
        }
    }

    @Retention(AnnotationRetention.BINARY)
    annotation class HabitState {
        companion object {
            const val EVERYDAY: Int = 0
            const val WORKDAY: Int = 1
            const val HOLIDAY: Int = 2
            const val INVALID: Int = 3
            const val PAUSE: Int = 4
            const val COMPLETE: Int = 5
        }
    }

    @Retention(AnnotationRetention.BINARY)
    annotation class HabitPeriod {
        companion object {
            const val MORNING: Int = 0
            const val NOON: Int = 1
        }
    }

    /**
     * Object.clone copies fields shallowly, so the clone and the original share one startTime Date
     * instance. Mutating that Date through either object affects both, while reassigning startTime
     * does not.
     */
    public override fun clone(): FcHabit {
        return super.clone() as FcHabit
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This prints all sixteen fields for logging and is not meant to be parsed back.
     */
    override fun toString(): String {
        return StringBuilder("FcHabit{")
                .append("id:").append(id)
                .append(" type:").append(type)
                .append(" name:").append(name)
                .append(" startTime:").append(startTime)
                .append(" duration:").append(duration)
                .append(" repeat:").append(repeat)
                .append(" state:").append(state)
                .append(" reachGoalDays:").append(reachGoalDays)
                .append(" maxReachGoalDays:").append(maxReachGoalDays)
                .append(" taskDays:").append(taskDays)
                .append(" associatedFunction:").append(associatedFunction)
                .append(" remindDuration:").append(remindDuration)
                .append(" remindAdvance:").append(remindAdvance)
                .append(" latestAchieveGoalMonth:").append(latestAchieveGoalMonth)
                .append(" latestAchieveGoalDay:").append(latestAchieveGoalDay)
                .append(" achieveGoalRepeat:").append(achieveGoalRepeat)
                .toString()
    }

    /**
     * The write order here defines the layout that the Parcel constructor reads back. For example,
     * id is the first int and startTime is the long after name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeLong(startTime.time)
        parcel.writeInt(duration)
        parcel.writeInt(repeat)
        parcel.writeInt(state)
        parcel.writeInt(reachGoalDays)
        parcel.writeInt(maxReachGoalDays)
        parcel.writeInt(taskDays)
        parcel.writeInt(associatedFunction)
        parcel.writeInt(remindDuration)
        parcel.writeInt(remindAdvance)
    }

    companion object {
        const val MIN_TYPE = 0
        const val MAX_TYPE = 9

        @JvmField
        val CREATOR: Parcelable.Creator<FcHabit> = object : Parcelable.Creator<FcHabit> {
            override fun createFromParcel(parcel: Parcel): FcHabit {
                return FcHabit(parcel)
            }

            override fun newArray(size: Int): Array<FcHabit?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This delegates to SettingItem.indexOf with the fixed bounds MIN_TYPE 0 and MAX_TYPE 9;
         * the search itself lives in SettingItem.
         */
        fun indexOf(list: List<FcHabit>?): Int {
            return SettingItem.indexOf(list, MIN_TYPE, MAX_TYPE)
        }
    }

}
