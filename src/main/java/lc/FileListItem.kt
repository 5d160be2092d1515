package lc

/** The files that a FileApi provider lists for the SDK. */
class FileListItem(val items: List<FileItem>)
