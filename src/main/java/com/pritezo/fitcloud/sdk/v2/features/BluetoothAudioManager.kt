/*
 * Binds a Bluetooth audio device by address over the headset profile. If the device is already
 * bonded, it waits up to five seconds for a connection. If it is not bonded, or the wait fails, it
 * creates a bond after a three-second delay. A headset profile proxy is requested at construction,
 * the listener keeps it in `headset`, and close releases it. Each startBind disposes the previous
 * subscription in connectDisposable, so a new bind cancels the previous one. Bonding is attempted
 * only when the device has no bond and the connector reports CONNECTED.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import util.BluetoothBondCompat
import com.pritezo.fitcloud.sdk.internal.InternalConnector
import ble2.ConnectionState
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BluetoothAudioManager(
    private val connector: InternalConnector,
    private val context: Context,
    private val adapter: BluetoothAdapter?
) {

    /**
     * Null until the profile proxy connects and again after it disconnects; while null,
     * isConnected returns false.
     */
    private var headset: BluetoothHeadset? = null
    /**
     * Subscription of the current bind; disposing it cancels a pending timer or unregisters the
     * state receiver.
     */
    private var connectDisposable: Disposable? = null

    fun startBind(address: String) {
        // Cancels any earlier bind first, even when this call then returns early for a missing
        // adapter or permission.
        connectDisposable?.dispose()
        if (adapter == null) {
            Timber.tag("Fc#AudioDevice").w("startBind(%s) error:adapter is null", address)
            return
        }
        if (!hasConnectPermission()) {
            Timber.tag("Fc#AudioDevice").i("startBind(%s) error:no permission", address)
            return
        }
        val audioDevice = adapter.getRemoteDevice(address)
        // Bonded devices go to the connection wait; unbonded ones get the delayed bond attempt.
        connectDisposable = if (audioDevice.bondState == BluetoothDevice.BOND_BONDED) { //已配对
            waitForConnected(audioDevice)
        } else {
            scheduleCreateBond(audioDevice)
        }.subscribe({}, { error ->
            Timber.tag("Fc#AudioDevice").w(error, "startBind(%s) error", address)
        })
    }

    /**
     * The result of createBond is discarded and onErrorComplete swallows any error, so this branch
     * always ends by completing.
     */
    private fun scheduleCreateBond(device: BluetoothDevice): Completable {
        return Completable.timer(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .andThen(Completable.fromAction {
                createBond(device)
            })
            .onErrorComplete()
    }

    private fun waitForConnected(device: BluetoothDevice): Completable {
        // The current state is emitted first, followed by each matching broadcast; filter plus
        // take(1) finish on the first STATE_CONNECTED. If none arrives within five seconds, the
        // timeout error removes the bond and schedules a fresh bond.
        return Observable.create(FunctionObservable { emitter ->
            val receiver = ConnectionStateReceiver(device, emitter)
            // The receiver is registered before the current state is read, so a change in between
            // still reaches the emitter.
            context.registerReceiver(
                receiver, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            )
            // Runs on dispose, completion or error, including the timeout, so the receiver is
            // never left registered by this flow.
            emitter.setCancellable {
                context.unregisterReceiver(receiver)
            }

            // Without a headset proxy the emitted value never equals STATE_CONNECTED
            val state: Any = headset?.getConnectionState(device)
                ?: BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED
            emitter.onNext(state)
            if (state == BluetoothProfile.STATE_CONNECTED) {
                emitter.onComplete()
            }
        }).filter { state -> state == BluetoothProfile.STATE_CONNECTED }
            .take(1)
            .timeout(5, TimeUnit.SECONDS)
            .retry(0).ignoreElements()
            .onErrorResumeNext {
                Completable.fromAction {
                    BluetoothBondCompat.removeBondCompat(device)
                }.andThen(scheduleCreateBond(device))
            }
    }

    private val serviceListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
            if (profile == BluetoothProfile.HEADSET) {
                // The safe cast leaves headset null if the proxy is not a BluetoothHeadset.
                headset = proxy as? BluetoothHeadset
            }
        }

        override fun onServiceDisconnected(profile: Int) {
            if (profile == BluetoothProfile.HEADSET) {
                headset = null
            }
        }
    }

    init {
        // The proxy arrives asynchronously, so a startBind made right after construction may still
        // see headset as null.
        adapter?.getProfileProxy(context, serviceListener, BluetoothProfile.HEADSET)
    }

    fun hasConnectPermission(): Boolean {
        // Below Android 12 (S) there is no BLUETOOTH_CONNECT runtime permission, so the check
        // passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
            context, Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun close() {
        cancelBind()
        adapter?.closeProfileProxy(BluetoothProfile.HEADSET, headset)
    }

    /**
     * Returns false without bonding when the device is bonding or bonded, or when the connector is
     * not CONNECTED; otherwise returns the createBondCompat result.
     */
    fun createBond(device: BluetoothDevice): Boolean {
        val bondState = device.bondState
        if (bondState != BluetoothDevice.BOND_NONE) {
            Timber.tag("Fc#AudioDevice").w(
                "createBond(%s) skip:bondState %d",
                device.address,
                bondState
            )
            return false
        }
        val connectorState = connector.getState()
        if (connectorState != ConnectionState.CONNECTED) {
            Timber.tag("Fc#AudioDevice").w(
                "createBond(%s) skip:connectorState %s", device.address, connectorState
            )
            return false
        }
        val result = BluetoothBondCompat.createBondCompat(device)
        Timber.tag("Fc#AudioDevice").w("createBond(%s) result:%b", device.address, result)
        return result
    }

    fun cancelBind() {
        connectDisposable?.dispose()
    }

    @SuppressLint("MissingPermission")
    fun isConnected(device: BluetoothDevice): Boolean {
        // False while no headset proxy is connected, whatever the real link state.
        return headset?.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED
    }

}
