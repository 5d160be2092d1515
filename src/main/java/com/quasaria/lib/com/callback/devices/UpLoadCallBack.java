/*
 * Receives upload progress as an int, an init-finished signal and a failure message.
 */
package com.quasaria.lib.com.callback.devices;

public interface UpLoadCallBack {
    void onProgress(int pre);

    void initFinish();

    void failAction(String errorMsg);
}
