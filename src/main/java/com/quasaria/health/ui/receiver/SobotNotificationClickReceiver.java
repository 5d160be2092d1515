/*
 * Handles notification-click broadcasts by reading the intent action and doing nothing else.
 */
package com.quasaria.health.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SobotNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context mContext, Intent intent) {
        intent.getAction();
    }
}
