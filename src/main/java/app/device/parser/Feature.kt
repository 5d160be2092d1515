package app.device.parser

/** A feature the session builds with itself and releases with itself. */
interface Feature {
    fun release()
}
