// Stand-in for RxAndroidBle 3's RxBleDeviceServices: the GATT services a discovery found.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble3.exceptions.BleServiceNotFoundException;

import java.util.List;
import java.util.UUID;

import io.reactivex.rxjava3.core.Single;

public class RxBleDeviceServices {
    private final List<BluetoothGattService> services;

    public RxBleDeviceServices(List<BluetoothGattService> services) {
        this.services = services;
    }

    public List<BluetoothGattService> getBluetoothGattServices() {
        return services;
    }

    /**
     * The list is searched when getService is called, where RxAndroidBle searches on subscription;
     * a UUID with no service fails with BleServiceNotFoundException in both.
     */
    public Single<BluetoothGattService> getService(UUID serviceUuid) {
        for (BluetoothGattService service : services) {
            if (service.getUuid().equals(serviceUuid)) return Single.just(service);
        }
        return Single.error(new BleServiceNotFoundException(serviceUuid));
    }
}
