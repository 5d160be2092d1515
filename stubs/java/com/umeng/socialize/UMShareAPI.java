/* Stand-in for the Umeng share/sign-in SDK, which no registry serves: only the members the app calls. A sign-in completes, through the platform's app when it is on the phone, with the account kept for that platform; a share is reported cancelled. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /** Whether the platform's app is on the phone: it is looked up by package name. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "com.tencent.mobileqq" : "com.tencent.mm";
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The account of each platform signed in to on this phone: an id made once, and a name. */
    private final Map<SHARE_MEDIA, Map<String, String>> accounts = new EnumMap<>(SHARE_MEDIA.class);

    /** Signs in through the platform's app: with it on the phone, its account comes back as the user info (action 2, the profile); without it the sign-in fails. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (!isInstall(activity, platform)) {
            listener.onError(platform, 2, new IllegalStateException(platform.getName() + " is not installed"));
            return;
        }
        Map<String, String> account = accounts.get(platform);
        if (account == null) {
            account = new HashMap<>();
            account.put("openid", UUID.randomUUID().toString().replace("-", ""));
            account.put("name", platform.getName() + " user");
            accounts.put(platform, account);
        }
        listener.onComplete(platform, 2, new HashMap<>(account));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
