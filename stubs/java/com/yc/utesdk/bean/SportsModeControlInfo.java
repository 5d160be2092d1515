// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class SportsModeControlInfo {
    public boolean gpsModes;
    public int sportsDurationTime, sportsCalories, sportsDistance;
    public float sportsPace;

    public void setGPSModes(boolean v) {
        gpsModes = v;
    }

    public void setSportsDurationTime(int v) {
        sportsDurationTime = v;
    }

    public void setSportsCalories(int v) {
        sportsCalories = v;
    }

    public void setSportsPace(float v) {
        sportsPace = v;
    }

    public void setSportsDistance(int v) {
        sportsDistance = v;
    }
}
