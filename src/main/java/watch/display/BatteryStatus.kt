package watch.display

/** The watch's battery: charging or not, level in percent and its low-level limit. */
data class BatteryStatus(val isCharging: Boolean, val level: Byte, val limit: Byte)
