/* Stand-in for the Umeng share/sign-in SDK, which no registry serves: only the members the app calls. No platform app is reachable, so sign-in and sharing report "not installed" or cancel. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
