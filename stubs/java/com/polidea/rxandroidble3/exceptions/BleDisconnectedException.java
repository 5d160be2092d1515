// Stand-in for RxAndroidBle 3's BleDisconnectedException: the link to bluetoothDeviceAddress
// dropped, with the GATT status in state (133 and 257 are the stack's own failures).
package com.polidea.rxandroidble3.exceptions;

public class BleDisconnectedException extends BleException {
    public final String bluetoothDeviceAddress;
    public final int state;

    public BleDisconnectedException() {
        this("", -1);
    }

    public BleDisconnectedException(String bluetoothDeviceAddress, int state) {
        super("Disconnected from " + bluetoothDeviceAddress + " with status " + state);
        this.bluetoothDeviceAddress = bluetoothDeviceAddress;
        this.state = state;
    }
}
