package com.alibaba.aliagentsdk.callback;

/** Result of one agent send to the device; the SDK does not report it. */
public interface ISend2BtCallback {
}
