// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.log;

public class LogUtils {
    public static boolean logEnable, printEnable;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void setPrintEnable(boolean enable) {
        printEnable = enable;
    }
}
