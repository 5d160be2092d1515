// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    public String address, filePath;
    public int otaWorkMode, batteryLevelThreshold;
    public boolean versionCheckEnabled, automaticActiveEnabled;
    public byte[] secretKey;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setOtaWorkMode(int otaWorkMode) {
        this.otaWorkMode = otaWorkMode;
    }

    public void setVersionCheckEnabled(boolean enabled) {
        versionCheckEnabled = enabled;
    }

    public void setAutomaticActiveEnabled(boolean enabled) {
        automaticActiveEnabled = enabled;
    }

    public void setBatteryLevelThreshold(int level) {
        batteryLevelThreshold = level;
    }

    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey;
    }
}
