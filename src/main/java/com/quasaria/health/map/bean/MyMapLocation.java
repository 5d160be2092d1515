package com.quasaria.health.map.bean;

import com.amap.api.location.AMapLocation;

/**
 * One location fix with the time it arrived.
 */
public class MyMapLocation {
    public long time;
    public AMapLocation aMapLocation;

    public MyMapLocation(long time, AMapLocation aMapLocation) {
        this.time = time;
        this.aMapLocation = aMapLocation;
    }
}
