package com.quasaria.lib.com.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;

import com.quasaria.lib.com.log.Logger;

public class PhoneUtil {

    /** An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /** Hangs up the ringing or current call (the watch's reject button). */
    @SuppressLint("MissingPermission")
    public static boolean endCall(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        try {
            TelecomManager manager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            return manager != null && manager.endCall();
        } catch (Exception e) {
            Logger.e("挂断电话失败---> " + e.getMessage());
            return false;
        }
    }
}
