package g

/** Marks SDK calls that only work while a watch is connected. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class RequiresConnection
