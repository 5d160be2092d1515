/* Stand-in for the AMap (Gaode) location SDK, which no registry serves: only the members the app calls; fixes come from Android's LocationManager. */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    long interval = 2000;
    boolean mockEnable;

    public void setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    public void setLocationCacheEnable(boolean enable) {
    }

    public void setOnceLocation(boolean once) {
        this.onceLocation = once;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
