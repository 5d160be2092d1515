package app.fitness

/** Marks an int that is a health data type of a workout's records (HealthDataApi.readSportRecord). */
@Retention(AnnotationRetention.SOURCE)
annotation class HealthDataType
