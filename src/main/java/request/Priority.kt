package request

/** The queue priority of an operation: higher runs first. */
class Priority(val value: Int) {
    companion object {
        private val NORMAL = Priority(50)
        private val HIGH = Priority(100)
        fun default(): Priority = NORMAL
        fun defaultPriority(): Priority = NORMAL
        fun normal(): Priority = NORMAL
        fun high(): Priority = HIGH
    }
}
