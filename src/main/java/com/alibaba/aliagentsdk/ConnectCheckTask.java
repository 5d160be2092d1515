/*
 * A Runnable that initBtMsg posts after a delay; it sends a fixed type-79 command only while the
 * receiver is uninitialized.
 */
package com.alibaba.aliagentsdk;

import ble.BleMsgManager;
import ble.BtMsgReceiver;

import utils.ByteUtil;

public final class ConnectCheckTask implements Runnable {
    
    @Override
    public final void run() {
        if (!BtMsgReceiver.getInstance().initialized) {
            BleMsgManager.getInstance().sendData(79, ByteUtil.hexToBytes("F10000"));
        }
    }
}
