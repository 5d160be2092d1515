@file:JvmName("SingleFactory")

package app.battery

import app.device2.StateError
import io.reactivex.rxjava3.core.Single

/**
 * Creates a failed single; [expression] only labels the null check of the result.
 */
fun unsupportedSingle(expression: String): Single<Any> {
    // The message names expression and is thrown only if o0 returns null.
    return Single.error<Any>(StateError()) ?: throw NullPointerException("$expression must not be null")
}
