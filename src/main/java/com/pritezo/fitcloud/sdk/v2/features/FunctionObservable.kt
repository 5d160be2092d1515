/*
 * Adapts a Kotlin lambda into an ObservableOnSubscribe, running it with each subscriber's emitter.
 */
package com.pritezo.fitcloud.sdk.v2.features

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class FunctionObservable(
    private val function: (ObservableEmitter<Any>) -> Unit
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        function.invoke(emitter)
    }
}
