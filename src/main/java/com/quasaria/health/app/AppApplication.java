package com.quasaria.health.app;

import android.app.Application;

import com.quasaria.lib.com.tools.CommonUtil;

/**
 * The app's Application: keeps the instance that screens read before any activity exists, hands the context to
 * the library (every watch driver reads its preferences through CommonUtil.getApplication()).
 */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        CommonUtil.setContext(this);
    }
}
