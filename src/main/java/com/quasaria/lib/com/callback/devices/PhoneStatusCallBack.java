/*
 * Two no-argument callbacks: one to answer a call and one to end it.
 */
package com.quasaria.lib.com.callback.devices;

/**
 * 设备请求通话状态回调
 */
public interface PhoneStatusCallBack {
    void answerCallAction();

    void endCallAction();
}
