package app.semaphore

/** The queue's side of a [ReleaseSemaphore]: waits until the running operation released it. */
interface Releasable {
    fun awaitRelease()
    val isReleased: Boolean
}
