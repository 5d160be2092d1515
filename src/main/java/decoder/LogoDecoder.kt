package decoder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.widget.ImageView
import app.media.ImageUtils
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import java.io.IOException

/**
 * Decodes a boot or shutdown logo (a still picture, or each frame of a GIF) into palette frames of
 * the watch's screen size, as LogoWriter writes them.
 */
object LogoDecoder {

    /** One frame: [runs] its palette (colours, at most 256), [pixels] one palette index per pixel, row by row. */
    class Frame(val runs: IntArray, val pixels: ByteArray)

    /** [frameDelay] in milliseconds between the frames of an animated logo. */
    class Logo(val width: Int, val height: Int, val frameDelay: Int, val frames: List<Frame>) {
        val frameCount: Int get() = frames.size
    }

    @JvmStatic
    @Throws(IOException::class)
    fun decode(context: Context, uri: Uri, shape: FcShape): Logo {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IOException("cannot open $uri")
        val images = ArrayList<Bitmap>()
        var delay = 0
        if (bytes.size > 3 && String(bytes, 0, 4, Charsets.US_ASCII) == "GIF8") {
            val gif = StandardGifDecoder(GifBitmapProvider(BitmapPoolAdapter()))
            if (gif.read(bytes) != StandardGifDecoder.STATUS_OK) throw IOException("bad gif $uri")
            repeat(gif.frameCount) {
                gif.advance()
                gif.nextFrame?.let { images.add(it) }
            }
            delay = gif.getDelay(0)
        } else {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { images.add(it) }
        }
        if (images.isEmpty()) throw IOException("no image in $uri")
        return Logo(shape.width, shape.height, delay, images.map { frame(it, shape.width, shape.height) })
    }

    /** Scales [image] to fill width x height (centre crop) and indexes its colours, reduced to RGB565 or to 3-3-2 bits when more than 256 stay. */
    private fun frame(image: Bitmap, width: Int, height: Int): Frame {
        val screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(screen).drawBitmap(image,
            ImageUtils.computeMatrix(image.width, image.height, ImageView.ScaleType.CENTER_CROP, width, height),
            Paint(Paint.FILTER_BITMAP_FLAG))
        val colors = IntArray(width * height)
        screen.getPixels(colors, 0, width, 0, 0, width, height)
        var mask = 0xF8FCF8
        if (colors.distinctBy { it and mask }.size > 256) mask = 0xE0E0C0
        val palette = LinkedHashMap<Int, Int>()
        val pixels = ByteArray(colors.size) { i ->
            palette.getOrPut(colors[i] and mask) { palette.size }.toByte()
        }
        return Frame(palette.keys.toIntArray(), pixels)
    }
}
