package id

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Function

/** The [Single] of [source] whose error goes through [function] before it reaches downstream. */
class SingleErrorMapper<T : Any>(
    private val source: Single<T>,
    private val function: Function<in Throwable, out Throwable>
) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.onErrorResumeNext { Single.error(function.apply(it)) }.subscribe(observer)
    }
}
