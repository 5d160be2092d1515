/*
 * Bridges an upstream Observer to a downstream emitter that may carry a different type, leaving
 * onNext to subclasses. Completion, error and downstream cancellation each dispose the upstream
 * subscription and release the semaphore.
 */
package command

import androidx.annotation.RestrictTo
import app.semaphore.ReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class ReleasingObserver<T : Any, U : Any>(
    val emitter: ObservableEmitter<U>,
    private val semaphore: ReleaseSemaphore
) : Cancellable, Observer<T> {

    private var disposable: Disposable? = null

    init {
        // Registered in the constructor so that disposing the downstream emitter runs cancel,
        // which releases the semaphore even if upstream never terminates.
        emitter.setCancellable(this)
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onComplete() {
        disposable?.dispose()
        semaphore.release()
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        disposable?.dispose()
        semaphore.release()
        emitter.tryOnError(e)
    }

    override fun cancel() {
        disposable?.dispose()
        semaphore.release()
    }
}
