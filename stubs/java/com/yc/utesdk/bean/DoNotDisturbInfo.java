// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class DoNotDisturbInfo {
    public int disturbTimeSwitch, motorSwitch, messageSwitch, fromTimeHour, fromTimeMinute, toTimeHour, toTimeMinute;

    public void setDisturbTimeSwitch(int v) {
        disturbTimeSwitch = v;
    }

    public void setMotorSwitch(int v) {
        motorSwitch = v;
    }

    public void setMessageSwitch(int v) {
        messageSwitch = v;
    }

    public void setFromTimeHour(int v) {
        fromTimeHour = v;
    }

    public void setFromTimeMinute(int v) {
        fromTimeMinute = v;
    }

    public void setToTimeHour(int v) {
        toTimeHour = v;
    }

    public void setToTimeMinute(int v) {
        toTimeMinute = v;
    }
}
