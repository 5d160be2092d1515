// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

/** One mood/pressure/fatigue reading: calendar yyyyMMdd, startDate yyyyMMddHHmm. */
public class MoodPressureFatigueInfo {
    public String calendar;
    public String startDate;
    public int moodValue;
    public int pressureValue;
    public int fatigueValue;

    public MoodPressureFatigueInfo(String calendar, String startDate, int moodValue, int pressureValue, int fatigueValue) {
        this.calendar = calendar;
        this.startDate = startDate;
        this.moodValue = moodValue;
        this.pressureValue = pressureValue;
        this.fatigueValue = fatigueValue;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getMoodValue() {
        return moodValue;
    }

    public int getPressureValue() {
        return pressureValue;
    }

    public int getFatigueValue() {
        return fatigueValue;
    }
}
