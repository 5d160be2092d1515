/*
 * Groups a list of DataPoint samples under one timestamp and a boolean flag.
 */
package app.fitness

class FlaggedRecord(timestamp: Long, val samples: List<DataPoint>, val flag: Boolean) :
    TimedData(timestamp)
