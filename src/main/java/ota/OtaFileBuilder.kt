/*
 * Chainable holder that pairs an OTA file's bytes with its type, and each setter returns the same
 * builder.
 */
package ota

class OtaFileBuilder {
    private var file: ByteArray? = null
    private var fileType: CompletableErrors = CompletableErrors.OTA_FILE_NONE

    fun setFileType(fileType: CompletableErrors): OtaFileBuilder {
        this.fileType = fileType
        return this
    }

    fun setFile(file: ByteArray): OtaFileBuilder {
        this.file = file
        return this
    }

    /**
     * Stays null until setFile is called.
     */
    fun getFile(): ByteArray? {
        return this.file
    }
    fun getFileType(): CompletableErrors {
        return fileType
    }
}
