/*
 * Hands out the SDK's parts from the builder's settings. The BLE client is ready at construction,
 * while the Bluetooth controller and the InternalConnector are made on first access. The connector
 * is built over the client and the controller, so reaching the session, repository, contacts,
 * battery or notification API also builds the controller.
 */
package app.impl

import ability.BatteryStatusApi
import ability.ContactsApi
import ability.NotificationApi
import android.app.Application
import app.sdk.FitConnector
import app.sdk.SdkFacade
import app.system.BluetoothController
import app.system.ProcessLifecycleObserver
import com.polidea.rxandroidble3.RxBleClient
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import source.ConfigSource

/**
 * The facade that SdkFacade.SdkBuilder builds: one BLE client, the phone's Bluetooth, and the
 * session (the InternalConnector) over them, built on first use.
 */
class SdkFacadeImpl(private val builder: SdkFacade.SdkBuilder) : SdkFacade {

    /**
     * Uses the builder's client when one is given; otherwise creates one for the builder's
     * application.
     */
    private val bleClient: RxBleClient = builder.bleClient ?: RxBleClient.create(builder.application)

    private val controller: BluetoothController by lazy {
        BluetoothController.create(builder.application, builder.tag ?: TAG_PREFIX)
    }

    /**
     * Gets builder.tag as it is, even when null, while the controller above falls back to
     * TAG_PREFIX.
     */
    private val connector: InternalConnector by lazy {
        InternalConnector(
            builder.application, bleClient, builder.processLifecycleObserver, controller,
            builder.features, false, builder.tag
        )
    }

    override fun getBluetoothController(): BluetoothController = controller

    override val session: FitConnector
        get() = connector

    override fun getRepository(): ConfigSource = connector.cacheStore

    override fun getContactsApi(): ContactsApi = connector.contactsAbility

    override fun getBatteryStatusApi(): BatteryStatusApi = connector.batteryStatusProvider

    override fun getNotificationApi(): NotificationApi = connector.notificationAbility

    override fun getLifecycle(): ProcessLifecycleObserver = builder.processLifecycleObserver

    override fun getBleClient(): RxBleClient = bleClient

    override fun getApplication(): Application = builder.application

    /**
     * Releases the connector before the controller it was built on; since both are lazy, a first
     * call here creates them.
     */
    override fun release() {
        connector.release()
        controller.release()
    }

    private companion object {
        const val TAG_PREFIX = "Fc#"
    }
}
