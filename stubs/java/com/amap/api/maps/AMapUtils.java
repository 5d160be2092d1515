/* Stand-in for the AMap (Gaode) map SDK, which no registry serves: only the members the app calls. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    /** Great-circle distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        float[] result = new float[1];
        android.location.Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
        return result[0];
    }
}
