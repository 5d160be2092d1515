/*
 * Most checks accept a null context and treat it as off or refused rather than throwing.
 * PermissionsTools.checkSelfPermission is read as true while something is still missing, so each
 * check negates it to mean granted. The request helpers answer at once when everything is granted;
 * otherwise they defer to PermissionsTools.checkPermissions, whose callback carries the user's
 * answer. Calls that open system screens catch and log exceptions instead of passing them on.
 */
package com.quasaria.lib.com.tools;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.permissions.PermissionsTools;

/**
 * Bluetooth and location state, and the permission requests the watch needs. openBle asks the
 * user with request code 111, which BaseActivity.onActivityResult answers with UserOpenBleEvent.
 */
public class BleTools {

    /**
     * Sent only when openSystemBle is given an Activity, since a plain context cannot receive a
     * result.
     */
    public static final int REQUEST_OPEN_BLE = 111;

    /**
     * Android 12 (API 31) and later need the scan and connect permissions; location is asked for
     * alongside them.
     */
    private static final String[] BLE_PERMISSIONS_31 = {Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Prefers the system BluetoothManager's adapter. It falls back to the default adapter when the
     * context or manager is null, and that can itself be null on a device without Bluetooth.
     */
    private static BluetoothAdapter getAdapter(Context context) {
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                return manager.getAdapter();
            }
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** True when the phone's Bluetooth is on. */
    public static boolean isBleOpen() {
        // Uses the stored application context, so it relies on CommonUtil.setContext having run;
        // getAdapter copes with a null context.
        BluetoothAdapter adapter = getAdapter(CommonUtil.getApplication());
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isOpenBle(Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /**
     * True when Bluetooth is already on; otherwise asks the user to turn it on (request 111 from
     * an activity) and returns false.
     */
    public static boolean openBle(Context context) {
        if (isOpenBle(context)) {
            return true;
        }
        openSystemBle(context);
        return false;
    }

    public static void openSystemBle(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        try {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, REQUEST_OPEN_BLE);
            } else {
                // A non-activity context needs NEW_TASK to start an activity, and no result code
                // comes back in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Logger.e("打开蓝牙失败---> " + e.getMessage());
        }
    }

    /** Asks for the Bluetooth (and, before Android 12, location) permissions; true once granted. */
    public static void checkBlePermission(Activity activity, ComBaseCallBack<Boolean> callBack) {
        if (activity == null) {
            callBack.onResult(false);
            return;
        }
        // Android 12 and later (SDK_INT >= S) use the scan/connect set; earlier versions ask only
        // for PermissionsTools.PERMISSIONS_LBS.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? BLE_PERMISSIONS_31 : PermissionsTools.PERMISSIONS_LBS;
        // False here means nothing is missing, so the callback is answered at once without showing
        // a prompt.
        if (!PermissionsTools.checkSelfPermission(activity, permissions)) {
            callBack.onResult(true);
            return;
        }
        PermissionsTools.checkPermissions(activity, permissions, callBack);
    }

    /** True when the location service is on; otherwise opens its settings page and returns false. */
    public static boolean checkLocationService(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or network location counts as on; a null manager counts as off.
        boolean open = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (!open) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.e("打开定位设置失败---> " + e.getMessage());
            }
        }
        // Returns the state from before the settings page opened, so the caller has to check again
        // once the user returns.
        return open;
    }

    public static boolean isLocationPerMissionOpen(Context context) {
        return context != null && !PermissionsTools.checkSelfPermission(context, PermissionsTools.LBS);
    }

    /**
     * Asks for location: onResponse(true) when granted, onFail(showTips) when refused.
     */
    public static void checkLocationPermission(Context context, boolean showTips, RequestCallBack<Boolean> callBack) {
        requestPermissions(context, PermissionsTools.LBS, showTips, callBack);
    }

    /** True when the call permissions are granted; otherwise asks for them and returns false. */
    public static boolean checkPhoneCallPermission(Context context) {
        if (context == null) {
            return false;
        }
        if (!PermissionsTools.checkSelfPermission(context, CALL_PERMISSIONS)) {
            return true;
        }
        // The answer is only logged, and this returns false right after asking, so callers learn
        // the outcome by calling again later.
        PermissionsTools.checkPermissions(context, CALL_PERMISSIONS, granted -> Logger.i("电话权限---> " + granted));
        return false;
    }

    public static boolean isCameraPermissionOpen(Context context) {
        return context != null && !PermissionsTools.checkSelfPermission(context, PermissionsTools.PERMISSIONS_CAMERA);
    }

    public static void checkCameraPermission(Context context, RequestCallBack<Boolean> callBack) {
        // The camera request always passes showTips as true, so a refusal reaches onFail(true).
        requestPermissions(context, PermissionsTools.PERMISSIONS_CAMERA, true, callBack);
    }

    /**
     * Shared by the location and camera requests. A null context or a refusal calls
     * onFail(showTips), and a grant calls onResponse(true); onResponse(false) is never sent.
     */
    private static void requestPermissions(Context context, String[] permissions, boolean showTips, RequestCallBack<Boolean> callBack) {
        if (context == null) {
            callBack.onFail(showTips);
            return;
        }
        if (!PermissionsTools.checkSelfPermission(context, permissions)) {
            callBack.onResponse(true);
            return;
        }
        PermissionsTools.checkPermissions(context, permissions, granted -> {
            if (granted) {
                callBack.onResponse(true);
            } else {
                callBack.onFail(showTips);
            }
        });
    }
}
