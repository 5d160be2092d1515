/*
 * Copies a file bundled in the app's assets into the download directory. The url is the path
 * inside assets, and the total is passed as -1, so progress stays UNKNOWN until the final 100.
 */
package download

import android.content.Context
import io.reactivex.rxjava3.core.ObservableEmitter
import logging.AppLogger
import java.io.File

class AssetDownloader(private val context: Context,
                      directory: File?,
                      timeout: Long) : FileDownloader(directory, timeout) {


    init {
        AppLogger.i("Init AssetCopyDownloader")
    }

    override fun fetchToFile(emitter: ObservableEmitter<DownloadProgress<File>>,
                             file: File,
                             url: String,
                             md5: String?) {
        try {
            context.assets.open(url).use { input ->
                copyWithProgress(emitter, input, file, -1L)
            }
        } catch (ex: Exception) {
            // Open or copy failures end the stream with a DownloadException that wraps the cause.
            // tryOnError drops the error if the subscriber has already disposed.
            emitter.tryOnError(DownloadException(cause = ex))
        }

    }
}
