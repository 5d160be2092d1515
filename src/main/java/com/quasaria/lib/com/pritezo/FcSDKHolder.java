package com.quasaria.lib.com.pritezo;

import android.content.Context;

import app.sdk.SdkFacade;

/**
 * The one watch SDK of the process, built by fitCloudSDKInit on first use (after the privacy
 * consent, or when the watch manager needs it).
 */
public class FcSDKHolder {

    private static volatile SdkFacade instance;

    public static SdkFacade getInstance(Context context) {
        if (instance == null) {
            synchronized (FcSDKHolder.class) {
                if (instance == null) {
                    instance = FitCloudSDKInitKt.fitCloudSDKInit(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
