// Stand-in for RxAndroidBle 3's ScanResult: the device found and its signal strength.
package com.polidea.rxandroidble3.scan;

import com.polidea.rxandroidble3.RxBleDevice;

public class ScanResult {
    private final RxBleDevice bleDevice;
    private final int rssi;

    public ScanResult(RxBleDevice bleDevice, int rssi) {
        this.bleDevice = bleDevice;
        this.rssi = rssi;
    }

    public RxBleDevice getBleDevice() {
        return bleDevice;
    }

    public int getRssi() {
        return rssi;
    }
}
