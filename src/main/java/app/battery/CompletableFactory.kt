@file:JvmName("CompletableFactory")

package app.battery

import app.device2.StateError
import he.c_2

/**
 * Creates a failed completable; [expression] only labels the null check of the result.
 */
fun unsupportedCompletable(expression: String): c_2 {
    // The message names expression and is thrown only if V returns null.
    return c_2.V(StateError()) ?: throw NullPointerException("$expression must not be null")
}
