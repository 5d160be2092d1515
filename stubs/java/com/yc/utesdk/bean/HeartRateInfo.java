// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class HeartRateInfo {
    public String calendar;
    public int time;
    public int heartRate;

    public HeartRateInfo(String calendar, int time, int heartRate) {
        this.calendar = calendar;
        this.time = time;
        this.heartRate = heartRate;
    }

    public String getCalendar() {
        return calendar;
    }

    /** minutes since midnight */
    public int getTime() {
        return time;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
