/*
 * Forwards headset connection-state broadcasts for one device into an Rx emitter. It completes the
 * emitter once that device reports STATE_CONNECTED.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.ObservableEmitter

class ConnectionStateReceiver(
    private val device: BluetoothDevice,
    private val emitter: ObservableEmitter<Any>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val broadDevice = intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        // Devices are matched by address; broadcasts for other devices, or with no device extra,
        // are ignored.
        if (broadDevice?.address == device.address) {
            val state = intent?.getIntExtra(BluetoothHeadset.EXTRA_STATE, 0)
            // A missing state becomes 0, which waitForConnected's filter drops.
            emitter.onNext(state ?: 0)
            if (state == BluetoothProfile.STATE_CONNECTED) {
                emitter.onComplete()
            }
        }
    }
}
