package app.impl

import android.app.Application
import app.sdk.FitConnector
import app.sdk.SdkFacade
import app.system.ProcessLifecycleObserver
import com.polidea.rxandroidble3.RxBleClient

/**
 * The facade that SdkFacade.SdkBuilder builds: one BLE client and one session over it.
 */
class SdkFacadeImpl(private val builder: SdkFacade.SdkBuilder) : SdkFacade {

    private val bleClient: RxBleClient = builder.bleClient ?: RxBleClient.create(builder.application)

    override val session: FitConnector by lazy { WatchSession(builder.application, bleClient) }

    override fun getLifecycle(): ProcessLifecycleObserver = builder.processLifecycleObserver

    override fun getBleClient(): RxBleClient = bleClient

    override fun getApplication(): Application = builder.application

    override fun release() = session.close()
}
