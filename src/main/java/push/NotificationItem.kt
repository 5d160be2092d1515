package push

/** One app's notification setting as the watch takes it: the app's id, its type and its value. */
data class NotificationItem(val id: Int, val type: Int, val value: Int)
