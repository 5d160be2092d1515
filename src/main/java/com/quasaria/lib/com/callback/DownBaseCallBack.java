/*
 * Reports a download's failure message, integer progress and finishing path to a listener.
 */
package com.quasaria.lib.com.callback;

public interface DownBaseCallBack {
    void onDownException(String msg);

    void onDownProgress(int per);

    void onDownFinish(String path);
}
