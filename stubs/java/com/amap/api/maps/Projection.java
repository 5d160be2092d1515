/* Stand-in for the AMap (Gaode) map SDK, which no registry serves: only the members the app calls. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/** Maps points to view pixels around the camera target (web-mercator scale at the camera's zoom). */
public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng p) {
        double scale = 256 * Math.pow(2, map.zoom) / 360.0;
        LatLng c = map.target == null ? p : map.target;
        return new Point((int) ((p.longitude - c.longitude) * scale + map.view.getWidth() / 2.0),
                (int) ((c.latitude - p.latitude) * scale + map.view.getHeight() / 2.0));
    }
}
