package download

/**
 * A failed download. errorCode: 0 no directory, 1 not enough space, 2 directory not created,
 * 3 HTTP error or unreadable body; -1 for other failures (detailMessage or cause tell which).
 */
class DownloadException(val errorCode: Int = -1,
                        val detailMessage: String? = null,
                        cause: Throwable? = null) : Exception(detailMessage ?: "download error $errorCode", cause)
