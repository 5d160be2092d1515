package com.alibaba.aliagentsdk.callback;

/** Whether the agent's foreground service is up. */
public interface IFgsStateCheckCallback {
    void onFgsCheckSuccess();

    void onFgsCheckError(String errorMessage, int errorCode);
}
