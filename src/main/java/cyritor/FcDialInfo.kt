/*
 * Holds a device's dial layout: screen, optional shape, tool version, its dial spaces and which
 * dial is shown now.
 */
package cyritor

import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape

data class FcDialInfo(
    val uiNum: Int,
    val uiSerial: Int,
    val lcd: Int,
    val shape: FcShape? = null,
    val toolVersion: String,
    val dialSpaces: List<FcDialSpace>?,
    val currentDialNum: Int,        // 当前显示表盘所在的namespace值
    val currentBinVersion: Int,     // 当前显示表盘的版本
    val currentPosition: Int,       // 当前显示表盘的静态表盘位置
)
