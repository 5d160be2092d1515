/*
 * Holds the fields of one item in an OTA package as an immutable value. The explicit toString
 * prints reserved with contentToString, so its bytes appear rather than the array's identity.
 */
package ota

/**
 * Header of a single item in an OTA package.
 */
data class OtaItemHeader(
    val itemLen: Int,
    val fileType: Int,
    val packType: String,
    val index: Int,
    val offset: Int,
    val size: Int,
    val storageAddr: Int,
    val version: Int,
    val nameLen: Int,
    val reserved: ByteArray = byteArrayOf(0, 0, 0, 0, 0),
    val name: String
) {
    override fun toString(): String {
        return "OTAItemHeader(itemLen=$itemLen, fileType=$fileType, packType=$packType, index=$index, offset=$offset, size=$size, storageAddr=$storageAddr, version=$version, nameLen=$nameLen, reserved=${reserved.contentToString()}, name=$name)"
    }
}
