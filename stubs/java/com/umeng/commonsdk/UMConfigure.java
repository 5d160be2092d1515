/* Stand-in for the Umeng share/sign-in SDK, which no registry serves: only the members the app calls. A sign-in completes, through the platform's app when it is on the phone, with the account kept for that platform; a share is reported cancelled. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
