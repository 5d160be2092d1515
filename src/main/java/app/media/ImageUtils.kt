/*
 * Image helpers built around one scale computation: computeMatrix reproduces ImageView scale types
 * as a Matrix that maps a width×height source into an outWidth×outHeight box, and getScaledSize
 * and transformBitmap both reuse that matrix. The other helpers are independent of it: a
 * timestamped file in the primary external cache dir, MIME-based GIF detection, a Chinese-script
 * locale test and a byte run-length encoder. The object holds no state.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack

object ImageUtils {
    /**
     * kw and kh are the per-axis ratios; for example, a 200×100 source in a 100×100 box gives kw
     * 0.5 and kh 1.
     */
    fun computeMatrix(
        width: Int,
        height: Int,
        scaleType: ImageView.ScaleType,
        outWidth: Int,
        outHeight: Int,
    ): Matrix {
        val matrix = Matrix()
        val kw = outWidth / width.toFloat()
        val kh = outHeight / height.toFloat()
        var scale = kw
        when (scaleType) {
            ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY -> {
                matrix.setScale(kw, kh)
                return matrix
            }

            ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> {
                scale = kw.coerceAtMost(kh)
                matrix.setScale(scale, scale)
                // FIT_END moves the uniformly scaled image by the whole leftover space, so it sits
                // at the bottom-right; FIT_START leaves it at the origin.
                if (scaleType == ImageView.ScaleType.FIT_END) {
                    matrix.postTranslate(outWidth - width * scale, outHeight - height * scale)
                }
                return matrix
            }

            ImageView.ScaleType.FIT_CENTER -> {
                scale = kw.coerceAtMost(kh)
            }

            // The larger ratio fills the box and overflows one axis: in the example the scale is 1
            // and the translate is (-50, 0), cropping the sides.
            ImageView.ScaleType.CENTER_CROP -> {
                scale = kw.coerceAtLeast(kh)
            }

            ImageView.ScaleType.CENTER_INSIDE -> {
                scale = kw.coerceAtMost(kh)
                scale = scale.coerceAtMost(1f)
            }

            ImageView.ScaleType.CENTER -> {
                scale = 1f
            }

            else -> return matrix
        }
        // CENTER only translates; every other case reaching here scales uniformly and then
        // centres, so FIT_CENTER in the example gives scale 0.5 and translate (0, 25).
        if (scaleType == ImageView.ScaleType.CENTER) {
            matrix.setTranslate(
                (outWidth - width) / 2f,
                (outHeight - height) / 2f
            )
        } else {
            matrix.setScale(scale, scale)
            matrix.postTranslate(
                (outWidth - width * scale) / 2f,
                (outHeight - height * scale) / 2f
            )
        }
        return matrix
    }

    fun getCacheDir(context: Context): File? {
        val dirs = ContextCompat.getExternalCacheDirs(context)
        var dir: File? = null
        if (dirs.isNotEmpty()) dir = dirs.first()
        // Creates the directory when missing, and returns null when no external cache dir exists
        // or it cannot be created.
        if (dir == null || !dir.exists() && !dir.mkdirs()) return null
        return dir
    }

    /**
     * Locale.US keeps the digits ASCII; two calls in the same millisecond give the same name.
     */
    fun timestampName(): String {
        val timestamp = System.currentTimeMillis()
        return SimpleDateFormat(
            "_yyyyMMdd_HHmmssSSS", Locale.US
        ).format(Date(timestamp))
    }

    /**
     * Only builds the path; nothing is written to disk.
     */
    fun createBinFile(context: Context): File? {
        val dir = getCacheDir(context) ?: return null
        return File(dir, timestampName() + ".bin")
    }

    fun getScaledSize(
        width: Int,
        height: Int,
        scaleType: ImageView.ScaleType,
        outWidth: Int,
        outHeight: Int,
    ): Pair<Int, Int> {
        val matrix = computeMatrix(width, height, scaleType, outWidth, outHeight)
        var values = FloatArray(9)
        matrix.getValues(values)
        // Reads the uniform scale back from the matrix and truncates with toInt, so the example
        // gives (100, 50) for FIT_CENTER; CENTER keeps the original size.
        val w = (width * values[Matrix.MSCALE_X]).toInt()
        values = FloatArray(9)
        matrix.getValues(values)
        val h = (height * values[Matrix.MSCALE_Y]).toInt()

        return Pair(w, h)
    }

    fun isGifUri(context: Context, uri: Uri): Boolean {
        return context.contentResolver.getType(uri)?.startsWith("image/gif") == true
    }

    fun isSimplifiedChinese(locale: Locale): Boolean {
        if (locale.language == Locale.CHINESE.language) { // 语言是中文
            val localeString = locale.toString()
            // A script tag such as #Hans in toString decides before the country does.
            if (localeString.contains("Hans", true)) {
                return true // 地区是“简体中文”
            }
            if (localeString.contains("Hant", true)) {
                return false // 地区是“繁体中文”
            }
            val country = locale.country
            if (country != null && country.isNotEmpty()) {
                val c = country.uppercase(Locale.US)
                return c == "CN"
            }
            return true // 无法判断地区，默认为“简体中文”
        }
        return false // 语言不是中文
    }

    /**
     * Emits flat (runLength, unsignedByte) pairs and splits runs at maxRun; for example, bytes
     * 5,5,5,7 with maxRun 2 give [2,5,1,5,1,7].
     */
    fun runLengthEncode(
        input: ByteArray,
        offset: Int,
        length: Int,
        maxRun: Int,
    ): IntArray {
        val list = Stack<Int>()
        var run = 1
        for (i in offset + 1 until offset + length) {
            if (input[i] != input[i - 1] || run >= maxRun) {
                list.push(run)
                list.push(input[i - 1].toInt() and 0xff)
                run = 1
            } else run++
        }
        list.push(run)
        list.push(input[offset + length - 1].toInt() and 0xff)
        val size = list.size
        val intArray = IntArray(size)
        // Popping fills the array from the end, so the pairs keep input order.
        for (i in size - 1 downTo 0) intArray[i] = list.pop()
        return intArray
    }

    fun transformBitmap(
        bitmap: Bitmap,
        scaleType: ImageView.ScaleType,
        w: Int,
        h: Int,
    ): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = computeMatrix(width, height, scaleType, w, h)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }
}
