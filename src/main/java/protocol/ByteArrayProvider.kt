package protocol

/** A value that is written to the watch as its bytes. */
interface ByteArrayProvider {
    val bytes: ByteArray?
}
