package space

/** One sport space the watch keeps: the sport UI type it holds, whether it is on, and its value. */
data class SportSpaceItem(val spaceId: Int, val enabled: Boolean, val value: Int)
