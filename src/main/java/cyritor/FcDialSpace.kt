/*
 * Describes one dial storage space on the device, whose type byte is checked against the codes
 * declared in the companion.
 */
package cyritor

data class FcDialSpace(
    val dialType: Byte,
    val dialNum: Int,
    val binVersion: Int,//二进制文件版本
    val components: List<DialComponent>?,
    val binFlag: Byte,
    val spaceSize: Int,//该分区总大小
) {
    /**
     * A space counts as typed whenever its type byte is not zero, which is TYPE_NONE.
     */
    val hasDialType get() = dialType != TYPE_NONE

    companion object {
        const val UNKNOWN_DIAL_NUM = -1
        const val TYPE_NONE = 0.toByte()
        const val TYPE_16 = 16.toByte()
        const val TYPE_32 = 32.toByte()
        const val TYPE_33 = 33.toByte()
        const val TYPE_34 = 34.toByte()
        const val TYPE_35 = 35.toByte()
        const val TYPE_36 = 36.toByte()
    }
}
