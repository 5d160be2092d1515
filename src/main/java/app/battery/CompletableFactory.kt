@file:JvmName("CompletableFactory")

package app.battery

import app.device2.StateError
import io.reactivex.rxjava3.core.Completable

/**
 * Creates a failed completable; [expression] only labels the null check of the result.
 */
fun unsupportedCompletable(expression: String): Completable {
    // The message names expression and is thrown only if V returns null.
    return Completable.error(StateError()) ?: throw NullPointerException("$expression must not be null")
}
