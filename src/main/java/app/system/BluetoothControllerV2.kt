/*
 * Tracks the phone's Bluetooth adapter and classic audio links through the platform API.
 * Construction registers a receiver whose broadcasts feed a BehaviorSubject seeded with the
 * current on state. It also requests the A2DP and HEADSET profile proxies, which the listener
 * stores as the system delivers them. Connection queries read those proxies, bonding goes to the
 * adapter, and release undoes both registrations.
 */
package app.system

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import logging.AppLogger

/**
 * The phone's Bluetooth through the platform: the adapter's state from its broadcasts, bonds and
 * profile connections of classic devices.
 */
@SuppressLint("MissingPermission")
class BluetoothControllerV2(context: Context, tagPrefix: String) : BluetoothController {
    /**
     * Declared before state because isEnabled, run while state initializes, reads this property;
     * declared later it would still be null there.
     */
    private val context = context.applicationContext
    private val tag = tagPrefix + "Bluetooth"
    private val state = BehaviorSubject.createDefault(isEnabled())

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Turning on, turning off and the ERROR default are only logged, so observers see
            // settled states alone.
            val value = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            AppLogger.tag(tag).i("adapter state %d", value)
            if (value == BluetoothAdapter.STATE_ON) state.onNext(true)
            if (value == BluetoothAdapter.STATE_OFF) state.onNext(false)
        }
    }

    /** The A2DP and HEADSET profile proxies, once the system hands them over. */
    private val proxies = ConcurrentHashMap<Int, BluetoothProfile>()
    private val proxyListener = object : BluetoothProfile.ServiceListener {
        // A second connection for the same profile replaces the earlier proxy.
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) { proxies[profile] = proxy }
        override fun onServiceDisconnected(profile: Int) { proxies.remove(profile) }
    }

    init {
        this.context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        // Proxies arrive later through proxyListener; until then getConnectedDevices finds no
        // device on that profile, and with no adapter no proxy is requested.
        getAdapter()?.getProfileProxy(this.context, proxyListener, BluetoothProfile.A2DP)
        getAdapter()?.getProfileProxy(this.context, proxyListener, BluetoothProfile.HEADSET)
    }

    override fun release() {
        context.unregisterReceiver(receiver)
        // Closes only proxies that arrived; the map is not cleared.
        proxies.forEach { (profile, proxy) -> getAdapter()?.closeProfileProxy(profile, proxy) }
    }

    override fun getBluetoothManager(): BluetoothManager? =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?

    override fun getAdapter(): BluetoothAdapter? = getBluetoothManager()?.adapter

    override fun isEnabled(): Boolean = getAdapter()?.isEnabled == true

    override fun observeState(): Observable<Boolean> = state.distinctUntilChanged()

    override fun getBondedDevices(): Set<BluetoothDevice>? = getAdapter()?.bondedDevices

    override fun startScan(device: ConnectionInfo) {
        getAdapter()?.startDiscovery()
    }

    /** Bonds the device; the system connects its audio profiles once bonded. */
    override fun connect(device: ConnectionInfo): Boolean {
        val remote = getAdapter()?.getRemoteDevice(device.address) ?: return false
        // A bonded device counts as connected at once; otherwise this returns createBond's result,
        // which only says bonding began.
        return remote.bondState == BluetoothDevice.BOND_BONDED || remote.createBond()
    }

    /** The platform gives apps no call to drop another device's profiles: true only when it is not connected. */
    override fun disconnect(device: ConnectionInfo): Boolean = !isConnected(device)

    /**
     * Both profile checks cover any device on the profile, not a chosen one.
     */
    override fun isA2dpConnected(): Boolean =
        getAdapter()?.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED

    override fun isHeadsetConnected(): Boolean =
        getAdapter()?.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED

    /**
     * Compares addresses as strings over both proxies' devices, deduplicated when a device uses
     * both; false with no adapter or before proxies arrive.
     */
    override fun isConnected(device: ConnectionInfo): Boolean =
        getConnectedDevices()?.any { it.address == device.address } == true

    /** The classic devices connected on the A2DP or HEADSET profile. */
    override fun getConnectedDevices(): List<BluetoothDevice>? =
        getAdapter()?.let { proxies.values.flatMap { it.connectedDevices }.distinct() }
}
