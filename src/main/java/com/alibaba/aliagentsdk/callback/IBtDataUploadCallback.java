package com.alibaba.aliagentsdk.callback;

/** Takes the agent data the device sent (command 0x41), for the agent to upload. */
public interface IBtDataUploadCallback {
    void onDataUpload(byte[] data);
}
