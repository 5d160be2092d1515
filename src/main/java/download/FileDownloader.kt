/*
 * Runs each download as a cold Observable. On subscribe it checks the directory and names the
 * target file from the url's md5. It then either reuses a cached file or calls the subclass's
 * fetchToFile. The asset and URI subclasses stream through copyWithProgress, which fills a .tmp
 * file and renames it over the target only after the input ends. createDownloader picks the
 * concrete class by checking whether OkHttp is on the classpath.
 */
package download

import app.system.hasEnoughSpace
import app.system.md5
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import logging.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

abstract class FileDownloader protected constructor(val directory: File?, val timeout: Long = 30000L) {

    private class DownloadSubscriber(private val url: String,
                                     private val md5: String?,
                                     private val downloader: FileDownloader,
                                     private val force: Boolean) : ObservableOnSubscribe<DownloadProgress<File>> {

        /**
         * Error codes: 0 when no directory is set, 2 when it cannot be created, 1 when
         * hasEnoughSpace fails. Each ends the stream before any file is touched.
         */
        override fun subscribe(emitter: ObservableEmitter<DownloadProgress<File>>) {

            AppLogger.i("start download:$url md5:$md5")

            val directory = downloader.directory
            if (directory == null) {
                emitter.tryOnError(DownloadException(0))
                return
            }

            if (!directory.exists() && !directory.mkdirs()) {
                emitter.tryOnError(DownloadException(2))
                return
            }

            if (!directory.hasEnoughSpace()) {
                emitter.tryOnError(DownloadException(1))
                return
            }

            val file = File(directory, downloader.fileName(url))

            // an existing file is reused only when no md5 is given and it is larger than 128 KB
            if (force || !file.exists() || !(md5 == null || md5.isEmpty()) || file.length() <= 131072L) {
                downloader.fetchToFile(emitter, file, url, md5)
            } else {
                // Cache hit, e.g. force false, md5 null and an existing 200000-byte file. A
                // 100000-byte file or any non-empty md5 would be fetched again.
                emitter.onNext(DownloadProgress(100, file))
                emitter.onComplete()
            }
        }
    }

    //extension name if has
    protected var extension: String? = null

    /**
     * Nothing runs until subscription, and each subscriber repeats the checks and the fetch.
     */
    fun download(url: String, md5: String?, force: Boolean): Observable<DownloadProgress<File>> =
            Observable.create(DownloadSubscriber(url, md5, this, force))

    //md5 of the url, followed by the extension set above or else the one of the last path segment
    fun fileName(url: String): String {
        var ext = extension
        if (ext == null) {
            val last = url.substring(url.lastIndexOf("/") + 1, url.length)
            ext = last.lastIndexOf(".").let {
                if (it != -1) last.substring(it, last.length) else ""
            }
        }
        return url.md5() + ext
    }

    protected abstract fun fetchToFile(emitter: ObservableEmitter<DownloadProgress<File>>,
                                       file: File,
                                       url: String,
                                       md5: String?)

    protected fun copyWithProgress(emitter: ObservableEmitter<DownloadProgress<File>>,
                                   input: InputStream,
                                   file: File,
                                   total: Long) {
        // The target name only ever holds a complete copy, because partial data stays in the .tmp
        // file.
        val tmp = File("${file.absolutePath}.tmp")
        FileOutputStream(tmp).use { output ->
            val bufSize = 4096
            val buf = ByteArray(bufSize)
            var len = input.read(buf)
            var progress = Int.MIN_VALUE
            var readLen = 0L
            while (len != -1) {
                // Returns without renaming, so the partial .tmp file is left behind and nothing
                // further is emitted.
                if (emitter.isDisposed) {
                    return
                }
                readLen += len
                // With total -1 the ratio is negative, so the value is UNKNOWN. With total 1000
                // and 250 bytes read it is 25. Values of 100 or more cap at 99, leaving 100 for a
                // successful rename.
                val newProgress =
                    ((readLen.toFloat() / total) * 100).toInt().let {
                        when {
                            it < 0 -> DownloadProgress.UNKNOWN
                            it < 100 -> it
                            else -> 99
                        }
                    }
                // progress starts at Int.MIN_VALUE, so the first chunk always emits. After that,
                // only changes are sent, so an unknown total yields a single UNKNOWN update.
                if (progress != newProgress) {
                    emitter.onNext(DownloadProgress(newProgress))
                    progress = newProgress
                }
                output.write(buf, 0, len)
                len = input.read(buf)
            }
            // An empty input skips the loop and still renames an empty file and emits 100.
            output.flush()
            // renameTo signals failure by returning false, which becomes the error below.
            if (tmp.renameTo(file)) {
                emitter.onNext(DownloadProgress(100, file))
                emitter.onComplete()
            } else {
                emitter.tryOnError(DownloadException(detailMessage = "rename fail"))
            }
        }
    }

    companion object {

        //OkHttp is used when it is on the classpath
        fun createDownloader(directory: File?, timeout: Long): FileDownloader {
            return try {
                // If OkHttp is absent this throws ClassNotFoundException, and the catch falls back
                // to DefaultDownloader.
                Class.forName("okhttp3.OkHttpClient")
                OkHttpDownloader(directory, timeout)
            } catch (e: Exception) {
                DefaultDownloader(directory, timeout)
            }
        }

        /** Told the progress of the map page's downloads (DownloadTask): 0..100, or -1 when one failed. */
        @JvmField
        var listener: ProgressListener? = null
    }

    fun interface ProgressListener {
        fun onProgressChange(progress: Int)
    }
}
