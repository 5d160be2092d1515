/* Stand-in for the AMap (Gaode) location SDK, which no registry serves: only the members the app calls; fixes come from Android's LocationManager. */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/** Reports fixes from the GPS provider (network when GPS is off), once or at the set interval. */
public class AMapLocationClient implements LocationListener {
    private final LocationManager manager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        stopLocation();
        // Picks a single provider and ignores the option's location mode, unlike the AMap SDK,
        // which in high-accuracy mode combines GPS with network positioning.
        String provider = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            if (option.onceLocation) {
                manager.requestSingleUpdate(provider, this, Looper.getMainLooper());
            } else {
                manager.requestLocationUpdates(provider, option.interval, 0, this, Looper.getMainLooper());
            }
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(12, e.toString()));
            }
        }
    }

    public void stopLocation() {
        if (manager != null) {
            manager.removeUpdates(this);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null && (option.mockEnable || !location.isFromMockProvider())) {
            // Raw platform coordinates are passed on, not the GCJ-02 ones the AMap SDK reports.
            listener.onLocationChanged(new AMapLocation(location));
        }
    }
}
