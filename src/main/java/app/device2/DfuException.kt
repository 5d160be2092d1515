/*
 * Describes a failed firmware update as an error type plus a code whose meaning depends on that
 * type, with an optional message and a cause handed to ProtocolError. The constructor is private,
 * so instances come only from the companion factories. Each named factory fixes the type and uses
 * ERROR_CODE_UNKNOWN as the code when none is given. Callers read errorType first, then match
 * errorCode against the constants for that type.
 */
package app.device2

class DfuException private constructor(
    val errorType: Int,
    val errorCode: Int,
    val errorMessage: String? = null,
    cause: Throwable? = null
) : ProtocolError(cause) {
    /**
     * Codes restart at 0x01 within each type, so 0x01 means Bluetooth unsupported under
     * ERROR_TYPE_ENVIRONMENT but scan failed under ERROR_TYPE_DFU_DEVICE; compare both fields,
     * never the code alone.
     */
    companion object {
        const val ERROR_TYPE_ENVIRONMENT = 1
        const val ERROR_TYPE_DFU_FILE = 2
        const val ERROR_TYPE_DFU_MODE = 3
        const val ERROR_TYPE_DFU_DEVICE = 4
        const val ERROR_TYPE_DFU_PROCESS = 5

        const val ERROR_CODE_BT_UNSUPPORTED = 0x01
        const val ERROR_CODE_BT_DISABLE = 0x02

        const val ERROR_CODE_DFU_DEVICE_SCAN_FAILED = 0x01
        const val ERROR_CODE_DFU_DEVICE_NOT_FOUND = 0x02

        const val ERROR_CODE_DFU_FILE_CREATE = 0x01
        const val ERROR_CODE_DFU_FILE_DOWNLOAD = 0x02
        const val ERROR_CODE_DFU_FILE_NOT_EXIST = 0x03
        const val ERROR_CODE_DFU_FILE_CANNOT_READ = 0x04
        const val ERROR_CODE_DFU_FILE_FORMAT = 0x05

        const val ERROR_CODE_DFU_MODE_CMD_FAILED = 0x01
        const val ERROR_CODE_DFU_MODE_LOW_BATTERY = 0x02
        const val ERROR_CODE_DFU_MODE_ABORT = 0x03
        const val ERROR_CODE_DFU_MODE_UNSUPPORTED = 0x04
        const val ERROR_CODE_DFU_MODE_POWER_SAVING = 0x05
        const val ERROR_CODE_UNAVAILABLE_STORAGE = 0x03
        const val ERROR_CODE_INSUFFICIENT_STORAGE = 0x04

        /**
         * Process codes sit just below Int.MAX_VALUE, for example 0x7FFFFFFC = 2147483644, so they
         * differ from every small code used by the other types.
         */
        const val ERROR_CODE_DFU_PROCESS_ABORT = 0x7FFFFFFC
        const val ERROR_CODE_DFU_PROCESS_STARTUP_FAILED = 0x7FFFFFFD
        const val ERROR_CODE_DFU_PROCESS_SERVICE_NOT_READY = 0x7FFFFFFE

        /**
         * Equals Int.MAX_VALUE, 2147483647, and is the default code of every factory except
         * ofType.
         */
        const val ERROR_CODE_UNKNOWN = 0x7FFFFFFF.toInt()

        fun environment(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): DfuException = DfuException(ERROR_TYPE_ENVIRONMENT, errorCode, errorMessage, cause)

        fun mode(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): DfuException = DfuException(ERROR_TYPE_DFU_MODE, errorCode, errorMessage, cause)

        fun device(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): DfuException = DfuException(ERROR_TYPE_DFU_DEVICE, errorCode, errorMessage, cause)

        fun file(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): DfuException = DfuException(ERROR_TYPE_DFU_FILE, errorCode, errorMessage, cause)

        fun process(
            errorCode: Int = ERROR_CODE_UNKNOWN,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): DfuException = DfuException(ERROR_TYPE_DFU_PROCESS, errorCode, errorMessage, cause)

        // The given value is used both as error type and as error code
        fun ofType(
            errorCode: Int,
            errorMessage: String? = null,
            cause: Throwable? = null
        ): DfuException = DfuException(errorCode, errorCode, errorMessage, cause)
    }

    /**
     * The cause is left out, so file(ERROR_CODE_DFU_FILE_FORMAT) prints errorType:2 errorCode:5
     * errorMessage:null.
     */
    override fun toString(): String {
        return "errorType:$errorType errorCode:$errorCode errorMessage:$errorMessage"
    }
}
