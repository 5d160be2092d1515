package id

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function

/** The [Observable] of [source] whose error goes through [function] before it reaches downstream. */
class ObservableErrorMapper<T : Any>(
    private val source: Observable<T>,
    private val function: Function<in Throwable, out Throwable>
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.onErrorResumeNext { Observable.error(function.apply(it)) }.subscribe(observer)
    }
}
