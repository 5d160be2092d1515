// A copy of okio code: it reaches okio's internal Buffer and Segment members as okio itself does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.stream

import okio.Buffer
import okio.Source
import okio.Timeout
import okio.isAndroidGetsocknameError
import java.io.IOException
import java.io.InputStream

/**
 * Adapts an InputStream to a Source: each read checks the timeout once and then reads straight
 * into the sink's tail segment.
 */
class InputStreamSource(private val input: InputStream, private val timeout: Timeout) : Source {

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Capped both by byteCount and by the room left in the 8192-byte tail segment.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            // End of stream returns -1 and leaves the sink's size unchanged.
            if (bytesRead == -1) return -1
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only this getsockname assertion is rethrown as IOException; any other AssertionError
            // passes through unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e)
            throw e
        }
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"

    @Throws(IOException::class)
    override fun close() {
        input.close()
    }
}
