/*
 * Holds one exercise goal as step, distance, calorie and duration targets with a timestamp; the
 * duration defaults to zero.
 */
package brarenex

data class FcExerciseGoal(
    /**
     * 运动目标步数
     */
    val step: Int,

    /**
     * 运动目标距离
     */
    val distance: Int,

    /**
     * 运动目标卡路里
     */
    val calorie: Int,

    /**
     * 时间戳
     */
    val timestamp: Long,

    /**
     * 运动目标时长
     */
    val sportDuration: Int = 0
)
