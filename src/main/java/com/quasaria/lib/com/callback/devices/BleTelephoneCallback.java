/*
 * Callback that passes a call status to its listener as a single int.
 */
package com.quasaria.lib.com.callback.devices;

/**
 * 通话状态回调
 */
public interface BleTelephoneCallback {
    void bleTelephoneCallback(int status);
}
