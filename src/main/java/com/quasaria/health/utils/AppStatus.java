package com.quasaria.health.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import com.quasaria.health.ui.service.MyNotificationService;

/**
 * State of the notification listener (MyNotificationService) that forwards notifications to the watch.
 */
public class AppStatus {

    /**
     * Whether the user has granted this app notification access.
     */
    public static boolean notificationListenerEnable(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Disables and re-enables the listener component, so the system binds it again.
     */
    public static void toggleNotificationListenerService(Context context) {
        if (context == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(context, MyNotificationService.class);
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
