package app.uri

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/**
 * Converts a file [Uri] into a native [File]. Requires the scheme to be `file`.
 */
fun Uri.toFile(): File {
    // Only file Uris map to a local path, so content and other schemes are rejected here.
    require(scheme == ContentResolver.SCHEME_FILE) { "Uri lacks 'file' scheme: $this" }
    val safePath = requireNotNull(path) { "Uri path is null: $this" }
    return File(safePath)
}

fun File.toUri(): Uri {
    return Uri.fromFile(this)
}

fun String.parseUri(): Uri {
    return Uri.parse(this)
}
