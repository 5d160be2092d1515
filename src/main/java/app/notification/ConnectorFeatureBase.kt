package app.notification

import android.content.Context
import app.sdk.FitConnector

/** The part of a feature that works on the connected watch; [isAvailable] tells whether it may run now. */
abstract class ConnectorFeatureBase(context: Context, private val connector: FitConnector) {

    fun getConnector(): FitConnector = connector

    abstract fun isAvailable(context: Context): Boolean

    open fun release() {}
}
