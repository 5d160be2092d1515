/*
 * Chooses a downloader by URI scheme and returns its progress stream. Content, android.resource
 * and non-asset file URIs get a new UriDownloader on each call. File URIs under the asset prefix
 * get a new AssetDownloader. Every other scheme uses one lazily created shared downloader.
 */
package download

import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import java.io.File

class DownloadManager(private val context: Context,
                      private val directory: File?) {

    /**
     * The classpath probe in createDownloader runs only on the first non-local download. That
     * instance is then reused for all later calls.
     */
    private val lazyDownloader = lazy { FileDownloader.createDownloader(directory, 30000L) }

    private val downloader: FileDownloader
        get() = lazyDownloader.value

    fun download(uri: Uri, md5: String?, force: Boolean): Observable<DownloadProgress<File>> {

        return when (uri.scheme) {
            CONTENT_SCHEME, ANDROID_RESOURCE_SCHEME -> UriDownloader(context, directory, 30000L).download(uri.toString(), md5, force)
            FILE_SCHEME -> {
                if (uri.toString().startsWith(ASSET_PREFIX)) {
                    AssetDownloader(context, directory, 30000L).download(uri.toString().substringAfter(ASSET_PREFIX), md5, force)
                } else {
                    UriDownloader(context, directory, 30000L).download(uri.toString(), md5, force)
                }
            }
            else -> downloader.download(uri.toString(), md5, force)
        }
    }

    private companion object {
        const val CONTENT_SCHEME = "content"
        const val ANDROID_RESOURCE_SCHEME = "android.resource"
        const val FILE_SCHEME = "file"
        const val ASSET_PREFIX = "file:///android_asset/"
    }
}
