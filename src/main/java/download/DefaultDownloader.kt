/*
 * Opens the address with HttpURLConnection, checks the status, and passes the body stream and its
 * declared length to FileDownloader's copyWithProgress. Errors reach the emitter through
 * tryOnError, which does nothing once the subscriber has gone.
 */
package download

import io.reactivex.rxjava3.core.ObservableEmitter
import logging.AppLogger
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Remote downloads through HttpURLConnection, used when OkHttp is not on the class path.
 */
class DefaultDownloader(directory: File?, timeout: Long) : FileDownloader(directory, timeout) {

    init {
        AppLogger.i("Init DefaultDownloader")
    }

    override fun fetchToFile(emitter: ObservableEmitter<DownloadProgress<File>>,
                             file: File,
                             url: String,
                             md5: String?) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            // The same timeout value limits both connecting and each read; HttpURLConnection takes
            // it in milliseconds.
            connection.connectTimeout = timeout.toInt()
            connection.readTimeout = timeout.toInt()
            // Reading responseCode sends the request. Any status outside 200-299 ends the download
            // with an error, and no body is read.
            if (connection.responseCode !in 200..299) {
                emitter.tryOnError(DownloadException(3, "http ${connection.responseCode}"))
                return
            }
            // contentLengthLong is -1 when the server sends no length.
            connection.inputStream.use { copyWithProgress(emitter, it, file, connection.contentLengthLong) }
        } catch (ex: Exception) {
            emitter.tryOnError(DownloadException(cause = ex))
        } finally {
            connection?.disconnect()
        }
    }
}
