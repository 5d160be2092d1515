package request

import app.semaphore.ReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * An operation of the connection's serial queue: it runs with a [ReleaseSemaphore] and releases it
 * when the next operation may start.
 */
abstract class ReleasingSource<T : Any> {
    open val priority: Priority get() = Priority.default()

    abstract fun subscribeActual(emitter: ObservableEmitter<T>, releaseSemaphore: ReleaseSemaphore)
}
