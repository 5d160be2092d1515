package app.semaphore

/** The queue's side of a [ReleaseSemaphore]: waits until the running operation released it. */
interface Releasable {
    fun awaitRelease2()
    val isReleased: Boolean
}
