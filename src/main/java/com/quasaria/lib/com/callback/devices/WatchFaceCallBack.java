/*
 * Reports progress and a status code to a listener, both as ints.
 */
package com.quasaria.lib.com.callback.devices;

public interface WatchFaceCallBack {
    void onProgress(int pre);

    void  onStatus(int status);
}
