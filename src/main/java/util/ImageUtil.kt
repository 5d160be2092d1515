/*
 * Builds Matrix transforms that map a source of a given size into a destination box by ImageView
 * scale-type rules, then uses them to compute a scaled size or to produce a scaled Bitmap.
 * createMatrix runs applyScale on a fresh Matrix, scaledSize reads the scale factors back out, and
 * scaleBitmap applies the matrix through Bitmap.createBitmap.
 */
package util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView

object ImageUtil {
    fun createMatrix(
        srcWidth: Int,
        srcHeight: Int,
        scaleType: ImageView.ScaleType,
        dstWidth: Int,
        dstHeight: Int
    ): Matrix = Matrix().apply { applyScale(srcWidth, srcHeight, scaleType, dstWidth, dstHeight, this) }

    fun applyScale(
        srcWidth: Int,
        srcHeight: Int,
        scaleType: ImageView.ScaleType,
        dstWidth: Int,
        dstHeight: Int,
        matrix: Matrix
    ) {
        // Reset first so an earlier transform on a reused matrix does not carry over. Any scale
        // type not listed leaves the identity.
        matrix.reset()
        // Float division, so a zero source width or height gives an infinite or NaN scale rather
        // than an exception.
        val scaleX = dstWidth.toFloat() / srcWidth
        val scaleY = dstHeight.toFloat() / srcHeight
        val scale: Float
        when (scaleType) {
            // CENTER translates without scaling: a 100x50 source in a 200x200 box shifts by (50,
            // 75).
            ImageView.ScaleType.CENTER -> {
                matrix.setTranslate(
                    (dstWidth - srcWidth) / 2f,
                    (dstHeight - srcHeight) / 2f
                )
            }
            ImageView.ScaleType.CENTER_CROP -> {
                // The larger factor fills both axes and crops the overflow. For 100x50 into
                // 200x200 the scales are 2 and 4, so 4 is picked, the image becomes 400x200 and it
                // shifts by (-100, 0).
                scale = (scaleX.coerceAtLeast(scaleY))
                matrix.setScale(scale, scale)
                matrix.postTranslate(
                    (dstWidth - srcWidth * scale) / 2f,
                    (dstHeight - srcHeight * scale) / 2f
                )
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // Like FIT_CENTER but never enlarges: 100x50 into 200x200 keeps scale 1 and shifts
                // by (50, 75).
                scale = scaleX.coerceAtMost(scaleY).coerceAtMost(1f)
                matrix.setScale(scale, scale)
                matrix.postTranslate(
                    (dstWidth - srcWidth * scale) / 2f,
                    (dstHeight - srcHeight * scale) / 2f
                )
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // The smaller factor makes the whole image fit: 100x50 into 200x200 uses 2, giving
                // 200x100 offset by (0, 50).
                scale = (scaleX.coerceAtMost(scaleY))
                matrix.setScale(scale, scale)
                matrix.postTranslate(
                    (dstWidth - srcWidth * scale) / 2f,
                    (dstHeight - srcHeight * scale) / 2f
                )
            }
            // Uniform fit; FIT_START anchors at the top-left origin, FIT_END at the bottom-right.
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_END -> {
                val s = scaleX.coerceAtMost(scaleY)
                matrix.setScale(s, s)
                if (scaleType == ImageView.ScaleType.FIT_END) {
                    // Shifts by the full leftover space: 100x50 into 200x200 at scale 2 moves by
                    // (0, 100).
                    matrix.postTranslate(dstWidth - srcWidth * s, dstHeight - srcHeight * s)
                }
            }
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.MATRIX -> {
                // Scales each axis independently, so the aspect ratio is not kept. MATRIX gets the
                // same stretch here.
                matrix.setScale(scaleX, scaleY)
            }
            else -> {
            }
        }
    }

    fun scaledSize(
        srcWidth: Int,
        srcHeight: Int,
        scaleType: ImageView.ScaleType,
        dstWidth: Int,
        dstHeight: Int
    ): Pair<Int, Int> {
        val matrix = createMatrix(srcWidth, srcHeight, scaleType, dstWidth, dstHeight)
        // Element MSCALE_X of the nine matrix values is the x factor. Multiplying it by the source
        // size gives the drawn width, and toInt truncates it toward zero.
        val w = matrix.let { m ->
            FloatArray(9).apply { m.getValues(this) }
        }[Matrix.MSCALE_X] * srcWidth

        val h = matrix.let { m ->
            FloatArray(9).apply { m.getValues(this) }
        }[Matrix.MSCALE_Y] * srcHeight

        return w.toInt() to h.toInt()
    }

    fun scaleBitmap(bitmap: Bitmap, scaleType: ImageView.ScaleType, dstWidth: Int, dstHeight: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        // Filtering is on. Bitmap.createBitmap sizes the result from the mapped source bounds, so
        // translations in the matrix do not change the output.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h,
            createMatrix(w, h, scaleType, dstWidth, dstHeight), true
        )
    }
}
