/*
 * Holds three integers; styleIndex defaults to 0 when omitted.
 */
package watch.display

data class FcUiInfo(
    val uiNum: Int,
    val uiSerial: Int,
    val styleIndex: Int = 0,
)
