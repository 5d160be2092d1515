package app.gl

import android.opengl.Matrix
import com.otaliastudios.opengl.core.Egloo
import com.otaliastudios.opengl.core.GlViewportAware
import com.otaliastudios.opengl.draw.GlDrawable
import com.otaliastudios.opengl.program.GlProgram

open class DrawableRenderer : GlViewportAware() {

    // Matrices
    val modelMatrix = Egloo.IDENTITY_MATRIX.clone()
    val viewMatrix = Egloo.IDENTITY_MATRIX.clone()
    /**
     * Scratch buffers of 16 floats, one 4x4 matrix each, reused on every draw instead of allocated
     * per frame.
     */
    private val tempMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)

    companion object {
        /**
         * Does nothing.
         */
        @JvmStatic
        fun initDefaults() {
        }

        /**
         * Does nothing.
         */
        @JvmStatic
        fun releaseDefaults() {
        }
    }

    // temp = view * drawable model, then mvp = model * temp.
    private fun updateMatrices(drawable: GlDrawable) {
        Matrix.multiplyMM(tempMatrix, 0, viewMatrix, 0, drawable.modelMatrix, 0)
        Matrix.multiplyMM(mvpMatrix, 0, modelMatrix, 0, tempMatrix, 0)
    }

    /**
     * Prepares the renderer, passes its size to the drawable and draws it
     * with the combined matrix.
     */
    fun draw(program: GlProgram, drawable: GlDrawable) {
        ensureViewportSize()
        drawable.setViewportSize(viewportWidth, viewportHeight)
        // Matrices are rebuilt after drawable.setViewportSize, so they use the drawable's model matrix
        // as it stands after that call.
        updateMatrices(drawable)
        program.draw(drawable, mvpMatrix)
    }
}
