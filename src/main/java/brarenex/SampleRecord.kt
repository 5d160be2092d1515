/*
 * A plain data holder: every field is public and mutable and starts as null, false or zero, and
 * the class has no behaviour of its own, so callers set each field directly.
 */
package brarenex

/** One photovoltaic station (or its device) as the watch shows it. */
class SampleRecord {
    var householdName: String? = null
    var name: String? = null
    var isReady: Boolean = false
    var isValid: Boolean = false
    var dayPower: Float = 0f
    var totalPower: Float = 0f
    var isOffline: Boolean = false
    var treeCount: Int = 0
    var updateTime: Long = 0
    var pvDeviceId: String? = null
    var isDeviceOnline: Boolean = false
    var deviceName: String? = null
    var powerValue: Int = 0
    var produce: Long = 0
    var totalProduce: Float = 0f
    var altitude: Float = 0f
    var isWifiOnline: Boolean = false
    var isBind: Boolean = false
}
