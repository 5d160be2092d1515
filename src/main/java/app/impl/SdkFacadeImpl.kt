package app.impl

import android.app.Application
import app.sdk.FitConnector
import app.sdk.SdkFacade
import app.system.ProcessLifecycleObserver
import com.polidea.rxandroidble3.RxBleClient

/**
 * The facade that SdkFacade.Builder builds: one BLE client and one session over it.
 */
class SdkFacadeImpl(private val builder: SdkFacade.Builder) : SdkFacade {

    private val bleClient: RxBleClient = builder.bleClient ?: RxBleClient.create(builder.application)

    private val session: WatchSession by lazy { WatchSession(builder.application, bleClient) }

    override fun getSession(): FitConnector = session

    override fun getLifecycle(): ProcessLifecycleObserver = builder.processLifecycleObserver

    override fun getBleClient(): RxBleClient = bleClient

    override fun getApplication(): Application = builder.application

    override fun release() = session.close()
}
