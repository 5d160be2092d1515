package com.quasaria.lib.com.tools;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own (caches, the watch
 * managers); the Application, BaseActivity and BleService hand it in through setContext.
 */
public class CommonUtil {

    private static Context sContext;

    public static void setContext(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getApplication() {
        return sContext;
    }

    /**
     * The activity on top of ActivityTools' stack, or null when no screen is open.
     */
    public static Activity getAppActivity() {
        return ActivityTools.getInstance().getTopActivity();
    }
}
