/*
 * Signals a wear-state problem by reason: not worn, hyperthermia or hypothermia.
 */
package app.device2

class WearException(val reason : Int) : ProtocolError() {
    companion object {
        const val REASON_NOT_WORN = 2
        const val REASON_HYPERTHERMIA = 3
        const val REASON_HYPOTHERMIA = 4
    }
}
