/*
 * Reports an EPO failure by an integer errorCode, which callers match against the companion
 * constants, and toString shows only that code, so ERROR_EPO_FILE prints errorCode:7.
 */
package app.device2

class EpoException(val errorCode: Int) : ProtocolError()  {
    companion object {
        const val ERROR_UPDATING = 1
        const val ERROR_DISCONNECTED = 0
        const val ERROR_NOT_SUPPORT = 2
        const val ERROR_NOT_NECESSARY = 3
        const val ERROR_NOT_READY = 4
        const val ERROR_NO_EPO_INFO = 6
        const val ERROR_EPO_FILE = 7
        const val ERROR_REFRESH_FAIL = 8
        const val ERROR_REFRESH_TIMEOUT = 9
    }

    override fun toString(): String {
        return "errorCode:$errorCode"
    }
}
