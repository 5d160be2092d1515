// Stand-in for RxAndroidBle 3's BleServiceNotFoundException: a discovery found no service with the UUID.
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleServiceNotFoundException extends BleException {
    public BleServiceNotFoundException(UUID serviceUUID) {
        super("BLE Service not found with uuid " + serviceUUID);
    }
}
