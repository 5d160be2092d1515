/*
 * Pairs an annotated command code with an optional payload, where codes below 10,000 count as low.
 */
package app.codes

class Event(@CommandCodes val code: Int, val payload: Any? = null) {
    val isLowCode: Boolean get() = code < 10_000
}
