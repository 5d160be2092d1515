/*
 * Decodes a boot image and an optional shutdown image into palette-indexed frames, then packs them
 * into one binary file and passes it to OtaFileHelper.createLogoFile. buildLogoFile drives the
 * whole job: for each frame it writes a 12-byte index entry, a table of row offsets, the palette
 * through writePalette, and every row through writeImageData, which run-length encodes the row and
 * packs it with compressRuns. One 64 KiB buffer is shared by all these helpers, and each one
 * overwrites it from the start. The 32-byte file header is written last, because it records the
 * final end offset.
 */
package dial.logo

import decoder.LogoDecoder
import android.content.Context
import android.net.Uri
import app.media.ImageUtils
import app.media.OtaFileHelper
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import io.reactivex.rxjava3.disposables.Disposable
import util.ByteUtils
import logging.AppLogger
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * Logo文件创建器
 */
class LogoWriter(
    val context: Context,
    val shape: FcShape,
    bootLogoUri: Uri?,
    shutdownLogoUri: Uri?,
    private val cacheFile: File?
) {

    /**
     * bootLogoUri或者shutdownLogoUri至少要不为null
     */
    private val bootLogoUri: Uri
    /**
     * Holds null when it would repeat bootLogoUri, so the same image is never encoded twice.
     */
    private val shutdownLogoUri: Uri?

    init {
        if (bootLogoUri == null && shutdownLogoUri == null) {
            throw IllegalArgumentException("bootLogoUri and shutdownLogoUri set at least one")
        }
        // With only a shutdown URI, that image becomes the boot logo, so bootLogoUri is never null
        // after init.
        this.bootLogoUri = bootLogoUri ?: shutdownLogoUri!!
        this.shutdownLogoUri = if (this.bootLogoUri == shutdownLogoUri) {
            null
        } else {
            shutdownLogoUri
        }
    }

    /**
     * Packs len/value pairs into chunks and returns the packed byte count. A run of 10 or more
     * becomes a 3-byte repeat chunk: the header 0xf000|len, low byte first, then the value.
     * Shorter runs are merged into a literal chunk, which has a 2-byte length header followed by
     * the raw bytes. For example, runs [3,7, 2,9] give 05 00 07 07 07 09 09 and return 7, while
     * [12,4] gives 0c f0 04.
     */
    fun compressRuns(buffer: ByteArray, runs: IntArray): Int {
        var pos = 0
        var current_run = pos
        var current_run_len = 0
        val height = runs.size / 2

        repeat(height) { y ->
            val len = runs[y * 2]
            val value: Byte = runs[y * 2 + 1].toByte()

            if (len >= 0x0a) {
                buffer[pos++] = ((0xf000 or len) and 0xff).toByte()
                buffer[pos++] = (((0xf000 or len) and 0xff00) shr 8).toByte()
                buffer[pos++] = value
                current_run_len = 0
                // A repeat chunk closes any open literal chunk, so the next short run starts a new
                // header.
                current_run = pos
                return@repeat
            }

            // This caps a literal count at 4095 (0xfff), which keeps the header's high nibble at 0
            // and apart from the 0xf marker of a repeat chunk.
            if (current_run_len + len > MAX_CHUNK_SIZE) {
                current_run_len = 0
                current_run = pos
            }
            // Space for the header is reserved only when a chunk opens. The header is then
            // rewritten after each merged run.
            if (current_run_len == 0)
                pos += 2
            current_run_len += len
            buffer[current_run] = (current_run_len and 0xff).toByte()
            buffer[current_run + 1] = ((current_run_len and 0xff00) shr 8).toByte()
            repeat(len) {
                buffer[pos++] = value
            }
        }
        return pos
    }

    /**
     * Encodes one row of width bytes starting at pixelsOffset and writes it at the file's current
     * position. It returns the written length, which the caller adds to its running offset.
     */
    fun writeImageData(
        f: RandomAccessFile,
        buffer: ByteArray,
        pixels: ByteArray,
        pixelsOffset: Int,
        width: Int
    ): Long {
        val runs = ImageUtils.runLengthEncode(pixels, pixelsOffset, width, MAX_CHUNK_SIZE)
        val bytes = compressRuns(buffer, runs)
        f.write(buffer, 0, bytes)
        AppLogger.tag(TAG).i("图片数据压缩前->%s", runs.contentToString())
        AppLogger.tag(TAG).i("写入图片数据->%s", ByteUtils.bytesToHexRange(buffer, 0, bytes))
        AppLogger.tag(TAG).i("图片数据，压缩前：%d，压缩后:%d", runs.size, bytes)
        return bytes.toLong()
    }

    /**
     * Writes a 4-byte palette header (color count little-endian, then two zero bytes), followed by
     * 2 bytes per color. It returns 4 + 2 × count.
     */
    fun writePalette(f: RandomAccessFile, buffer: ByteArray, colors: IntArray): Long {
        buffer[0] = (colors.size and 0xFF).toByte()
        buffer[1] = ((colors.size and 0xFF00) shr 8).toByte()
        buffer[2] = 0 //color space
        buffer[3] = 0 //pad
        // 每个颜色转为RGB565，高字节在前
        colors.forEachIndexed { i, elem ->
            buffer[4 + i * 2] = (((elem shr 16) and 0xf8) or (((elem shr 8) and 0xff) shr 5)).toByte()
            // For example, 0xFF8040 gives r5=31, g6=32, b5=8, which is 0xFC08 and is stored as FC
            // 08.
            buffer[4 + i * 2 + 1] = (((elem and 0xff) shr 3) or ((((elem shr 8) and 0xff) shl 3) and 0xe0)).toByte()
        }
        val bytes = 4 + colors.size * 2
        f.write(buffer, 0, bytes)
        AppLogger.tag(TAG).i("写入调色板数据->%s", ByteUtils.bytesToHexRange(buffer, 0, bytes))
        return bytes.toLong()
    }

    @Throws(IOException::class, CancellationException::class)
    fun buildLogoFile(progress: Disposable?): File {
        // An existing file is deleted first. If that deletion fails, or no file can be created, an
        // IOException is thrown.
        val file = ImageUtils.createBinFile(context)
        if (file == null || (file.exists() && !file.delete())) {
            throw IOException("create temp file fail")
        }
        try {
            val bootLogo = LogoDecoder.decode(context, bootLogoUri, shape)
            AppLogger.tag(TAG).i(
                "开机logo, width:%d height:%d frameCount:%d frameDelay:%d",
                bootLogo.width, bootLogo.height,
                bootLogo.frameCount, bootLogo.frameDelay
            )

            val shutdownLogo = shutdownLogoUri?.let { LogoDecoder.decode(context, it, shape) }
            if (shutdownLogo != null) {
                AppLogger.tag(TAG).i(
                    "关机logo, width:%d height:%d frameCount:%d frameDelay:%d",
                    shutdownLogo.width, shutdownLogo.height,
                    shutdownLogo.frameCount, shutdownLogo.frameDelay
                )
            }
            val frameTotalCount = bootLogo.frameCount + (shutdownLogo?.frameCount
                ?: 0)
            // The delay of a single-frame image is ignored when the other image is animated. If
            // both are animated, the longer delay wins.
            val frameDelay = when {
                shutdownLogo == null -> {
                    bootLogo.frameDelay
                }
                bootLogo.frameCount == 1 -> {
                    shutdownLogo.frameDelay
                }
                shutdownLogo.frameCount == 1 -> {
                    bootLogo.frameDelay
                }
                else -> {
                    max(bootLogo.frameDelay, shutdownLogo.frameDelay)
                }
            }

            // Frame data begins after the 32-byte header and one 12-byte index entry per frame.
            // For example, 2 frames give 56.
            val baseIndex = 32L + 12L * frameTotalCount
            RandomAccessFile(file, "rw").use { f ->
                var fpos = baseIndex
                val buffer = ByteArray(64 * 1024)
                var n = 0
                while (n < frameTotalCount) {
                    // This point is reached only while shutdownLogo is non-null, because
                    // frameTotalCount then counts only boot frames.
                    val logo = if (n < bootLogo.frameCount) bootLogo else shutdownLogo!!
                    val i = if (n < bootLogo.frameCount) n else n - bootLogo.frameCount
                    val width = logo.width
                    val height = logo.height
                    val frame = logo.frames[i]
                    // 帧索引
                    buffer[0] = ((n and 0xff)).toByte()
                    buffer[1] = ((n shr 8) and 0xff).toByte()
                    // 调色板数据压缩格式，保留作以后扩展用处
                    buffer[2] = 8
                    // 调色板数据和图片数据压缩格式，指定为行程长度编码
                    buffer[3] = 3
                    // 屏幕宽度
                    buffer[4] = ((width and 0xff)).toByte()
                    buffer[5] = ((width shr 8) and 0xff).toByte()
                    // 屏幕高度
                    buffer[6] = ((height and 0xff)).toByte()
                    buffer[7] = ((height shr 8) and 0xff).toByte()
                    // 此帧数据开始地址
                    buffer[8] = (fpos and 0xff).toByte()
                    buffer[9] = ((fpos shr 8) and 0xff).toByte()
                    buffer[10] = ((fpos shr 16) and 0xff).toByte()
                    buffer[11] = ((fpos shr 24) and 0xff).toByte()
                    f.seek(32L + n * 12) // 定位到此帧索引开始的地方
                    f.write(buffer, 0, 12) // 写入这帧索引
                    AppLogger.tag(TAG).i("写入图片 %d 索引信息->%s", n, ByteUtils.bytesToHexRange(buffer, 0, 12))
                    // 开始写入调色板数据和索引数据
                    val idxBase = fpos
                    // This reserves height+1 row offsets of 4 bytes each before the palette. For
                    // example, a height of 100 reserves 404 bytes.
                    fpos += height * 4L + 4L
                    f.seek(fpos) // 定位到调色板数据开始的地方
                    fpos += writePalette(f, buffer, frame.runs) // 跳过调色板数据长度
                    // The row data must start on a 4-byte boundary, so padding bytes are skipped.
                    fpos += if (fpos % 4L == 0L) 0L else 4L - fpos % 4L
                    // 开始写入各行索引数据和各行图片数据
                    for (y in 0..height) {
                        // 写入索引数据
                        buffer[0] = (fpos and 0xff).toByte()
                        buffer[1] = ((fpos shr 8) and 0xff).toByte()
                        buffer[2] = ((fpos shr 16) and 0xff).toByte()
                        buffer[3] = ((fpos shr 24) and 0xff).toByte()
                        f.seek(idxBase + y * 4L)
                        f.write(buffer, 0, 4)
                        AppLogger.tag(TAG).i(
                            "写入图片数据第 %d 行 索引地址->%s",
                            y,
                            ByteUtils.bytesToHexRange(buffer, 0, 4)
                        )
                        if (y == height)
                            break
                        // 写入图片数据，需要开始地址对齐
                        f.seek(fpos)
                        fpos += writeImageData(f, buffer, frame.pixels, y * width, width)
                        fpos += if (fpos % 4L == 0L) 0L else 4L - fpos % 4L
                    }
                    n++
                }
                // 写入文件尾
                buffer[0] = 0x54
                buffer[1] = 0x42
                buffer[2] = 0x55
                buffer[3] = 0x49
                f.seek(fpos)
                f.write(buffer, 0, 4)
                AppLogger.tag(TAG).i("写入文件尾->%s", ByteUtils.bytesToHexRange(buffer, 0, 4))
                // 写入文件头
                buffer[4] = 1 //version
                buffer[5] = 0 //flags
                buffer[6] = 0
                buffer[7] = 0
                buffer[8] = 0
                buffer[9] = 0
                buffer[10] = 0
                buffer[11] = 0
                // This records the offset of the trailing 4 bytes, meaning the file length without
                // that trailer.
                buffer[12] = (fpos and 0xff).toByte()
                buffer[13] = ((fpos shr 8) and 0xff).toByte()
                buffer[14] = ((fpos shr 16) and 0xff).toByte()
                buffer[15] = ((fpos shr 24) and 0xff).toByte()

                buffer[16] = 32 //index_start
                buffer[17] = 0
                buffer[18] = 0
                buffer[19] = 0
                // Frame counts are truncated to one byte each.
                buffer[20] = bootLogo.frameCount.toByte()
                buffer[21] = (shutdownLogo?.frameCount ?: 0).toByte()
                // The delay is stored in units of 20 and is at least 1. For example, 100 gives 5,
                // and 10 gives 1.
                buffer[22] = max(frameDelay / 20, 1).toByte()
                buffer[23] = 0
                buffer[24] = (baseIndex and 0xff).toByte()
                buffer[25] = ((baseIndex shr 8) and 0xff).toByte()
                buffer[26] = ((baseIndex shr 16) and 0xff).toByte()
                buffer[27] = ((baseIndex shr 24) and 0xff).toByte()
                buffer[28] = 0
                buffer[29] = 0
                buffer[30] = 0
                buffer[31] = 0

                // The header goes to offset 0 only after all the data, because fpos must be final.
                // The previous seek points at the trailer.
                f.seek(0)
                f.write(buffer, 0, 4 + 28)
                AppLogger.tag(TAG).i("写入文件头->%s", ByteUtils.bytesToHexRange(buffer, 0, 4 + 28))
            }
            return OtaFileHelper.createLogoFile(context, file, cacheFile, progress)
        } catch (e: Exception) {
            // The exception is logged and rethrown unchanged, so callers still see IOException or
            // CancellationException.
            AppLogger.tag(TAG).w(e)
            throw e
        }
    }

    companion object {
        const val TAG = "Fc${'#'}LogoWriter"
        /**
         * This caps both literal chunk lengths and the run lengths requested from
         * ImageUtils.runLengthEncode.
         */
        const val MAX_CHUNK_SIZE = 4095
    }
}
