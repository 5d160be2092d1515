// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class StepRunHourInfo {
    public int time;
    public int runSteps;

    public StepRunHourInfo(int time, int runSteps) {
        this.time = time;
        this.runSteps = runSteps;
    }

    public int getTime() {
        return time;
    }

    public int getRunSteps() {
        return runSteps;
    }
}
