package app.semaphore

/** Lets a queued operation hand the queue on to the next one. */
interface ReleaseSemaphore {
    fun release()
}
