// Stand-in for the motion-game cloud SDK's HTTP helper (com.tenmeter.smlibrary, not served): the
// game cloud can't be reached from here, so every request reports that it is offline.
package com.tenmeter.smlibrary.utils;

public class HttpClientUtils {
    public interface OnRequestCallBack {
        void onSuccess(String json);

        void onError(String errorMsg);
    }

    public static void post(String url, String body, OnRequestCallBack callBack) {
        callBack.onError("game cloud offline: " + url);
    }
}
