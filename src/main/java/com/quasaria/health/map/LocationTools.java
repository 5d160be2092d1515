package com.quasaria.health.map;

import android.app.Activity;
import android.content.Context;

import com.quasaria.health.map.widget.MapLbsManagement;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.BleTools;

/**
 * One-shot location of the phone for the home screen (while no watch is bound, and on refresh).
 */
public class LocationTools {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Asks for the location service when it is off; when it is on, takes a location.
     */
    public static boolean isOpenLocationService(Activity activity) {
        if (activity == null || !BleTools.checkLocationService(activity)) {
            return false;
        }
        startLocation(activity);
        return true;
    }

    /**
     * Takes one location fix when the location permission is granted.
     */
    public static void startLocation(Activity activity) {
        Context context = activity != null ? activity : appContext;
        if (context == null || PermissionsTools.checkSelfPermission(context, PermissionsTools.LBS)) {
            return;
        }
        MapLbsManagement.getInstance().startLbs(context.getApplicationContext(), true);
    }
}
