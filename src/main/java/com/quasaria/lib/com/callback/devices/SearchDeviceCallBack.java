/*
 * Receives each BleDevices found while scanning, then the whole list once scanning finishes.
 */
package com.quasaria.lib.com.callback.devices;

import com.quasaria.lib.com.bean.BleDevices;

import java.util.List;

public interface SearchDeviceCallBack {
    void onScanning(BleDevices dt);

    void onFinish(List<BleDevices> deviceList);
}
