// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

public interface DeviceFirmwareVersionListener {
    void queryFirmwareVersionFail();

    void queryFirmwareVersionSuccess(String version);
}
