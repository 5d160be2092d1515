package id

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.functions.Function

/** The [Completable] of [source] whose error goes through [function] before it reaches downstream. */
class CompletableErrorMapper(
    private val source: Completable,
    private val function: Function<in Throwable, out Throwable>
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        source.onErrorResumeNext { Completable.error(function.apply(it)) }.subscribe(observer)
    }
}
