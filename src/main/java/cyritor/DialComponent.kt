package cyritor

/** One component of a dial: its type, style index and its box on the screen (four 10-bit fields). */
data class DialComponent(
    val type: Int,
    val style: Int,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)
