// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): the feature bits the simulated S1 watch reports.
package com.yc.utesdk.ble.open;

public class DeviceMode {
    /** custom watch face (256) */
    private static final int FUNCTION_3 = 256;
    /** SpO2 (64), contacts (8192) */
    private static final int FUNCTION_5 = 64 | 8192;
    /** mood and pressure (32) */
    private static final int FUNCTION_6 = 32;

    public static boolean isHasFunction_3(int bit) {
        return (FUNCTION_3 & bit) != 0;
    }

    public static boolean isHasFunction_5(int bit) {
        return (FUNCTION_5 & bit) != 0;
    }

    public static boolean isHasFunction_6(int bit) {
        return (FUNCTION_6 & bit) != 0;
    }
}
