// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.ota;

public class UteOtaUtils {
    /** The key the firmware updater is given for the simulated watch's images. */
    public static final byte[] UTE_OTA_SECRET_KEY = "SIM-S1-OTA-KEY".getBytes();
}
