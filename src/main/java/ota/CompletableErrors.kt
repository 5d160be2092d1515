package ota

/** The kind of file an OTA package carries; none until one is set. */
enum class CompletableErrors {
    OTA_FILE_NONE
}
