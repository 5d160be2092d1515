// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

/** The user parameters the watch keeps (body, goal, display switches). */
public class DeviceParametersInfo {
    public int bodyHeight, bodyWeight, age, gender, stepTarget;
    public boolean wristLiftScreenOn, heartRateAutoTest;
}
