package com.alibaba.aliagentsdk.callback;

/**
 * The app's Bluetooth link as the SDK sees it: the SDK hands over its receiver for incoming bytes
 * and gives the app the frames to write to the device.
 */
public interface BtMsgCallback {
    void setReceivedCallBack(IBtReceiverCallback callback);

    void toSend(byte[] bytes);
}
