@file:JvmName("SingleFactory")

package app.battery

import app.device2.StateError
import io.reactivex.rxjava3.core.Single

/**
 * Creates a failed single; [expression] only labels the null check of the result.
 */
fun <T : Any> unsupportedSingle(expression: String): Single<T> {
    // The message names expression and is thrown only if o0 returns null.
    return Single.error<T>(StateError()) ?: throw NullPointerException("$expression must not be null")
}
