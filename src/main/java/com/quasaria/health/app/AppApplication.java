package com.quasaria.health.app;

import android.app.Application;

import com.quasaria.health.share.ShareTools;
import com.quasaria.lib.com.pritezo.FcSDKHolder;
import com.quasaria.lib.com.tools.CommonUtil;
import com.quasaria.lib.com.tools.SPUtil;

/**
 * The app's Application: keeps the instance that screens read before any activity exists, hands the context to
 * the library (every watch driver reads its preferences through CommonUtil.getApplication()), and once the user
 * has agreed to the privacy terms (PrivacyActivity) starts the share SDK and the watch SDK on every launch.
 */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        CommonUtil.setContext(this);
        if (Boolean.TRUE.equals(SPUtil.getValue(this, "agree_privacy", Boolean.class))) {
            ShareTools.initUmeng(this, null);
            FcSDKHolder.getInstance(this);
        }
    }
}
