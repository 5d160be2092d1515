// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

import java.util.ArrayList;
import java.util.List;

/** One night; times are minutes since midnight, the night ends on calendar (yyyyMMdd). */
public class SleepInfo {
    public String calendar;
    public List<SleepStateInfo> sleepStateInfoList = new ArrayList<>();

    public SleepInfo(String calendar) {
        this.calendar = calendar;
    }

    public String getCalendar() {
        return calendar;
    }

    public List<SleepStateInfo> getSleepStateInfoList() {
        return sleepStateInfoList;
    }

    public int getStartSleepTime() {
        return sleepStateInfoList.get(0).startTime;
    }

    public int getEndSleepTime() {
        return sleepStateInfoList.get(sleepStateInfoList.size() - 1).endTime;
    }

    private int total(int status) {
        int sum = 0;
        for (SleepStateInfo s : sleepStateInfoList) {
            if (status < 0 || s.sleepStatus == status) sum += (s.endTime - s.startTime + 1440) % 1440;
        }
        return sum;
    }

    public int getTotalSleepTime() {
        return total(-1);
    }

    public int getTotalAwakeSleepTime() {
        return total(0);
    }

    public int getTotalLightSleepTime() {
        return total(1);
    }

    public int getTotalDeepSleepTime() {
        return total(2);
    }

    public int getTotalAwakeCount() {
        int count = 0;
        for (SleepStateInfo s : sleepStateInfoList) if (s.sleepStatus == 0) count++;
        return count;
    }
}
