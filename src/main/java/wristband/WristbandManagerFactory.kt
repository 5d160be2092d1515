/*
 * Builds the wristband manager for an SDK facade, backed by its internal implementation.
 */
package wristband

import app.sdk.SdkFacade
import wristband.internal.WristbandManagerImpl

object WristbandManagerFactory {
    @JvmStatic
    fun create(sdk: SdkFacade): WristbandManager = WristbandManagerImpl(sdk)
}
