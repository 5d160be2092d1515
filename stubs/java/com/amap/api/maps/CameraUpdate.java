/* Stand-in for the AMap (Gaode) map SDK, which no registry serves: only the members the app calls. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera target: a centre and zoom. */
public class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
