// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): the extreme that the heart-rate estimator finds in a
// signal window, its value and index; only the members the app calls.
package com.yc.utesdk.bean;

public class SigMaxMinInfo {
    private final double value;
    private final int idx;

    public SigMaxMinInfo(double value, int idx) {
        this.value = value;
        this.idx = idx;
    }

    public double getValue() {
        return value;
    }

    public int getIdx() {
        return idx;
    }
}
