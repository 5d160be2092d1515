package lc

import android.net.Uri

/**
 * The EPO (GPS hot start) files a FileApi provider lists: the files to merge, in order, the time
 * the device's data is valid from and the time the files were made (null when not known).
 */
class FileListItem(val files: List<Uri>, val deviceTime: Long, val epoTime: Long?) {
    override fun toString() = "FileListItem(files=$files, deviceTime=$deviceTime, epoTime=$epoTime)"
}
