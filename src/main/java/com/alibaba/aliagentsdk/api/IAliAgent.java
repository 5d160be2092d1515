package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

/** The voice agent: its link to the cloud and the Bluetooth transport it uses to reach the device. */
public interface IAliAgent {
    void checkFgsState(IFgsStateCheckCallback callback);

    void connectLp();

    void disconnectLp();

    void customBtImpl(IAliBt bt);
}
