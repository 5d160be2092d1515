package app.device.config

/** The notification types of NotificationFactory (0 = call, 1 = SMS, ... 31 = other apps). */
object NotifyTypeConstants {
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
