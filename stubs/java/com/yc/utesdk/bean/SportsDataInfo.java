// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

/** One workout recorded by the watch. */
public class SportsDataInfo {
    public int sportsMode;
    public String endDate;
    public int durationTime;
    public float distance;
    public float calories;
    public int stepCount;
    public float verPace;
    public int verHeartRate;

    public int getSportsMode() {
        return sportsMode;
    }

    public String getEndDate() {
        return endDate;
    }

    public float getDistance() {
        return distance;
    }

    public float getCalories() {
        return calories;
    }

    public int getStepCount() {
        return stepCount;
    }

    public float getVerPace() {
        return verPace;
    }

    public int getVerHeartRate() {
        return verHeartRate;
    }
}
