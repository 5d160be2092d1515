// A copy of okio code: it reaches okio's internal Buffer and Segment members as okio itself does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.stream

import okio.Buffer
import okio.BufferedSource
import okio.SegmentPool
import okio.Source
import okio.Timeout
import okio.buffer
import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * Inflates compressed bytes from source into the sink by handing the head segment of source's
 * buffer straight to the Inflater; pendingBytes counts head bytes given to the inflater but not
 * yet skipped from source.
 */
class InflaterSource(
    private val source: BufferedSource,
    private val inflater: Inflater
) : Source {
    private var closed: Boolean = false
    private var pendingBytes: Int = 0

    constructor(source: Source, inflater: Inflater) : this(source.buffer(), inflater)

    @Throws(IOException::class)
    fun refill(): Boolean {
        if (inflater.needsInput()) {
            skipConsumed()
            if (inflater.remaining != 0) {
                throw IllegalStateException("?")
            }
            if (source.exhausted()) {
                return true
            }
            val head = source.buffer.head!!
            pendingBytes = head.limit - head.pos
            inflater.setInput(head.data, head.pos, pendingBytes)
        }
        return false
    }

    fun skipConsumed() {
        if (pendingBytes != 0) {
            // For example, with 100 bytes given and 30 still remaining, this skips 70 and leaves
            // pendingBytes at 30.
            val skipped = pendingBytes - inflater.remaining
            pendingBytes -= skipped
            source.skip(skipped.toLong())
        }
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (byteCount == 0L) {
            return 0
        }
        while (true) {
            val exhausted = refill()
            try {
                val tail = sink.writableSegment(1)
                // Inflates no further than the end of the 0x2000-byte tail segment.
                val toRead = minOf(byteCount, (0x2000 - tail.limit).toLong()).toInt()
                val bytesInflated = inflater.inflate(tail.data, tail.limit, toRead)
                if (bytesInflated > 0) {
                    tail.limit += bytesInflated
                    sink.size += bytesInflated.toLong()
                    return bytesInflated.toLong()
                }
                // At the stream's end, or when a dictionary is needed, the consumed input is
                // skipped and -1 is returned.
                if (inflater.finished() || inflater.needsDictionary()) {
                    skipConsumed()
                    if (tail.pos == tail.limit) {
                        // We allocated a tail segment, but didn't end up needing it. Recycle!
                        sink.head = tail.pop()
                        SegmentPool.recycle(tail)
                    }
                    return -1
                }
                // Nothing was inflated and input ran out before the stream ended; otherwise the
                // loop refills and tries again.
                if (exhausted) {
                    throw EOFException("source exhausted prematurely")
                }
            } catch (e: DataFormatException) {
                throw IOException(e)
            }
        }
    }

    override fun timeout(): Timeout {
        return source.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        // A repeated close does nothing; the inflater is ended before the source is closed.
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }
}
