/*
 * Passes each upstream item unchanged to the emitter. ReleasingObserver handles completion, errors
 * and cancellation.
 */
package command

import androidx.annotation.RestrictTo
import app.semaphore.ReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class ForwardingObserver<T : Any>(emitter: ObservableEmitter<T>, semaphore: ReleaseSemaphore) :
    ReleasingObserver<T, T>(emitter, semaphore) {

    override fun onNext(t: T) {
        emitter.onNext(t)
    }
}
