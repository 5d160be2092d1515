package com.alibaba.aliagentsdk.callback;

/** Takes the bytes the device sent. */
public interface IBtReceiverCallback {
    void onReceicerData(byte[] data);
}
