package info

/** The watch's answer to DeviceInfoRequest: charging flag, device id, app version and battery level. */
data class DeviceInfo(
    val charging: Boolean,
    val deviceId: Int,
    val appVersion: Int,
    val batteryLevel: Int
)
