/* Stand-in for the AMap (Gaode) map SDK, which no registry serves: only the members the app calls. */
package com.amap.api.maps;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(android.location.Location location);
    }
}
