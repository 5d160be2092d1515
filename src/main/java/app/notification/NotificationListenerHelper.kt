/*
 * Reports whether this app may act as a notification listener and whether that listener is running
 * with bound clients, and offers three recovery actions: asking the system to rebind, opening the
 * system's listener-access screen, or turning the component off and on. No state is kept between
 * calls; each method works only from the given context and, where needed, the listener class.
 */
package app.notification

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.service.notification.NotificationListenerService
import androidx.core.app.NotificationManagerCompat
import logging.AppLogger

object NotificationListenerHelper {
    ////////////////////////////////////////////////////////////////////////////////
    // Permission helpers
    ////////////////////////////////////////////////////////////////////////////////
    fun isPackageAllowed(context: Context, packageName: String? = null): Boolean {
        // When packageName is null the caller's own package is checked; the result is simply
        // whether that package is in the set the user has granted listener access.
        return (packageName ?: context.packageName) in NotificationManagerCompat.getEnabledListenerPackages(context)
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Checks the running services for this package's listener with bound clients
    ////////////////////////////////////////////////////////////////////////////////
    fun isListenerRunning(context: Context, clazz: Class<out NotificationListenerService>): Boolean {
        val pkgName = context.packageName
        val serviceName = clazz.name
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE asks for every running service the system will report, so the loop
        // below cannot miss the listener because of a size limit.
        val runningServices = activityManager.getRunningServices(Integer.MAX_VALUE)

        try {
            for (i in runningServices.indices) {
                val runningService = runningServices.get(i)
                // Both the class name and the process name must match; a listener running in a
                // process not named exactly after the package is not found.
                if (runningService.service.getClassName() == serviceName && runningService.process == pkgName) {
                    // The first match decides the result: a running but unbound listener
                    // (clientCount 0) yields false rather than continuing the search.
                    return runningService.clientCount != 0
                }
            }
        } catch (e: Exception) {
            AppLogger.w(e)
        }

        // Reached when no entry matched or the scan threw.
        return false
    }

    fun requestRebind(context: Context, clazz: Class<out NotificationListenerService>) {
        // This only asks the system to rebind; any binding happens later.
        NotificationListenerService.requestRebind(ComponentName(context, clazz))
    }

    fun openListenerSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            // Any failure to start the settings screen is logged and swallowed, so callers get no
            // signal that nothing opened.
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.w(e)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Disables and re-enables the listener component without killing the app
    ////////////////////////////////////////////////////////////////////////////////
    fun resetListenerComponent(context: Context, clazz: Class<out NotificationListenerService>) {
        val pm: PackageManager = context.getPackageManager()

        // The order matters: disabling first and enabling last leaves the component enabled while
        // the system drops and re-creates its binding; DONT_KILL_APP keeps the process alive
        // through both changes.
        pm.setComponentEnabledSetting(
            ComponentName(context, clazz),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(context, clazz),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
