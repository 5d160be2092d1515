package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;

/** The Bluetooth transport handed to the agent: data to the device, and a callback for the device's data. */
public interface IAliBt {
    void sendData(byte[] data, ISend2BtCallback callback);

    void setBtDataUploadCallback(IBtDataUploadCallback callback);
}
