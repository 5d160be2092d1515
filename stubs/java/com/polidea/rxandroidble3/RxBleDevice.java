// Stand-in for RxAndroidBle 3's RxBleDevice: a device found by the stand-in client. Connecting
// opens a link to its simulated watch, or fails as a disconnect when no watch has that address.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;

import io.reactivex.rxjava3.core.Observable;

public class RxBleDevice {
    private final SimulatedWatch watch;
    private final String macAddress;

    RxBleDevice(SimulatedWatch watch) {
        this.watch = watch;
        this.macAddress = watch.getMacAddress();
    }

    RxBleDevice(String macAddress) {
        this.watch = null;
        this.macAddress = macAddress;
    }

    public String getName() {
        return watch == null ? null : watch.getName();
    }

    public String getMacAddress() {
        return macAddress;
    }

    public BluetoothDevice getBluetoothDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
    }

    /** Emits the connection and stays open until disposed (which closes the link) or the link drops (an error). */
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        if (watch == null) {
            return Observable.error(new BleDisconnectedException(macAddress, 133));
        }
        return Observable.<RxBleConnection>create(emitter -> {
            RxBleConnection connection = watch.connect();
            emitter.setCancellable(connection::close);
            connection.onClose(emitter::tryOnError);
            emitter.onNext(connection);
        });
    }
}
