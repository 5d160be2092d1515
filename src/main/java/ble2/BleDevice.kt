/*
 * Declares the contract for one Bluetooth LE link of type T and the Builder that gathers what that
 * link needs: the application, the RxBleClient, lifecycle and Bluetooth helpers, a factory for the
 * typed GATT connection, and the main service, write and notify UUIDs. The with-methods fill the
 * builder's fields and return the same builder, and build() then creates a BleDeviceImpl from it.
 * Once a device is built, callers connect from a String source, a BluetoothDevice or an
 * RxBleDevice, and follow progress through the state, event and failure streams. Work runs over
 * the open link through performOperation, enqueue and on-connected actions.
 */
package ble2

import android.app.Application
import android.bluetooth.BluetoothDevice
import app.core.init.SdkConfig
import app.system.BluetoothController
import app.system.ProcessLifecycleObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import androidx.annotation.RestrictTo
import java.util.UUID
import io.reactivex.rxjava3.functions.Supplier
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.wearkit.base.internal.BleDeviceImpl

/**
 * - 同一时刻只维护一个连接
 * - 如果要连接多个设备需要创建多个 BleDevice 实例。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BleDevice<T : GattConnection> {

    /**
     * Dependencies are fixed constructor properties; the settings below are mutable with defaults,
     * except the three UUIDs, which have none.
     */
    class Builder<T : GattConnection>(
        val application: Application,
        val rxBleClient: RxBleClient,
        val processLifecycleObserver: ProcessLifecycleObserver,
        val bluetoothHelper: BluetoothController,
        val connectionFactory: GattConnection.ConnectionFactory<T>,
    ) {

        var tagPrefix: String = ""
        var name: String? = null
        var autoConnect: Boolean = false

        /**
         * Passes this builder itself, with every field set so far, to BleDeviceImpl.
         */
        fun build(): BleDevice<T> {
            return BleDeviceImpl(this)
        }

        /**
         * These have no default value: reading one before withServiceUUID or
         * withWriteAndNotifyUUIDs assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var mainServiceUUID: UUID
        lateinit var mainWriteUUID: UUID
        lateinit var mainNotifyUUID: UUID

        /**
         * Each with-method assigns a field through also and returns this same builder, so calls
         * chain, and a later call overwrites an earlier value.
         */
        fun withServiceUUID(uuid: UUID) = this.also { it.mainServiceUUID = uuid }

        fun withWriteAndNotifyUUIDs(writeCharacteristicUUID: UUID, notifyCharacteristicUUID: UUID) = this.also {
            it.mainWriteUUID = writeCharacteristicUUID
            it.mainNotifyUUID = notifyCharacteristicUUID
        }

        fun withTagPrefix(tagPrefix: String) = this.also { it.tagPrefix = tagPrefix }

        fun withName(name: String?) = this.also { it.name = name }

        fun withAutoConnect(autoConnect: Boolean) = this.also { it.autoConnect = autoConnect }
    }


    /**
     * 连接状态流
     */
    fun observerState(): Observable<ConnectionState>

    /**
     * 连接事件流: each state change with its cause
     */
    fun observerEvent(): Observable<ConnectorEvent>

    val state: ConnectionState

    /**
     * 连接
     */
    fun connect(source: String)

    fun connect(device: BluetoothDevice)

    fun connect(device: RxBleDevice)

    /**
     * 重连
     */
    fun reconnect()

    fun release()

    fun close()

    fun setConfig(config: SdkConfig)

    fun disconnect()

    fun disconnect(cause: DisconnectCause)

    fun disconnectCause(): DisconnectCause

    /**
     * Opens the link anew, so that the on-connected actions run again.
     */
    fun refreshConnection()

    fun setConnectMode(mode: ConnectMode)

    /**
     * The linked device, null while not linked.
     */
    fun connectedDevice(): BluetoothDevice?

    /**
     * When the last connect completed, in epoch milliseconds.
     */
    fun connectedTime(): Long

    fun bleDisconnectException(): BleDisconnectedException

    fun setRetryPolicy(retryPolicy: DeviceInfo.RetryPolicy)

    /**
     * 连接失败的流.
     */
    val connectionFailures: Observable<ConnectionError>

    val connection: T?

    val timeout: Long

    fun setBluetoothDevice(device: BluetoothDevice)

    fun performOperation(operation: Supplier<CompletableSource>)

    /**
     * The "in T" variance also accepts an action written for any supertype of T. Actions run in the
     * order they were added, each time a link opens.
     */
    fun addOnConnectedAction(action: OnConnectedAction<in T>)

    fun enqueue(completable: Completable)

    val bluetoothDevice: BluetoothDevice?

    val transport: RxBleConnection

    val deviceInfo: DeviceInfo

    fun setLogOptions(opt: LogOptions)

    interface OnConnectedAction<C : GattConnection> {
        // The connector is typed BleDevice<out C>, so a device built for any subtype of C can be
        // passed; the returned Completable is the action's work on the link.
        fun onConnected(connector: BleDevice<out C>, connection: C): Completable
    }

}
