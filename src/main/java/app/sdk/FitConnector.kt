package app.sdk

import android.app.Application
import app.codes.Event
import app.device.parser.DeviceApi
import ble2.ConnectionState
import brarenex.SampleRecord
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import lb.Connection
import model.RawSyncData
import packet.Packet

/**
 * The session with one watch: connection, packet exchange and the abilities the app drives.
 */
interface FitConnector {

    /** Events that the watch starts by itself (find phone, music, camera, alarm changed...). */
    interface Lifecycle {
        fun getEvents(): Observable<Event>
    }

    interface AlarmAbility {
        fun requestAlarmList(): Single<List<FcAlarm>>
        fun setAlarmList(alarms: List<FcAlarm>): Completable
    }

    interface DeviceManager {
        /** Clears the bind on the watch and closes the link; true when the watch confirmed. */
        fun unbindDevice(): Single<Boolean>
    }

    interface Repository {
        /** Pushes the photovoltaic stations (or one station's devices) to the watch. */
        fun sendPvData(records: List<SampleRecord>): Completable
    }

    fun getApplication(): Application

    fun getDeviceApi(): DeviceApi

    fun getRepository(): Repository

    /** Subscribing syncs each data kind; every kind's records come as one item. */
    fun syncData(): Observable<RawSyncData>

    /** 0-100 while a sync runs, 127 when it ended, negative when it failed (-1 disconnected). */
    fun observeSyncState(): Observable<Int>

    fun getLifecycle(): Lifecycle

    fun getAlarmAbility(): AlarmAbility

    fun getDeviceManager(): DeviceManager

    fun getState(): ConnectionState

    fun observerConnectionState(): Observable<ConnectionState>

    /** Errors of the link (disconnects, refused auth). */
    fun observeErrors(): Observable<Throwable>

    fun isConnected(): Boolean = getState() == ConnectionState.CONNECTED

    /** Connects to [address]; a bind clears what the watch had before, a login needs a bound watch. */
    fun connect(address: String, userId: String, bind: Boolean, isMale: Boolean, age: Int, height: Float, weight: Float)

    fun disconnect()

    /** Writes one packet; completes once written. */
    fun send(packet: Packet): Completable

    /** Writes [packet] and waits for the watch's packet of group [type] and command [command]. */
    fun exchange(packet: Packet, type: Int, command: Int): Single<Packet>

    /** Packets the watch sends. */
    fun packets(): Observable<Packet>

    /** The open GATT link, null while disconnected: the OTA transfer uses the watch's OTA service on it. */
    fun getConnection(): Connection?

    fun close()
}
