/*
 * Helpers for notifications and for starting the update download. gotoNotifyService checks the
 * update result, resets the install prompt with AppUpDateTools.init and starts UpdateService with
 * the download URL as an extra. Its boolean tells callers whether the download was started.
 * areNotificationsEnabled asks NotificationManagerCompat, the two private isEnable methods probe
 * the same setting by reflection, and setNotification opens the system details screen for this
 * package.
 */
package com.quasaria.health.user.update;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.quasaria.health.user.bean.UpdateCheckBean;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtils;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 *  通知工具类
 */
public class NotifycationTools {


    public static boolean areNotificationsEnabled(Context context){
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /***
     * 启动后台服务下载新版本
     *
     * */
    public static boolean gotoNotifyService(Activity activity, UpdateCheckBean checkBean){
        //直接启动后台服务 更新app
        if(checkBean != null && StringUtil.isNotNullStr(checkBean.downloadUrl)) {
            // Clearing the stored prompt first lets this download's completion open a new install
            // dialog even if an earlier one was kept.
            AppUpDateTools.init();
            String downloadUrl = checkBean.downloadUrl;
            Intent intent = new Intent(activity, UpdateService.class);
            intent.putExtra(UpdateService.KEY_APK_DOWN_LOAD_URL, downloadUrl);
            activity.startService(intent);
            ToastUtils.show(activity, "正在下载新版本，请稍后...");
            return true;
        }else{
            // A null bean or empty URL starts nothing; UpdateDialog depends on this false to stay
            // open.
            return false;
        }
    }

    /**
     * Android 4.4以上的 判断方法
     * @param context
     * @return
     */
    @RequiresApi(api = 19)
    private static boolean isEnableV19(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            // Looks up checkOpNoThrow and the OP_POST_NOTIFICATION constant by name, then compares
            // the check for this uid and package with MODE_ALLOWED.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored and only the constant's
            // int op code is read.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            // Any lookup or invocation failure is reported as notifications disabled.
            return false;
        }
    }


    /**
     * Android O 以上的 判断方法
     *
     * @param context
     * @return
     */
    private static boolean isEnableV26(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Reaches the manager's internal service object through getService, then asks it for
            // this package and uid.
            Method sService = mNotificationManager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object iNotificationManager = sService.invoke(mNotificationManager);
            Method areNotificationsEnabledForPackage = iNotificationManager.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areNotificationsEnabledForPackage.setAccessible(true);
            return (boolean) areNotificationsEnabledForPackage.invoke(iNotificationManager, pkg, uid);
        } catch (Exception e) {
            // Unlike the V19 check, a reflection failure here is reported as enabled.
            return true;
        }
    }


    /**
     * 进入推送通知设置页面
     *
     * @param context
     */
    public static void setNotification(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // The context may not be an activity, so starting the settings screen needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
