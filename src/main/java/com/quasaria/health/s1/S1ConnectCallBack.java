/*
 * Reacts to connection state codes from the watch SDK. On a disconnect it either retries through
 * S1WatchManagement or reports failure. On a successful connection it marks the device bound,
 * resets the retry count and starts device initialisation. The retry counter is static, so every
 * instance shares it, and it is reset only when some connection succeeds.
 */
package com.quasaria.health.s1;

import android.content.Context;

import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.StringUtil;
import com.yc.utesdk.listener.BleConnectStateListener;

public class S1ConnectCallBack implements BleConnectStateListener {
    private Context context;
    public static final int CONNECT_MAX_COUNT = 10; //最大重连次数
    public static int connectCount = 0; //重连次数
    /**
     * Lock around the check-and-increment of the shared connectCount in reConnectAction.
     */
    private static final Object object = new Object();

    public String deviceAddress; //蓝牙Mac地址
    /**
     * Handed to deviceInit when a connection succeeds, so it must be set before the connection
     * completes.
     */
    public boolean isBind = false;

    public S1ConnectCallBack(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onConnecteStateChange(int pair) {
        switch (pair) {
            case 0: //0:设备主动断开连接。
                Logger.e("S1--------设备主动断开连接----> " + connectCount);
                // Pending connect work is cancelled first so it cannot run alongside the retry or
                // the failure report below.
                S1WatchManagement.getInstance(context).removeConnectRunnable();
                if (DeviceCache.getIsBind(context) && !StringUtil.isNullStr(deviceAddress)) {
                    reConnectAction();
                } else {
                    Logger.e("S1---【提示】设备已经解绑或mac为空---");
                    // The failure is sent only if it is not already reported, which keeps repeated
                    // disconnects from broadcasting it again.
                    if (!DeviceAction.isConnectFail()) {
                        DeviceAction.sendConnectFail();
                    }
                }
                break;
            case 1: //1:设备连接中。
                Logger.i("S1---【提示】设备连接中--->" + connectCount);
                break;
            case 2: //2:设备已经连接。
                Logger.e("S1---【提示】设备连接成功===========>" + connectCount);
                S1WatchManagement.getInstance(context).removeConnectRunnable();
                DeviceCache.setIsBind(context, true);
                connectCount = 0;
                S1WatchManagement.getInstance(context).deviceInit(isBind);
                break;
        }
    }

    /**
     * 重新连接
     */
    public void reConnectAction() {
        synchronized (object) {
            // With a limit of 10, the tenth retry raises the counter to 10, and the next
            // disconnect reports failure instead of retrying.
            if (connectCount >= CONNECT_MAX_COUNT) {
                Logger.e("S1---【提示】设备已重连---" + CONNECT_MAX_COUNT + "---次，不再重连！");
                S1WatchManagement.getInstance(context).removeConnectRunnable();
                DeviceAction.sendConnectFail();
            } else {
                DeviceAction.sendConnectIng();
                connectCount++;
                Logger.e("S1---【提示】主动重连--->" + connectCount);
                S1WatchManagement.getInstance(context).reConnect(deviceAddress);
            }
        }
    }
}
