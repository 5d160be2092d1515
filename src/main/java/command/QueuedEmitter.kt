/*
 * Base for sources that run against the protocol queue. Subclasses implement runPackets, which
 * gets the emitter, the release semaphore and the queue, and must release the semaphore and end
 * the emitter themselves.
 */
package command

import androidx.annotation.RestrictTo
import app.semaphore.ReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter
import protocol.ProtocolQueue
import request.ReleasingSource

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class QueuedEmitter<T : Any> : ReleasingSource<T>() {

    abstract fun runPackets(
        emitter: ObservableEmitter<T>,
        releaseSemaphore: ReleaseSemaphore,
        fcProtocolQueue: ProtocolQueue
    )

    // Queued sources are driven through runPackets with the protocol queue instead.
    final override fun subscribeActual(emitter: ObservableEmitter<T>, releaseSemaphore: ReleaseSemaphore) {
        throw UnsupportedOperationException()
    }
}
