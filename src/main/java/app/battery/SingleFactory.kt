@file:JvmName("SingleFactory")

package app.battery

import app.device2.StateError
import he.r0_2

/**
 * Creates a failed single; [expression] only labels the null check of the result.
 */
fun unsupportedSingle(expression: String): r0_2<Any> {
    // The message names expression and is thrown only if o0 returns null.
    return r0_2.o0<Any>(StateError()) ?: throw NullPointerException("$expression must not be null")
}
