package com.quasaria.health.app;

import android.app.Application;

/**
 * The app's Application: keeps the instance that screens read before any activity exists.
 */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
    }
}
