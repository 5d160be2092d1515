// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class DeviceBt3StateInfo {
    public boolean open;

    public DeviceBt3StateInfo(boolean open) {
        this.open = open;
    }
}
