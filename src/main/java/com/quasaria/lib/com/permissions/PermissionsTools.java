/*
 * Groups the Android permission sets used across the app and wraps XXPermissions requests so that
 * their outcomes reach callers through small callback interfaces. checkPermission,
 * checkPermissions and the two requestPermissions overloads each start an XXPermissions request.
 * They differ in how they map its grant and denial callbacks onto the caller's callback, and the
 * FragmentActivity overloads post their results with runOnUiThread. checkSelfPermission and
 * checkSelfPermissionByStatus only read the current grant state through ContextCompat and
 * ActivityCompat, without prompting the user. The remaining methods open system settings screens
 * for app permissions and battery optimisation.
 */
package com.quasaria.lib.com.permissions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import androidx.core.app.ActivityCompat;

import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.log.Logger;

import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Static permission helpers built on XXPermissions. The only mutable state is the static
 * permissionsGrantedCount, which every request made through this class shares.
 */
public class PermissionsTools {

    /**
     * Storage plus INTERNET; requestPermissionsMain requests this set.
     */
    public static final String[] PERMISSIONS_MIAN = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };


    public static final String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};


    /**
     * PERMISSIONS_LBS repeats these two Bluetooth entries ahead of the two location permissions in
     * LBS.
     */
    private static final String[] PERMISSIONS_DEVICE_SCAN_BLE = {Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH};


    public static final String[] PERMISSIONS_NOTIFY_CALL_01 = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS

    };
    /**
     * Same as PERMISSIONS_NOTIFY_CALL_01 with ANSWER_PHONE_CALLS added in front.
     */
    public static final String[] PERMISSIONS_NOTIFY_CALL_02 = {
            Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS
    };


    public static final String[] LBS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    public static final String[] PERMISSIONS_LBS = {
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,

    };


    /**
     * A single permission string rather than an array; PERMISSIONS_LBS_BACKGROUND holds the same
     * permission as a one-element array.
     */
    public static String  BACK_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION;

    public static String[] MAP_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };
    /**
     * MAP_PERMISSIONS without the two storage permissions.
     */
    public static String[] MAP_PERMISSIONS_02 = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };
    /**
     * MAP_PERMISSIONS_02 without background location, leaving only the coarse and fine location
     * pair.
     */
    public static String[] MAP_PERMISSIONS_03 = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static String[] MINE_PERMISSIONS_USER_INFO = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * MINE_PERMISSIONS_USER_INFO without CAMERA.
     */
    public static String[] MINE_PERMISSIONS_USER_INFO2 = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    public static String[] ADD_DEVICE_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ANSWER_PHONE_CALLS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG
    };

    public static String[] ADD_DEVICE_SCAN_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * The boolean requestPermissions overload resets this to 0 at the start of each call and adds
     * one per grant callback. It only feeds log output, and because it is static, overlapping
     * requests share and reset the same counter.
     */
    private static int permissionsGrantedCount = 0;


    /**
     * Status codes returned by checkSelfPermissionByStatus and delivered through
     * ChoosePermissionsCallBack.
     */
    public static final int ALLOW = 1;
    public static final int REFUSE = 0;//拒绝
    public static final int REFUSE_NEVER = 2;//拒绝不再询问

    /**
     * Does nothing when context is null. callBack only hears about grants, and its value is the
     * all flag, so it is false when just some permissions were granted. A denial never reaches
     * callBack; a permanent denial opens the XXPermissions settings page for the denied
     * permissions instead.
     */
    public static void checkPermission(Context context, String[] permissions, RequestCallBack<Boolean> callBack) {
        if (context == null) {
            return;
        }
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Logger.i("权限---同意了--" + all);
                        callBack.onResponse(all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Logger.i("权限---拒绝了--never");
                        if (never) {
                            XXPermissions.gotoPermissionSettings(context, permissions);
                        }
                    }

                });
    }


    /**
     * Reduces the outcome to true on a grant callback and false on a denial callback, so a partial
     * grant still reports true. Unlike checkPermission, context is passed on without a null check.
     */
    public static void checkPermissions(Context context, String[] permissions, ComBaseCallBack<Boolean> callBack) {
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Logger.i("权限---拒绝了---> ", never);
                        callBack.onResult(false);

                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Logger.i("权限---同意了---> ", permissions);
                        callBack.onResult(true);
                    }
                });


    }

    /**
     * Returns true when the permission is currently denied, so true means the app still lacks it.
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Returns true as soon as any single permission is denied; an empty array returns false.
     */
    public static boolean checkSelfPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * shouldShowRequestPermissionRationale is false both after a "don't ask again" denial and
     * before the permission has ever been requested, so a never-requested permission also yields
     * REFUSE_NEVER.
     */
    public static int checkSelfPermissionByStatus(Activity activity, String permission) {
        int result = ContextCompat.checkSelfPermission(activity, permission);
        if (result != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return REFUSE;
            } else {
                return REFUSE_NEVER;
            }
        } else {
            return ALLOW;
        }
    }

    /**
     * A null or empty array gives ALLOW, since the count of 0 equals the length of 0. Otherwise
     * the status of the first permission that is not granted is returned. For example, {CAMERA
     * granted, READ_CONTACTS never requested} returns REFUSE_NEVER from the second entry.
     */
    public static int checkSelfPermissionByStatus(Activity activity, String[] permissions) {
        if (permissions == null) {
            return ALLOW;
        }
        int allowCount = 0;
        for (String s : permissions) {
            int result = checkSelfPermissionByStatus(activity, s);
            if (result != ALLOW) {
                return result;
            } else {
                allowCount++;
            }
        }
        if (allowCount == permissions.length) {
            return ALLOW;
        } else {
            return REFUSE;
        }
    }


    public static void requestPermissionsCamera(FragmentActivity activity, PermissionsToolsCallBack callBack) {
        requestPermissions(activity, PERMISSIONS_CAMERA, callBack);
    }

    public static void requestPermissionsMain(FragmentActivity activity, PermissionsToolsCallBack callBack) {
        requestPermissions(activity, PERMISSIONS_MIAN, callBack);
    }


    /**
     * A null activity reports false at once. A grant callback reports its all flag, so a partial
     * grant yields false. A denial reports false only when never is true, so a plain refusal
     * leaves callBack silent. Results are posted through runOnUiThread, so callBack runs on the
     * main thread.
     */
    @SuppressLint("CheckResult")
    public static void requestPermissions(FragmentActivity activity, String[] Permissions, PermissionsToolsCallBack callBack) {
        if (activity == null) {
            if (callBack != null) {
                callBack.requestResult(false);
            }
            return;
        }
        // Must happen before the request starts, so the count logged in onGranted reflects only
        // this request.
        permissionsGrantedCount = 0;
        XXPermissions.with(activity)
                .permission(Permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        permissionsGrantedCount ++;
                        Logger.i("权限 权限已同意.");
                        Logger.i("权限 permissionsGrantedCount."+permissionsGrantedCount);
                        Logger.i("权限 Permissions.length."+Permissions.length);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.requestResult(all);
                                    }
                                }
                            });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Log.i("权限", "checkLocationPermission---onDenied----$permissions");
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.requestResult(false);
                                    }
                                }
                            });
                        }
                        // The interface's default onDenied still runs after this class's own
                        // handling.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }


    /**
     * A null activity reports REFUSE. ALLOW is posted only when every requested permission is
     * granted, so a partial grant reports nothing. A plain denial
     * reports nothing either, and REFUSE_NEVER is posted only on a permanent denial.
     */
    @SuppressLint("CheckResult")
    public static void requestPermissions(FragmentActivity activity, String[] Permissions, ChoosePermissionsCallBack callBack) {
        if (activity == null) {
            if (callBack != null) {
                callBack.requestResult(REFUSE);
            }
            return;
        }

        XXPermissions.with(activity)
                .permission(Permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Logger.i("权限 权限已同意.");
                     // The grant callback fires once per request; "all" tells whether every
                     // requested permission was granted.
                     if (all){
                         Logger.i("已经全部授权....");
                         activity.runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 if (callBack != null) {
                                     callBack.requestResult(ALLOW);
                                 }
                             }
                         });
                     }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            Log.i("权限", "checkLocationPermission---onDenied----$permissions");
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.requestResult(REFUSE_NEVER);
                                    }
                                }
                            });
                        }
                        // The interface's default onDenied still runs after this class's own
                        // handling.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }


    /**
     * Hands the permission list to XXPermissions, which opens the matching app permission
     * settings.
     */
    public static void gotoAppSet(Context context, String[] permissions) {
        XXPermissions.gotoAppPermissionSettings(context, permissions);
    }

    /**
     * Opens this app's system details screen, using a URI built from the "package" scheme and the
     * activity's package name.
     */
    public static void getAppDetailSettingIntent(Activity activity) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(localIntent);
    }


    /**
     * Receives the boolean outcome from the boolean requestPermissions overload and its two
     * wrappers.
     */
    public interface PermissionsToolsCallBack {
        void requestResult(boolean result);

    }

    /**
     * Receives one of ALLOW, REFUSE or REFUSE_NEVER from the int requestPermissions overload.
     */
    public interface ChoosePermissionsCallBack {
        /**
         * 1 全部 同意
         * 0 拒绝
         * 2 拒绝不再询问
         *
         * @param result
         */
        void requestResult(int result);

    }


    /**
     * Returns false for a null context or when the PowerManager service is unavailable. Otherwise
     * it returns the system's answer for this app's package name.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (context == null) {
            return false;
        }
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        Logger.i("isIgnoringBatteryOptimizations:" + isIgnoring);
        return isIgnoring;
    }


    /**
     * Opens the system dialog asking to exempt this package from battery optimisation, and does
     * nothing for a null context. Any exception from starting the intent, such as no activity
     * handling the action, is printed and swallowed, so callers get no failure signal.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)

    public static void requestIgnoreBatteryOptimizations(Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String[] PERMISSIONS_LBS_BACKGROUND = {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    };


}
