package ui.attrs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

/**
 * Reified T lets callers write getService<Foo>() instead of passing the class.
 */
internal inline fun <reified T> Context.getService(): T = ContextCompat.getSystemService(this, T::class.java)!!
/**
 * Calls the given block function on this typed array and then [recycles][TypedArray.recycle] it
 * correctly once the block function is processed.
 * @param[block] a function to process this typed array.
 */
inline fun Context.withStyledAttributes(
    @StyleRes attrsStyle: Int,
    attrs: IntArray,
    block: TypedArray.() -> Unit
) {
    // The array is recycled once block returns, so block must not keep it or hand it out for later
    // reads.
    val array = obtainStyledAttributes(attrsStyle, attrs)
    block.invoke(array)
    array.recycle()
}

/**
 * Calls the given block function on this typed array and then [recycles][TypedArray.recycle] it
 * correctly once the block function is processed.
 * @param[set] The base set of attribute values. May be null.
 * @param[attrs] The desired attributes to be retrieved.
 * @param[defStyleAttr] An attribute in the current theme containing a reference to a style
 * resource that supplies default values for the typed array. Can be
 * 0 to not look for defaults.
 * @param[defStyleRes] A resource identifier of a style resource that supplies default values
 * for the typed array, used only if defStyleAttr is 0 or can not be found
 * in the theme. Can be 0 to not look for defaults.
 * @param[block] a function to process this typed array.
 */
inline fun Context.withStyledAttributes(
    set: AttributeSet? = null,
    attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    // Same rule as above: the array must not escape block.
    val array = obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
    block.invoke(array)
    array.recycle()
}
