// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

/** Answer of the watch to a raw command sent through sendCommonInterfaceCommand. */
public interface CommonInterfaceListener {
    void onCommonInterfaceResult(boolean success, byte[] data);
}
