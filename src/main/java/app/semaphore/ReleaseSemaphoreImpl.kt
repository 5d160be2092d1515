/*
 * One-shot gate: awaitRelease blocks until release is called, after which all waits return at once
 * and the gate stays open.
 */
package app.semaphore

import java.util.concurrent.atomic.AtomicBoolean
import logging.AppLogger

class ReleaseSemaphoreImpl : ReleaseSemaphore, Releasable {
    private val lock = Object()
    private val released: AtomicBoolean = AtomicBoolean(false)

    override fun awaitRelease() {
        synchronized(lock) {
            // Rechecking the flag under the lock handles spurious wakeups, and release sets it
            // under the same lock, so no notify is missed.
            while (!released.get()) {
                try {
                    lock.wait()
                } catch (ex: InterruptedException) {
                    // An interrupt is logged and the wait resumes, so it does not end the wait.
                    if (!released.get()) {
                        AppLogger.tag(TAG).w(ex,
                                "awaitRelease() has been interrupted abruptly  while it wasn't released by the release() method.")
                    }
                }
            }
        }
    }

    override val isReleased: Boolean
        get() = synchronized(lock) { released.get() }

    override fun release() {
        synchronized(lock) {
            if (released.compareAndSet(false, true)) {
                lock.notifyAll()
            }
        }
    }

    companion object {
        const val TAG: String = "Fc#Semaphore"
    }
}
