/*
 * Carries one synced sport session on top of TimedData: its kind code, its duration, its distance
 * both as a Float and as whole meters, calories, steps, optional sub-items, a sport id, display
 * settings and optional extra data.
 */
package app.fitness

class FcSportData(
    timestamp: Long,
    val type: Int,
    val duration: Int,
    val distance: Float,
    val distanceMeters: Int,
    val calories: Float,
    val steps: Int,
    val items: List<SportItem>? = null,
    val sportId: String?,
    val displayConfigs: IntArray?,
    val extra: SportExtra? = null
) : TimedData(timestamp) {
    /**
     * displayConfigs is printed by content, since an IntArray's own toString shows only its
     * identity; extra is not part of this text.
     */
    override fun toString() =
        "FcSportData(type=$type, duration=$duration, distance=$distance, " +
                "distanceMeters=$distanceMeters, calories=$calories, steps=$steps, " +
                "items=$items, sportId=$sportId, displayConfigs=${displayConfigs?.contentToString()})"
    /**
     * The kind codes run from one to sixteen, one constant each.
     */
    companion object {
        const val KIND_1 = 1
        const val KIND_2 = 2
        const val KIND_3 = 3
        const val KIND_4 = 4
        const val KIND_5 = 5
        const val KIND_6 = 6
        const val KIND_7 = 7
        const val KIND_8 = 8
        const val KIND_9 = 9
        const val KIND_10 = 10
        const val KIND_11 = 11
        const val KIND_12 = 12
        const val KIND_13 = 13
        const val KIND_14 = 14
        const val KIND_15 = 15
        const val KIND_16 = 16
    }
}
