/* Stand-in for the AMap (Gaode) location SDK, which no registry serves: only the members the app calls; fixes come from Android's LocationManager. */
package com.amap.api.location;

import android.location.Location;

/** A fix; error code 0 means success. */
public class AMapLocation extends Location {
    public static final int GPS_ACCURACY_GOOD = 1;
    public static final int GPS_ACCURACY_BAD = 0;
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(int errorCode, String errorInfo) {
        super("amap");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getGpsAccuracyStatus() {
        return hasAccuracy() && getAccuracy() <= 50 ? GPS_ACCURACY_GOOD : GPS_ACCURACY_BAD;
    }
}
