/*
 * Span lookup by reified type over the whole text, and conversion to Spanned.
 */
package app.spans

import android.text.Spanned
import android.text.SpannedString

inline fun <reified T : Any> Spanned.getSpans(start: Int = 0, end: Int = length) =
    getSpans(start, end, T::class.java)

fun CharSequence.toSpanned(): Spanned = SpannedString.valueOf(this)
