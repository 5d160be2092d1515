package com.pritezo.fitcloud.sdk.v2.utils.dial

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File

/**
 * Builds a custom dial from the watch's dial template: the template bytes, then a block with the
 * time position, the flags and the background and preview images (each as width, height and
 * RGB565 pixels, high byte first). l() sets the output file; j() and k() choose whether the
 * background and the preview go in; f() writes the dial and returns its file.
 */
class DialWriter(
    private val template: File,
    private val background: Bitmap?,
    private val preview: Bitmap?,
    private val position: DialDrawer.Position?,
    private val isGui: Boolean
) {
    private var output: File? = null
    private var withBackground = false
    private var withPreview = false

    fun l(output: File) {
        this.output = output
    }

    fun j(withBackground: Boolean) {
        this.withBackground = withBackground
    }

    fun k(withPreview: Boolean) {
        this.withPreview = withPreview
    }

    fun f(): File {
        val target = output ?: File(template.parentFile, "custom_" + template.name)
        val block = ByteArrayOutputStream()
        DataOutputStream(block).use { out ->
            out.writeBytes("DIAL")
            out.writeByte(position?.ordinal ?: 0)
            out.writeByte((if (isGui) 1 else 0) or (if (withBackground) 2 else 0) or (if (withPreview) 4 else 0))
            if (withBackground) image(out, background)
            if (withPreview) image(out, preview)
        }
        target.outputStream().use {
            it.write(template.readBytes())
            it.write(block.toByteArray())
        }
        return target
    }

    private fun image(out: DataOutputStream, bitmap: Bitmap?) {
        val width = bitmap?.width ?: 0
        val height = bitmap?.height ?: 0
        out.writeShort(width)
        out.writeShort(height)
        for (y in 0 until height) for (x in 0 until width) {
            val c = bitmap!!.getPixel(x, y)
            out.writeShort(((c shr 19 and 0x1F) shl 11) or ((c shr 10 and 0x3F) shl 5) or (c shr 3 and 0x1F))
        }
    }
}
