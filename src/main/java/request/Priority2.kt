package request

/** The queue priority of an operation: higher runs first. */
class Priority2(val value: Int) {
    companion object {
        private val NORMAL = Priority2(50)
        private val HIGH = Priority2(100)
        fun default(): Priority2 = NORMAL
        fun defaultPriority(): Priority2 = NORMAL
        fun normal(): Priority2 = NORMAL
        fun high(): Priority2 = HIGH
    }
}
