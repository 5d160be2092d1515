// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

public interface BleConnectStateListener {
    /** 0 disconnected, 1 connecting, 2 connected */
    void onConnecteStateChange(int state);
}
