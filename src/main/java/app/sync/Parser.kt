package app.sync

import app.fitness.RawMessage
import logging.AppLogger

/**
 * Parses the packets of one sync kind: the packets are joined, then read as groups of an 8-byte
 * [HeaderParser] header and header.count records of the parser's size. A group cut short ends
 * the parse with what was read so far.
 */
object Parser {

    @JvmStatic
    fun <T> parse(raw: RawMessage, parser: RecordListParser<T>): List<T>? {
        if (raw.data.isEmpty()) return null
        val bytes = raw.data.filterNotNull().fold(ByteArray(0)) { all, packet -> all + packet }
        val result = ArrayList<T>()
        var offset = 0
        while (offset + 8 <= bytes.size) {
            val header = HeaderParser.parse(bytes.copyOfRange(offset, offset + 8), raw.type, null)
            offset += 8
            val size = header.count * parser.recordSize
            if (offset + size > bytes.size) {
                AppLogger.tag("Fc#Parser").w("Data invalid(size):type=%d", raw.type)
                break
            }
            result.addAll(parser.parseGroup(header, bytes, offset))
            offset += size
        }
        return result
    }
}
