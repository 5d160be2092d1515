/*
 * Reads an OTA image from a content Uri and pulls header fields out of it by slicing fixed byte
 * offsets and converting them with ByteUtils. The image is treated as a 1024-byte header followed
 * by the payload. Each accessor takes the whole image and needs it to be long enough for its
 * slice.
 */
package ota

import android.content.Context
import android.net.Uri
import app.media.ByteUtils
import java.io.IOException

object OtaUtils {

    fun getChecksumShort(ota: ByteArray): Short {
        return ByteUtils.bytesToShort(ByteUtils.slice(ota, 16, 2))
    }

    fun getHeaderSize(ota: ByteArray): Int {
        return ByteUtils.bytesToInt(ByteUtils.slice(ota, 12, 4))
    }

    fun getDeviceType(ota: ByteArray): Int {
        return ByteUtils.bytesToShort(ByteUtils.slice(ota, 10, 2)).toInt()
    }

    fun getFirmwareVersion(ota: ByteArray): Int {
        return ByteUtils.bytesToShort(ByteUtils.slice(ota, 20, 4)).toInt()
    }

    fun getImageSize(ota: ByteArray): Int {
        return ByteUtils.bytesToInt(ByteUtils.slice(ota, 16, 4))
    }

    fun getBlockCount(ota: ByteArray): Int {
        return ByteUtils.bytesToInt(ByteUtils.slice(ota, 24, 4))
    }

    fun getPackCount(ota: ByteArray): Int {
        return ByteUtils.bytesToShort(ByteUtils.slice(ota, 28, 2)).toInt()
    }

    fun getFlags(ota: ByteArray): Int {
        return ByteUtils.bytesToShort(ByteUtils.slice(ota, 30, 2)).toInt()
    }

    /**
     * Get the binary that follows the 1024-byte header.
     */
    fun getPayload(ota: ByteArray): ByteArray {
        // For a 1500-byte image, the payload is the 476 bytes from offset 1024 to the end.
        val offset: Int = 1024
        val len = ota.size - offset
        return ByteUtils.slice(ota, offset, len)
    }

    /**
     * Get the 1024-byte header.
     */
    fun getHeader(ota: ByteArray): ByteArray {
        // The header is always the first 1024 bytes, the same boundary getPayload starts from.
        return ByteUtils.slice(ota, 0, 1024)
    }

    @Throws(IOException::class)
    fun readFileBytes(uri: Uri, context: Context): ByteArray? {
        // use closes the stream after reading; a null stream from openInputStream is returned as
        // null, and read failures propagate as IOException.
        return context.contentResolver.openInputStream(uri)?.use { inputStream ->
            inputStream.readBytes()
        }
    }
}
