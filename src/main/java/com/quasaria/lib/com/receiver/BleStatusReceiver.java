/*
 * Listens for Bluetooth adapter state broadcasts and posts a BlueChanageEvent on the default
 * EventBus only for the settled states: false for off and true for on. The two transitional states
 * are only logged, so subscribers never see intermediate changes.
 */
package com.quasaria.lib.com.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quasaria.lib.com.log.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 手机蓝牙开关状态广播接收器，蓝牙开启或关闭时发送 BlueChanageEvent
 */
public class BleStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action are ignored before the action comparison.
        if (action == null) {
            return;
        }
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing state extra falls back to ERROR, which matches no case, so nothing is
            // posted.
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR)) {
                case BluetoothAdapter.STATE_OFF:
                    Logger.e("【提示】STATE_OFF 手机蓝牙关闭");
                    EventBus.getDefault().post(new BlueChanageEvent(false));
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    Logger.e("【提示】STATE_TURNING_ON 手机蓝牙正在开启");
                    break;
                case BluetoothAdapter.STATE_ON:
                    Logger.e("【提示】STATE_ON 手机蓝牙开启");
                    EventBus.getDefault().post(new BlueChanageEvent(true));
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    Logger.e("【提示】STATE_TURNING_OFF 手机蓝牙正在关闭");

                    break;
            }
        }
    }
}
