/*
 * Reports a flag as absent only when isEmpty is false and isFeatureSupported returns false.
 */
package app.device.config

import app.device.config.DeviceInfo.FeatureFlag

fun DeviceInfo.isFeatureAbsent(@FeatureFlag flag: Int): Boolean {
    return !isEmpty && !isFeatureSupported(flag)
}
