/*
 * Copies the data behind a URI into the download directory by reading it through the content
 * resolver. The total is passed as -1, so progress reports UNKNOWN until 100.
 */
package download

import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.core.ObservableEmitter
import logging.AppLogger
import java.io.File

class UriDownloader(private val context: Context,
                    directory: File?,
                    timeout: Long) : FileDownloader(directory, timeout) {

    init {
        AppLogger.i("Init UriCopyDownloader")
    }

    override fun fetchToFile(emitter: ObservableEmitter<DownloadProgress<File>>,
                             file: File,
                             url: String,
                             md5: String?) {

        try {
            val uri = Uri.parse(url)
            // A null stream from the resolver throws at the !! operator and is reported like any
            // other failure below.
            context.contentResolver.openInputStream(uri)!!.use { input ->
                copyWithProgress(emitter, input, file, -1L)
            }
        } catch (ex: Exception) {
            emitter.tryOnError(DownloadException(cause = ex))
        }
    }
}
