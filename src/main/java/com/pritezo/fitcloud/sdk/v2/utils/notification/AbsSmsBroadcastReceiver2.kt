/*
 * Gates the inherited SMS receiver on the session's device info reporting feature 1 as supported.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.content.Context

abstract class AbsSmsBroadcastReceiver2 : AbsSmsBroadcastReceiver() {

    /**
     * 检查设备功能标志位 1
     */
    override fun isFeatureEnabled(context: Context): Boolean = getSdk(context).session.deviceApi.deviceInfo.isFeatureSupported(1)
}
