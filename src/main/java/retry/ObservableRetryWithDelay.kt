/*
 * Retries an Observable after a fixed delay: each error either becomes a timer, whose tick makes
 * retryWhen resubscribe, or is re-emitted to end the stream.
 */
package retry

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit

/** [FlowableRetryWithDelay] for Observable.retryWhen. */
class ObservableRetryWithDelay(
    private val maxRetries: Int,
    private val delayMillis: Long,
    private val retryable: Predicate<Throwable>
) : Function<Observable<Throwable>, ObservableSource<*>> {
    private var retries = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> = errors.flatMap { error ->
        if (retries++ < maxRetries && retryable.test(error)) {
            Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
        } else {
            Observable.error<Long>(error)
        }
    }
}
