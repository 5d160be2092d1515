/*
 * Builds the byte frames sent for each OTA step by joining an OtaCmd command code with one of two
 * tails. Start, end and abort frames get eight zero pad bytes. Head and data sync frames get an
 * offset, length, crc and a trailing info block. Field widths and byte order come from ByteUtils.
 */
package ota

import app.media.ByteUtils.concat
import app.media.ByteUtils.intToBytes
import app.media.ByteUtils.shortToBytes

/**
 * Builds the byte frames of the OTA commands.
 */
object OtaFrameBuilder {
    /**
     * Filler byte for the fixed tails of the start, end and abort frames.
     */
    private val padByte: Byte = 0
    /**
     * Abort frame is the command code followed by eight pad bytes, the same shape as the start and
     * end frames.
     */
    fun buildAbort(): ByteArray {
        return concat(
            intToBytes(OtaCmd.OTA_CMD_ABORT.code),
            byteArrayOf(
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte
            )
        )
    }

    /**
     * Frame: command code, offset, length, crc, then [dataInfo]; the arguments give crc before length.
     */
    @Suppress("SameParameterValue")
    fun buildDataSync(offset: Int, crc: Short, len: Short, dataInfo: ByteArray): ByteArray {
        // Read the nesting from the inside out: each outer concat appends one more field after
        // everything built so far, and dataInfo is added last, unchanged.
        return concat(
            concat(
                concat(
                    concat(
                        intToBytes(OtaCmd.OTA_CMD_DATA_SYNC.code),
                        intToBytes(offset)
                    ),
                    shortToBytes(len)
                ),
                shortToBytes(crc)
            ), dataInfo
        )
    }

    fun buildEnd(): ByteArray {
        return concat(
            intToBytes(OtaCmd.OTA_CMD_END.code),
            byteArrayOf(
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte
            )
        )
    }

    /**
     * Frame: command code, offset, length, crc, then [headInfo]; the arguments give crc before length.
     */
    @Suppress("SameParameterValue")
    fun buildHeadSync(offset: Int, crc: Short, len: Short, headInfo: ByteArray): ByteArray {
        // Same layout as buildDataSync, differing only in the command code and the trailing
        // headInfo block.
        return concat(
            concat(
                concat(
                    concat(
                        intToBytes(OtaCmd.OTA_CMD_HEAD_SYNC.code),
                        intToBytes(offset)
                    ),
                    shortToBytes(len)
                ),
                shortToBytes(crc)
            ), headInfo
        )
    }

    fun buildStart(): ByteArray {
        return concat(
            intToBytes(OtaCmd.OTA_CMD_START.code),
            byteArrayOf(
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte,
                padByte
            )
        )
    }
}
