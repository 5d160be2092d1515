package app.notification

import android.content.Context
import app.sdk.FitConnector

/** Builds the part of a [FeatureBase] that exists only while the watch offers it. */
fun interface FeatureFactory<T : ConnectorFeatureBase> {
    fun create(context: Context, connector: FitConnector): T
}
