/*
 * Pairs an hour value with a step count. The fields are public, and the getters, setters and
 * two-argument constructor only read or write them.
 */
package com.yc.utesdk.bean;

public class StepOneHourInfo {
    public int time;
    public int step;

    public StepOneHourInfo() {

    }

    public int getStep() {
        return step;
    }

    public int getTime() {
        return time;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public StepOneHourInfo(int time, int step) {
        setTime(time);
        setStep(step);
    }
}
