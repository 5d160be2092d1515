package download

import java.io.File

/**
 * One download of the map page: [url] into [directory]/[path], on the thread that runs it, its
 * progress told to FileDownloader.listener (-1 when it fails).
 */
class DownloadTask(private val directory: String, private val url: String, private val path: String) : Runnable {

    override fun run() {
        val target = File(directory, path)
        try {
            FileDownloader.createDownloader(target.parentFile, 30000L).download(url, null, true)
                .blockingForEach { progress ->
                    val file = progress.value
                    if (file != null) {
                        if (file != target) {
                            target.delete()
                            file.renameTo(target)
                        }
                        report(100)
                    } else if (progress.progress in 0..99) {
                        report(progress.progress)
                    }
                }
        } catch (e: Exception) {
            report(-1)
        }
    }

    private fun report(progress: Int) {
        FileDownloader.listener?.onProgressChange(progress)
    }
}
