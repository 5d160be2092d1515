/*
 * Wraps a possibly null value so it can be handled as an object.
 */
package util

data class Optional<T>(val value: T?) {
    override fun toString(): String = "Optional(value=$value)"
}
