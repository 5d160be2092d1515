/*
 * Fetches a URL over OkHttp into a file for FileDownloader, with one blocking GET per call and
 * both connect and read timeouts set from the timeout in milliseconds. A non-success status or a
 * missing body fails the emitter with code 3 and the status in the message. Any thrown exception
 * fails it with code -1, with the exception as cause.
 */
package download

import io.reactivex.rxjava3.core.ObservableEmitter
import logging.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Remote downloads through OkHttp, used when OkHttp is on the class path.
 */
class OkHttpDownloader(directory: File?, timeout: Long) : FileDownloader(directory, timeout) {

    private val client = OkHttpClient.Builder()
        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
        .readTimeout(timeout, TimeUnit.MILLISECONDS)
        .build()

    init {
        AppLogger.i("Init OkHttpDownloader")
    }

    override fun fetchToFile(emitter: ObservableEmitter<DownloadProgress<File>>,
                             file: File,
                             url: String,
                             md5: String?) {
        try {
            // use closes the response on every exit, the early return included.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    emitter.tryOnError(DownloadException(3, "http ${response.code}"))
                    return
                }
                body.byteStream().use { copyWithProgress(emitter, it, file, body.contentLength()) }
            }
        } catch (ex: Exception) {
            emitter.tryOnError(DownloadException(cause = ex))
        }
    }
}
