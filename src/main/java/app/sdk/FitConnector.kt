package app.sdk

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.service.notification.NotificationListenerService
import app.codes.Event
import app.device.ConnectionState as FcDisconnectedReason
import app.device.parser.DeviceApi
import app.device.parser.HealthApi
import app.device.parser.HealthDataApi
import app.device.parser.SensorGameApi
import app.device.parser.SettingsFeatureImpl
import app.device.parser.SpecialFeatureImpl
import app.device.parser.SportApi
import auth.AuthMode
import ble2.ConnectionState
import ble2.DeviceInfo
import com.pritezo.fitcloud.sdk.v2.dfu.DfuManager
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import lb.Connection
import ble2.ConnectMode
import ble2.BleDevice
import ble2.ConnectorEvent
import feature.ConnectionHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import model.ConnectionInfo
import packet.Packet
import java.io.File

/**
 * The session with one watch: connection, packet exchange and the features the app drives.
 */
interface FitConnector {

    val application: Application

    /** The watch's device info and configs. */
    val deviceApi: DeviceApi

    val userIdentifier: String?

    val isAuthenticated: Boolean

    val lastBondedDevice: BluetoothDevice?

    fun getState(): ConnectionState

    fun isConnected(): Boolean = getState() == ConnectionState.CONNECTED

    fun getDataStorage(): DeviceApi

    fun observerConnectionState(): Observable<ConnectionState>

    fun observerConnectorEvent(): Observable<ConnectorEvent>

    /** Events that the watch starts by itself (find phone, music, camera, PV request...). */
    fun observerMessage(): Observable<Event>

    /** Each connection that ended in failure (refused auth, lost link...). */
    fun observerConnectionInfo(): Observable<ConnectionInfo>

    fun getDisconnectedReason(): FcDisconnectedReason

    fun connectDevice(device: BluetoothDevice, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)

    fun connectByAddress(address: String, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)

    fun connectRemoteDevice(device: RxBleDevice, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float)

    fun connectWithAuthMode(address: String, authMode: AuthMode, authToken: String?, userId: String, sex: Boolean, age: Int, height: Float, weight: Float)

    fun reconnect()

    fun disconnect()

    fun close()

    fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Completable

    fun setConnectMode(mode: ConnectMode)

    fun setAutoConnectEnabled(enabled: Boolean)

    fun addOnConnectedAction(operation: BleDevice.OnConnectedAction<in Connection>)

    fun createConnectionHelper(): ConnectionHelper

    fun getConnectedDevice(): BluetoothDevice?

    fun getConnectedTime(): Long

    fun bleDisconnectException(): BleDisconnectedException

    fun isOtaInProgress(): Boolean

    fun createDfuManager(silent: Boolean, file: File?): DfuManager

    fun attachNotificationService(service: NotificationListenerService?)

    fun pauseNotificationSync()

    fun resumeNotificationSync()

    fun refreshTelephonyFeature()

    fun getDeviceApiFeature(): HealthDataApi

    fun getDeviceInfoFeature(): DeviceInfo

    fun getWatchSettingsFeature(): SettingsFeatureImpl

    fun getDeviceCommandsFeature(): HealthApi

    fun getNaviFeature(): SportApi

    fun getSensorGameFeature(): SensorGameApi

    /** The device manager: settings, alarms, unbind, PV and match push. */
    fun getSpecialFeature(): SpecialFeatureImpl

    /** 0-100 while a sync runs, 127 when it ended, negative when it failed (-1 disconnected). */
    fun observeSyncState(): Observable<Int>

    /** Writes one packet; completes once written. */
    fun send(packet: Packet): Completable

    /** Writes [packet] and waits for the watch's packet of group [type] and command [command]. */
    fun exchange(packet: Packet, type: Int, command: Int): Single<Packet>

    /** The open GATT link, null while disconnected: the OTA transfer uses the watch's OTA service on it. */
    val connection: Connection?
}
