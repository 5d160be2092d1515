/*
 * Builds an upgrade image by copying the bundled header.bin asset and then each source into one
 * file, and afterwards patching length and identifier fields inside the copied header.
 * createOtaFile and createLogoFile differ only in their sources and the two identifier bytes. Both
 * run mergeSources before writeHeaders, because FileOutputStream truncates the file and would wipe
 * any earlier patch. A disposed [disposable] stops the merge between sources, and the caller then
 * throws CancellationException instead of patching the partial file.
 */
package app.media

import android.content.Context
import android.net.Uri
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialFileHelper
import io.reactivex.rxjava3.disposables.Disposable
import util.ByteUtils
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException

object OtaFileHelper {

    @Throws(IOException::class, CancellationException::class)
    fun createOtaFile(
        context: Context,
        epoUris: List<Uri>,
        resultFile: File? = null,
        disposable: Disposable? = null,
    ): File {
        val file = resultFile ?: ImageUtils.createBinFile(context)
        // An existing target is deleted first. A null file or a failed delete ends in IOException
        // before anything is written.
        if (file == null || file.exists() && !file.delete()) {
            throw IOException("create result file fail")
        }
        // Returns only the sources' byte count, without the header, and this is the length the
        // header fields record.
        val fileLength = mergeSources(context, epoUris, file, disposable)
        if (disposable != null && disposable.isDisposed) {
            throw CancellationException()
        }
        writeHeaders(file, fileLength, byteArrayOf(0xe9.toByte(), 0x27))
        return file
    }

    @Throws(IOException::class, CancellationException::class)
    fun createLogoFile(
        context: Context,
        logoFile: File,
        resultFile: File? = null,
        disposable: Disposable? = null,
    ): File {
        val file = resultFile ?: ImageUtils.createBinFile(context)
        if (file == null || file.exists() && !file.delete()) {
            throw IOException("create result file fail")
        }
        // The logo is passed as a file URI so it goes through the same content-resolver path as
        // the other sources.
        val fileLength = mergeSources(context, listOf(Uri.fromFile(logoFile)), file, disposable)
        if (disposable != null && disposable.isDisposed) {
            throw CancellationException()
        }
        writeHeaders(file, fileLength, byteArrayOf(0xbf.toByte(), 0x27))
        return file
    }

    /**
     * Writes header.bin followed by all sources into [outputFile] and returns the length of the sources only.
     */
    @Throws(IOException::class)
    fun mergeSources(
        context: Context,
        sourceUris: List<Uri>,
        outputFile: File,
        disposable: Disposable? = null,
    ): Long {
        val buffer = ByteArray(4096)
        var headerLength = 0L
        var binLength = 0L
        FileOutputStream(outputFile).use { stream ->
            context.assets.open("header.bin").use { input ->
                var readLen: Int
                // The asset is always copied whole, even when [disposable] is already disposed,
                // because cancellation is only checked per source.
                while (input.read(buffer).also { readLen = it } != -1) {
                    headerLength += readLen
                    stream.write(buffer, 0, readLen)
                }
                Timber.i("merge header.bin length:%d", headerLength)
            }

            for (resourceUri in sourceUris) {
                // This check runs once before each source, so a source that is already being
                // copied is finished.
                if (disposable != null && disposable.isDisposed) {
                    Timber.i("merge canceled")
                    break
                }

                val input: InputStream =
                    context.contentResolver.openInputStream(resourceUri) ?: throw IOException()
                input.use {
                    var readLen: Int
                    while (input.read(buffer).also { readLen = it } != -1) {
                        binLength += readLen.toLong()
                        stream.write(buffer, 0, readLen)
                    }
                }
            }
            stream.flush()
            Timber.i("merge files length:%d", binLength)
        }
        return binLength
    }

    fun writeHeaders(target: File, dataLength: Long, headIdentifier: ByteArray) {
        RandomAccessFile(target, "rw").use { raf ->
            // write ota length
            raf.seek(50)
            // Example: 2048 source bytes give 3072 at offsets 50 and 66, and 2048 at offset 520.
            // Both lengths are narrowed to Int before encoding.
            val otaLen =
                ByteUtils.intToBytes((dataLength + 1024).toInt(), false)
            raf.write(otaLen)
            raf.seek(66)
            raf.write(otaLen)
            Timber.i("Write OTA header length:%s", ByteUtils.bytesToHex(otaLen))

            // write head identifier
            raf.seek(61)
            raf.write(headIdentifier)
            raf.seek(516)
            raf.write(headIdentifier)

            // write mp length
            val mpContentLen = ByteUtils.intToBytes(dataLength.toInt(), false)
            raf.seek(520)
            raf.write(mpContentLen)
            Timber.i("Write MP header length:%s", ByteUtils.bytesToHex(mpContentLen))

            // Receives the file after all the patches, while raf is still open inside use.
            DialFileHelper.finalizeFile(raf)
        }
    }


}
