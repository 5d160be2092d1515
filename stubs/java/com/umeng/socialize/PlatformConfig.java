/* Stand-in for the Umeng share/sign-in SDK, which no registry serves: only the members the app calls. No platform app is reachable, so sign-in and sharing report "not installed" or cancel. */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
