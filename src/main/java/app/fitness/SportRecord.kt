/*
 * Ties a list of HealthSample entries to a sport id and a timestamp.
 */
package app.fitness

class SportRecord(timestamp: Long, val sportId: String, val items: List<HealthSample>) :
    TimedData(timestamp)
