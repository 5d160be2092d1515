/*
 * Returns a sibling file with the given extension, or null for null input.
 */
package util

import java.io.File

object FileUtil {
    fun replaceExtension(file: File?, extension: String): File? {
        if (file == null) return null
        if (file.name.endsWith(extension)) return file
        // For example, "a.txt" with "png" gives "a.png". A name with no dot keeps its whole name,
        // so "a" gives "a.png".
        return File(file.parentFile, file.name.substringBeforeLast('.') + "." + extension)
    }
}
