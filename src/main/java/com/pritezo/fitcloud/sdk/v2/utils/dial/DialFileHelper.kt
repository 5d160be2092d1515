package com.pritezo.fitcloud.sdk.v2.utils.dial

import java.io.RandomAccessFile

/** The last step of a file for the watch's flash (OTA, GPS hot-start and logo images). */
object DialFileHelper {

    private const val SECTOR = 4096

    /** Pads the image with 0xFF (erased flash) to a whole number of 4 KiB sectors. */
    @JvmStatic
    fun finalizeFile(raf: RandomAccessFile) {
        val length = raf.length()
        val padded = (length + SECTOR - 1) / SECTOR * SECTOR
        raf.seek(length)
        raf.write(ByteArray((padded - length).toInt()) { 0xFF.toByte() })
    }
}
