package retry

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * A retryWhen handler: an error that [retryable] accepts is retried after [delayMillis], at most
 * [maxRetries] times; any other error, or one past the limit, ends the stream as it is.
 */
class FlowableRetryWithDelay(
    private val maxRetries: Int,
    private val delayMillis: Long,
    private val retryable: Predicate<Throwable>
) : Function<Flowable<Throwable>, Publisher<*>> {
    private var retries = 0

    override fun apply(errors: Flowable<Throwable>): Publisher<*> = errors.flatMap { error ->
        if (retries++ < maxRetries && retryable.test(error)) {
            Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
        } else {
            Flowable.error(error)
        }
    }
}
