package app.notification

import android.app.Application
import app.sdk.FitConnector

/**
 * A feature whose working part is built by [factory] while it is available: [refresh] builds it
 * when it became available and releases it when it no longer is.
 */
open class FeatureBase<T : ConnectorFeatureBase>(
    private val application: Application,
    private val connector: FitConnector,
    private val factory: FeatureFactory<T>,
) {
    private var current: T? = null

    fun refresh() {
        val feature = current ?: factory.create(application, connector)
        if (feature.isAvailable(application)) {
            current = feature
        } else {
            feature.release()
            current = null
        }
    }

    open fun release() {
        current?.release()
        current = null
    }
}
