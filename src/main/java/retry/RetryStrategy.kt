package retry

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** Makes a fresh retryWhen handler for each subscription, so the retry count starts anew. */
interface RetryStrategy {
    fun create(): Function<Flowable<Throwable>, Publisher<*>>
}
