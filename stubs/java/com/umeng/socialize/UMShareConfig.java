/* Stand-in for the Umeng share/sign-in SDK, which no registry serves: only the members the app calls. A sign-in completes, through the platform's app when it is on the phone, with the account kept for that platform; a share is reported cancelled. */
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
