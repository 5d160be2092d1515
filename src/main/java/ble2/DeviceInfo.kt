package ble2

import app.device.parser.ConfigFeature
import com.pritezo.fitcloud.sdk.internal.InternalConnector

/** The watch's device info as a feature of the session: what the ConfigFeature read on connect. */
class DeviceInfo(private val connector: InternalConnector, private val configFeature: ConfigFeature) {

    /** How the connector reconnects after a drop: at most [maxRetries] tries, [delayMillis] apart. */
    class RetryPolicy(val maxRetries: Int, val delayMillis: Long)
}
