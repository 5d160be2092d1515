// Stand-in for RxAndroidBle 3's BleException, the base of its BLE errors.
package com.polidea.rxandroidble3.exceptions;

public class BleException extends RuntimeException {
    public BleException(String message) {
        super(message);
    }
}
