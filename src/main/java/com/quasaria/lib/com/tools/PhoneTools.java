/*
 * Stateless Android helpers for screen size, dp/px conversion, opening the dialer and checking the
 * network. Screen sizes come from the default display's DisplayMetrics, and unit conversion uses
 * the resources' density factor. The network checks read the active NetworkInfo through the
 * application context's ConnectivityManager and return false whenever that manager or the network
 * info is missing or unavailable.
 */
package com.quasaria.lib.com.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.quasaria.lib.com.log.Logger;

public class PhoneTools {

    /**
     * 获取屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {

        int widthPixels = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills the freshly made DisplayMetrics in place; the width is read from it
        // afterward.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        widthPixels = displayMetrics.widthPixels;
        Logger.i("手机屏幕宽--> " + widthPixels);
        return widthPixels;
    }

    /**
     * 获取屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {

        int heightPixels = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Same metrics lookup as getScreenWidth; only heightPixels is read.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        heightPixels = displayMetrics.heightPixels;
        Logger.i("手机屏幕高--> " + heightPixels);
        return heightPixels;
    }


    public static void getAndroiodScreenProperty(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);

    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 16dp at density 3.0 gives 48.5, which becomes 48.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dp2px, rounded the same way. For example, 100px at density 2.75 gives 36.36 +
        // 0.5, which becomes 36. A density of 0 would make this divide by zero in float math.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 用intent启动拨打电话
     */
    public static void goToCallView(Activity activity, String telecode) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call. The number is joined to "tel:" as given, with no encoding.
        Intent intent = new Intent(
                "android.intent.action.DIAL", Uri
                .parse("tel:" + telecode));
        //以防出现异常：android.util.AndroidRuntimeException: Calling startActivity() from outside of an Activity context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * 判断当前网络连接状态是否可用
     *
     * @param context 上下文
     * @return 网络可用状态
     */
    public static boolean isConnectIsNomarl(Context context) {
        // The application context is used so that the result does not depend on which component's
        // context was passed in.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Any active network that reports itself available counts, whatever its type.
            if (networkInfo != null && networkInfo.isAvailable()) {
                String name = networkInfo.getTypeName();
                Logger.i("当前网络名称---> " + name);
                return true;
            } else {
                Logger.e("【提示】没有可用网络----");
            }
        }

        return false;
    }

    /**
     * 判断wifi网络是否可用
     *
     * @param context 上下文
     * @return wifi网络状态
     */
    public static boolean isWifiNet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // Same availability check as isConnectIsNomarl; after it passes, only the type decides
            // the result.
            if (networkInfo != null && networkInfo.isAvailable()) {

                String typeName = networkInfo.getTypeName();
                Logger.i("当前网络名称---> " + typeName);

                int type = networkInfo.getType();

                // Only the active network is checked, so if Wi-Fi is connected but a different
                // network is active, this returns false.
                if (type == ConnectivityManager.TYPE_WIFI) {

                    return true;

                }


            }


        }

        return false;
    }


}
