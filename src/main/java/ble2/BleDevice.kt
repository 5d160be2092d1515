package ble2

import android.app.Application
import android.bluetooth.BluetoothDevice
import app.system.BluetoothController
import app.system.ProcessLifecycleObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import androidx.annotation.RestrictTo
import java.util.UUID
import io.reactivex.rxjava3.functions.Supplier
import u7.RxBleClient
import u7.y0_2
import v7.h_2
import com.pritezo.wearkit.base.internal.BleDeviceImpl

/**
 * - 同一时刻只维护一个连接
 * - 如果要连接多个设备需要创建多个 BleDevice 实例。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BleDevice<T : GattConnection> {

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
         * The builder passes itself to the implementation, so the service and characteristic UUIDs
         * should be set before build.
         */
        fun build(): BleDevice<T> {
            return BleDeviceImpl(this)
        }

        /**
         * These UUIDs are lateinit, so reading one before it is assigned throws.
         */
        lateinit var mainServiceUUID: UUID
        lateinit var mainWriteUUID: UUID
        lateinit var mainNotifyUUID: UUID

        /**
         * Each with method returns this same builder, so calls can be chained.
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
    val stateChanges: Observable<ConnectionState>

    val state: ConnectionState

    /**
     * 连接
     */
    fun connect(source: String)

    /**
     * 重连
     */
    fun reconnect()

    fun release()

    fun close()

    fun setConfig(config: ConnectionConfig)

    fun disconnect()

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
     * The "in T" variance also accepts a creator written for any supertype of T.
     */
    fun setConnectionCreator(creator: ConnectionCreator<in T>)

    fun enqueue(completable: Completable)

    val bluetoothDevice: BluetoothDevice?

    val transport: h_2

    val deviceInfo: DeviceInfo

    fun setLogOptions(opt: y0_2)

    interface ConnectionCreator<C : GattConnection> {
        fun create(device: BleDevice<out C>, connection: C): Completable
    }

}
