/* Stand-in for the Umeng share/sign-in SDK, which no registry serves: only the members the app calls. No platform app is reachable, so sign-in and sharing report "not installed" or cancel. */
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
