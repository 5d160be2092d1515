/*
 * Signals an ECG failure with a reason: unknown, checking or saving.
 */
package app.device2

class EcgException(val reason : Int) : ProtocolError()  {
    companion object {
        const val REASON_UNKNOWN = 0
        const val REASON_CHECKING_ECG = 1
        const val REASON_SAVING_ECG = 2
    }
}
