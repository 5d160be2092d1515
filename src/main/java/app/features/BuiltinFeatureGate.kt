/*
 * Reports the feature available only when the stored device info says feature index 0 is
 * supported.
 */
package app.features

import android.content.Context
import app.notification.ConnectorFeatureBase
import app.sdk.FitConnector

class BuiltinFeatureGate(context: Context, connector: FitConnector) : ConnectorFeatureBase(
    context,
    connector
) {
    override fun isAvailable(context: Context): Boolean {
        return getConnector().getDataStorage().getDeviceInfo().isFeatureSupported(0)
    }
}
