package com.alibaba.aliagentsdk.callback;

/** Outcome of the link set-up that initBtMsg starts: the device's info arrived, or it never did. */
public interface OnBtInitStateListener {
    void onSuccess();

    void onFail();
}
