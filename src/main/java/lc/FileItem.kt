package lc

/** One file that a FileApi provider hands to the SDK (e.g. a GPS hot-start file): its address. */
class FileItem(val uri: android.net.Uri)
