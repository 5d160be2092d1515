package app.sync

/**
 * Reads the records of one sync kind. Each record is [recordSize] bytes; by default a group gives
 * one item a record, timed by the group header. Kinds whose item is the whole group override
 * [parseGroup].
 */
abstract class RecordListParser<T>(val recordSize: Int) {

    open fun parseRecord(time: Long, data: ByteArray, offset: Int): T? = null

    open fun parseGroup(header: HeaderParser.Header, data: ByteArray, offset: Int): List<T> =
        (0 until header.count).mapNotNull { parseRecord(header.timeOf(it), data, offset + it * recordSize) }
}
