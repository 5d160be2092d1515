/*
 * Signals an OTA failure with an integer reason, and REASON_OTA is the only defined value.
 */
package app.device2

class OtaException(val reason: Int) : ProtocolError()  {
    companion object {
        const val REASON_OTA = 1
    }
}
