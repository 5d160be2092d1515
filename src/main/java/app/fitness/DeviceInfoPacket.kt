package app.fitness

/** The watch's totals of today (sync kind 255) and the time of its last sync. */
class DeviceInfoPacket(
    val lastSyncTime: Long,
    val stepsTotal: Int,
    val stepsGently: Int,
    val stepsNormal: Int,
    val stepsFast: Int,
    val stepsAmazing: Int,
    val calories: Int,
    val heartRates: Int,
    val averageHeartRate: Int,
    val slept: Int,
    val spo2: Int
)
