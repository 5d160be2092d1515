/*
 * Carries one status update from FcOpusFeature to its listeners: a status code from the companion
 * constants, with optional bytes and an optional error.
 */
package app.device.parser

class FcResultData(
    private val data: ByteArray?,
    private val status: Int,
    private val error: Throwable? = null
) {
    companion object {
        const val STATUS_FAILED = -1
        const val STATUS_NONE = 0
        const val STATUS_DATA = 1
        const val STATUS_TIMEOUT = 2
    }

    fun getData(): ByteArray? {
        return data
    }

    fun getStatus(): Int {
        return status
    }

    fun getError(): Throwable? {
        return error
    }
}
