/*
 * Wraps a thread-safe PriorityBlockingQueue of FifoRunnableEntry items, so order comes from the
 * entries' own comparison; take blocks until an entry exists, while poll returns null when empty.
 */
package runqueue

import java.util.concurrent.PriorityBlockingQueue

class FifoRunnableQueue {

    private val queue = PriorityBlockingQueue<FifoRunnableEntry<*>>()

    fun enqueue(fifoRunnableEntry: FifoRunnableEntry<*>) {
        queue.add(fifoRunnableEntry)
    }

    fun isEmpty(): Boolean {
        return queue.isEmpty()
    }

    fun take(): FifoRunnableEntry<*> {
        return queue.take()
    }

    /**
     * Scans for the exact same instance, not an equal one, and returns false when it is absent.
     */
    fun remove(fifoRunnableEntry: FifoRunnableEntry<*>): Boolean {
        queue.forEach { it ->
            if (it === fifoRunnableEntry) {
                return queue.remove(it)
            }
        }
        return false
    }

    fun poll(): FifoRunnableEntry<*>? {
        return queue.poll()
    }

}
