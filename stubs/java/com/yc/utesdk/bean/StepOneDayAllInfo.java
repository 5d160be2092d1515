// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

import java.util.ArrayList;

/** One day of steps (calendar yyyyMMdd); distance in km, calories in kcal. */
public class StepOneDayAllInfo {
    public String calendar;
    public int step;
    public float distance;
    public float calories;
    public ArrayList<StepOneHourInfo> stepOneHourArrayInfo = new ArrayList<>();
    public ArrayList<StepRunHourInfo> stepRunHourArrayInfo = new ArrayList<>();
    public ArrayList<StepWalkHourInfo> stepWalkHourArrayInfo = new ArrayList<>();

    public StepOneDayAllInfo(String calendar) {
        this.calendar = calendar;
    }

    public String getCalendar() {
        return calendar;
    }

    public int getStep() {
        return step;
    }

    public float getDistance() {
        return distance;
    }

    public float getCalories() {
        return calories;
    }

    public ArrayList<StepOneHourInfo> getStepOneHourArrayInfo() {
        return stepOneHourArrayInfo;
    }

    public ArrayList<StepRunHourInfo> getStepRunHourArrayInfo() {
        return stepRunHourArrayInfo;
    }

    public ArrayList<StepWalkHourInfo> getStepWalkHourArrayInfo() {
        return stepWalkHourArrayInfo;
    }
}
