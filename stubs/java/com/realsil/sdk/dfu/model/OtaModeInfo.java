// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.dfu.model;

public class OtaModeInfo {
    private final int workmode;

    public OtaModeInfo(int workmode) {
        this.workmode = workmode;
    }

    public int getWorkmode() {
        return workmode;
    }
}
