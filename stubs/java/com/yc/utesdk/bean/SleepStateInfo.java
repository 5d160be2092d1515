// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class SleepStateInfo {
    public int startTime;
    public int endTime;
    /** 0 awake, 1 light, 2 deep */
    public int sleepStatus;

    public SleepStateInfo(int startTime, int endTime, int sleepStatus) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepStatus = sleepStatus;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }
}
