package com.pritezo.fitcloud.sdk.v2.features

import he.ObservableEmitter
import he.ObservableOnSubscribe

/**
 * Adapts a lambda to ObservableOnSubscribe so callers get the emitter directly.
 */
class FunctionObservable(
    private val function: (ObservableEmitter<Any>) -> Unit
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        function.invoke(emitter)
    }
}
