package brarenex

/** Marks an int that is a peripheral request flag (ActivityDataApi.setFlag). */
@Retention(AnnotationRetention.SOURCE)
annotation class RequestFlag
