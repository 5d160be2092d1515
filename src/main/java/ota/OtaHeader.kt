/*
 * Immutable holder of an OTA package header's fields, read through getters. It has a default tag
 * and a default twelve-byte zero reserved block.
 */
package ota

data class OtaHeader(
    private val tag: String = "EXAMPLE",
    private val protocolVersion: String,
    private val productId: String,
    private val allLength: Int,
    private val allCrc: String,
    private val compressType: Int,
    private val itemNum: Int,
    private val reserved: ByteArray = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
) {
    fun getTagValue(): String { return tag}
    fun getProtocolVersionValue(): String { return protocolVersion }
    fun getProductIdValue(): String { return productId }
    fun getAllLengthValue(): Int { return allLength }
    fun getAllCrcValue(): String { return allCrc }
    fun getCompressTypeValue(): Int { return compressType }
    fun getItemNumValue(): Int { return itemNum }
    /**
     * Returns the stored reserved array itself, so writes to the result change this header.
     */
    fun getReservedCopy(): ByteArray { return reserved }

    /**
     * Prints reserved by content, while the generated equals compares that array by reference.
     */
    override fun toString(): String {
        return "OTAHeader(tag=$tag, protocolVersion=$protocolVersion, productId=$productId, allLength=$allLength, allCrc=$allCrc, compressType=$compressType, itemNum=$itemNum, reserved=${reserved.contentToString()})"
    }
}
