/*
 * Sorts runnables by priority, then by a sequence number from one counter shared by every entry,
 * so ties keep creation order.
 */
package runqueue

import java.util.concurrent.atomic.AtomicLong

/**
 * An entry of [FifoRunnableQueue]: higher [priority] first, then first in, first out.
 */
class FifoRunnableEntry<T>(val runnable: Runnable, val priority: Int, val tag: T? = null) :
    Comparable<FifoRunnableEntry<*>> {
    private val sequence = SEQUENCE.getAndIncrement()

    override fun compareTo(other: FifoRunnableEntry<*>): Int {
        // Swapped operands: priority 100 sorts before 50.
        val byPriority = other.priority.compareTo(priority)
        return if (byPriority != 0) byPriority else sequence.compareTo(other.sequence)
    }

    fun run() = runnable.run()

    private companion object {
        val SEQUENCE = AtomicLong()
    }
}
