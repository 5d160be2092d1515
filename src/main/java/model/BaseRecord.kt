package model

/** A synced record: its time in milliseconds. */
open class BaseRecord {
    var timestamp: Long = 0

    fun getTime(): Long = timestamp
}
