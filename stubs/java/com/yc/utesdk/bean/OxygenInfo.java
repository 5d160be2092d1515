// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class OxygenInfo {
    public String calendar;
    public int time;
    public int oxygen;

    public OxygenInfo(String calendar, int time, int oxygen) {
        this.calendar = calendar;
        this.time = time;
        this.oxygen = oxygen;
    }

    public String getCalendar() {
        return calendar;
    }

    public int getTime() {
        return time;
    }

    public int getOxygen() {
        return oxygen;
    }
}
