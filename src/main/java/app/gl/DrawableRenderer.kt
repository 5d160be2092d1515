package app.gl

import com.otaliastudios.opengl.program.GlProgram
import glcore.BaseRenderer
import glcore.GlDefaults
import gldraw.Drawable
import glmath.copy
import glmath.multiply

open class DrawableRenderer : BaseRenderer() {

    // Matrices
    val modelMatrix = copy(GlDefaults.identityMatrix)
    val viewMatrix = copy(GlDefaults.identityMatrix)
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
    private fun updateMatrices(drawable: Drawable) {
        multiply(tempMatrix, viewMatrix, drawable.modelMatrix)
        multiply(mvpMatrix, modelMatrix, tempMatrix)
    }

    /**
     * Prepares the renderer, passes its size to the drawable and draws it
     * with the combined matrix.
     */
    fun draw(program: GlProgram, drawable: Drawable) {
        prepare()
        drawable.draw(width, height)
        // Matrices are rebuilt after drawable.draw, so they use the drawable's model matrix as it
        // stands after that call.
        updateMatrices(drawable)
        program.draw(drawable, mvpMatrix)
    }
}
