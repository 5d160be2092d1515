package com.alibaba.aliagentsdk.callback;

/** Progress of a file sent to the device in percent; a negative value is an error code. */
public interface IFileSendProgressCallback {
    void onProgress(int progress);
}
