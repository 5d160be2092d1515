package app.fitness

/** The day's summary that some workouts carry after their records: a kind byte and four 2-byte values. */
class DailySummary(val kind: Int, val value1: Int, val value2: Int, val value3: Int, val value4: Int) : SportExtra()
