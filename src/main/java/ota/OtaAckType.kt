/*
 * Maps numeric OTA acknowledgement and upgrade-status codes to named constants, and fromValue
 * turns a received code back into its constant.
 */
package ota

enum class OtaAckType(var value: Int) {
    OTA_ACK_OK(0x00),
    OTA_ACK_CMD_INVAILD(1),
    OTA_ACK_OFFSET_ERROR(2),
    OTA_ACK_CRC_ERROR(3),
    OTA_ACK_LENGTH_ERROR(4),
    OTA_ACK_TAG_ERROR(5),
    OTA_ACK_PROJECT_ERROR(6),
    OTA_ACK_PROTOCOL_VERSION_ERROR(7),
    OTA_ACK_FILE_ITEM_ERROR(8),
    OTA_ACK_FILE_TYPE_ERROR(9),
    OTA_ACK_PACK_TYPE_ERROR(10),
    OTA_ACK_FILE_SIZE_ERROR(11),
    OTA_ACK_FILE_OFFSET_ERROR(12),
    OTA_ACK_FILE_ADDR_ERROR(13),
    OTA_ACK_FILE_NAME_ERROR(14),
    OTA_ACK_FILE_ITEM_LEN_ERROR(15),
    OTA_UNKNOWN(17),
    OTA_ACK_TIMEOUT_ERROR(20),
    OTA_ACK_LOW_BATTERY_ERROR(21),
    OTA_ACK_PACKAGE_RESEND(22),
    OTA_ACK_OTHER_ERROR(0x80),
    OTA_UPGRADE_CANCEL(997),
    OTA_UPGRADE_ING(998),
    OTA_UPGRADE_SUCCESS(999),
    OTA_UPGRADE_NONE(-1);

    companion object {
        /**
         * Searches all constants in order for the first with a matching value. Any code with no
         * match, such as 16, falls back to OTA_ACK_OTHER_ERROR, so the result is never null.
         */
        fun fromValue(value: Int): OtaAckType {
            var result: OtaAckType? = null
            for (item in values()) {
                if (item.value == value) {
                    result = item
                    break
                }
            }
            if (result == null) {
                result = OTA_ACK_OTHER_ERROR
            }
            return result!!
        }
    }
}
