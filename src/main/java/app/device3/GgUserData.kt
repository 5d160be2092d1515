/*
 * Nullable title and message plus an optional list of tag URL and title pairs.
 */
package app.device3

data class GgUserData(
    val title: String?,
    val msg: String?,
    val cusQrds: List<CusQrd>? = null
) {
    data class CusQrd(
        val tagUrl: String?,
        val tagTitle: String?
        )
}
