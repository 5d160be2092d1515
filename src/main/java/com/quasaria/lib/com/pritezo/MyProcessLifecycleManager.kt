/*
 * Counts started activities so that AppForegroundState's setForeground is called only when the
 * count crosses zero. The app is foreground while any activity is between onActivityStarted and
 * onActivityStopped. The other callbacks do nothing.
 */
package com.quasaria.lib.com.pritezo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.system.AppForegroundState

internal class MyProcessLifecycleManager : AppForegroundState(),
    Application.ActivityLifecycleCallbacks {
    private var startCount = 0
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment compares the old count: going from 0 to 1 sets foreground, while going
        // from 1 to 2 does nothing.
        if (startCount++ == 0) {
            setForeground(true)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Pre-decrement compares the new count, so only the stop that brings it from 1 to 0 clears
        // foreground.
        if (--startCount == 0) {
            setForeground(false)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
