/* Stand-in for the AMap (Gaode) location SDK, which no registry serves: only the members the app calls; fixes come from Android's LocationManager. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
