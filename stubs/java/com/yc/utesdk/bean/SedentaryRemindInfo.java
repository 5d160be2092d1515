// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class SedentaryRemindInfo {
    public int remindSwitch, remindInterval, lunchBreakNoRemind, fromTimeHour, fromTimeMinute, toTimeHour, toTimeMinute;

    public void setRemindSwitch(int v) {
        remindSwitch = v;
    }

    public void setRemindInterval(int v) {
        remindInterval = v;
    }

    public void setLunchBreakNoRemind(int v) {
        lunchBreakNoRemind = v;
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
