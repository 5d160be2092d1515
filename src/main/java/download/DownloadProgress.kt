/*
 * Pairs a percent, or UNKNOWN, with the result file, which is set only on the final 100.
 */
package download

class DownloadProgress<T>(val progress: Int, val value: T? = null) {
    companion object {
        const val UNKNOWN = -1
    }
}
