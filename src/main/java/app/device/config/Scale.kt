package app.device.config

/** The unit of the 16-bit values in the configs: the watch takes them as the app gives them. */
object Scale {
    fun convert(value: Int): Int = value
}
