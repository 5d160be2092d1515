package com.quasaria.lib.com.pritezo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.FutureTask;

import app.sdk.SdkFacade;

/**
 * The one watch SDK of the process, built by fitCloudSDKInit on first use (after the privacy
 * consent, or when the watch manager needs it), always on the main thread.
 */
public class FcSDKHolder {

    private static volatile SdkFacade instance;

    public static SdkFacade getInstance(Context context) {
        if (instance == null && Looper.myLooper() != Looper.getMainLooper()) {
            // fitCloudSDKInit is @MainThread (the consent callback comes on a worker): built there, awaited here
            FutureTask<SdkFacade> build = new FutureTask<>(() -> getInstance(context));
            new Handler(Looper.getMainLooper()).post(build);
            try {
                return build.get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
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
