// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class StepWalkHourInfo {
    public int time;
    public int walkSteps;

    public StepWalkHourInfo(int time, int walkSteps) {
        this.time = time;
        this.walkSteps = walkSteps;
    }

    public int getTime() {
        return time;
    }

    public int getWalkSteps() {
        return walkSteps;
    }
}
