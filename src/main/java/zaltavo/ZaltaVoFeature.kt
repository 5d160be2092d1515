/*
 * Starts or stops the ZaltaVo transport whenever the connector's connection state changes to or
 * from connected. On connect it discovers GATT services and looks up the bridge service with its
 * notify and write characteristics. Success hands them to ZaltaVoBridge, while a missing service
 * or characteristic falls back to OldCompat. Both handlers are created on first use and reused
 * across reconnects.
 */
package zaltavo

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import ble2.ConnectionState
import com.alibaba.aliagentsdk.ZaltaVoSdk
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import app.device.config.isFeatureAbsent
import io.reactivex.rxjava3.disposables.Disposable
import lb.Connection
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble3.exceptions.BleServiceNotFoundException
import timber.log.Timber
import app.device.parser.DeviceApi
import app.device.parser.Feature

/**
 * Chooses how ZaltaVo traffic runs on each connection: through ZaltaVoBridge when the device
 * exposes its GATT service, otherwise through OldCompat.
 */
class ZaltaVoFeature(
    context: Context,
    private val connector: InternalConnector,
    private val configFeature: DeviceApi
) : Feature {

    companion object {
        const val TAG = "Fc#ZaltaVo"
    }

    private val connectionSubscription: Disposable

    /**
     * Holds the service discovery for the current connection; it is disposed on restart, stop and
     * release so an old discovery cannot start a handler later.
     */
    @Volatile
    private var stateSubscription: Disposable? = null

    /**
     * The same SDK instance is passed to both handlers.
     */
    private val sdk: ZaltaVoSdk = ZaltaVoSdk.getInstance()

    private var oldCompat: OldCompat? = null
    private var newCompat: ZaltaVoBridge? = null

    init {
        sdk.init(context, true, true)
        // Every state other than CONNECTED maps to false, so CONNECTED, CONNECTED, DISCONNECTING,
        // DISCONNECTED yields true then false: one start and one stop.
        connectionSubscription = connector.observerConnectionState()
            .map { it == ConnectionState.CONNECTED }
            .distinctUntilChanged()
            .subscribe({
                if (it) {
                    Timber.tag(TAG).i("start:%s", Thread.currentThread().name)
                    start()
                } else {
                    Timber.tag(TAG).i("stop:%s", Thread.currentThread().name)
                    stop()
                }
            }, {
                // do nothing
            })
    }

    private fun start() {
        // Drops any discovery still running from an earlier connect before starting a new one.
        stateSubscription?.dispose()
        val connection = connector.connector.connection
        if (connection == null) {
            Timber.tag(TAG).w("connection is null")
            return
        }
        stateSubscription = connection
            .rxBleConnection
            .discoverServices()
            .flatMap { it.getService(ZaltaVoBridge.serviceUuid) }
            .map {
                // getCharacteristic can return null, so absence is turned into an exception that
                // reaches the same fallback as a missing service.
                val characteristicNotify = it.getCharacteristic(ZaltaVoBridge.notifyUuid)
                    ?: throw BleCharacteristicNotFoundException(ZaltaVoBridge.notifyUuid)
                val characteristicWrite = it.getCharacteristic(ZaltaVoBridge.writeUuid)
                    ?: throw BleCharacteristicNotFoundException(ZaltaVoBridge.writeUuid)
                CharacteristicPair(characteristicNotify, characteristicWrite)
            }
            .subscribe({
                setupNewCompat(connection, it)
            }, {
                // A missing service or missing characteristics mean the device only speaks the old protocol
                if (it is BleCharacteristicNotFoundException || it is BleServiceNotFoundException) {
                    setupOldCompat(connection)
                } else {
                    Timber.tag(TAG).w(it, "unknown error")
                }
            })
    }

    private fun setupOldCompat(connection: Connection) {
        Timber.tag(TAG).i("setupOldCompat")
        // If device info reports this feature absent, no handler is started.
        if (configFeature.getDeviceInfo().isFeatureAbsent(299)) {
            Timber.tag(TAG).i("UnSupport ALI_AGENT")
            return
        }
        newCompat?.stop()
        // Reuses the existing OldCompat if one was made on an earlier connect.
        val oldCompat = this.oldCompat ?: OldCompat(connector, sdk).also { oldCompat = it }
        oldCompat.start()
    }

    private fun setupNewCompat(connection: Connection, characteristic: CharacteristicPair) {
        Timber.tag(TAG).i("setupNewCompat")
        // Null when the connector has no bluetooth device.
        val deviceName = connector.connector.bluetoothDevice?.name
        // Stops the old handler so only one handler runs on this connection.
        oldCompat?.stop()
        val newCompat = this.newCompat ?: ZaltaVoBridge(connector, sdk).also { newCompat = it }
        newCompat.start(connection, characteristic, deviceName)
    }

    private fun stop() {
        stateSubscription?.dispose()
        oldCompat?.stop()
        newCompat?.stop()
    }

    /**
     * Disposing the connection subscription first means no further start or stop calls happen
     * while the handlers shut down.
     */
    override fun release() {
        Timber.tag(TAG).i("release")
        connectionSubscription.dispose()
        stateSubscription?.dispose()
        oldCompat?.release()
        newCompat?.stop()
    }

    /**
     * Both characteristics are resolved in start before either handler is set up.
     */
    class CharacteristicPair(val notify: BluetoothGattCharacteristic, val write: BluetoothGattCharacteristic)
}
