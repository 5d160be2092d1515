/*
 * Sends incoming phone calls to the paired watch as call reminders, and clears the reminder when
 * the call is answered or ends. For call-state broadcasts, onReceive looks up the caller's name
 * through getContentUserName. That method scans the phone contacts and matches numbers either
 * exactly or with a leading prefix that isCorrectCountryCode accepts. The static phoneState links
 * the ringing broadcast to the later answered or hung-up broadcast, so each ring sends one
 * reminder and endCall only follows a reminder that was sent.
 */
package com.quasaria.health.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.quasaria.lib.com.bean.CallRemindBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ThreadTools;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.watchs.WatchManagement;

/**
 * 手机来电/去电 监听
 */
public class PhoneBroadCastReceiver extends BroadcastReceiver {
    /**
     * Set to true on every broadcast and reset by a delayed task that onReceive schedules. It is
     * static and public, so every receiver instance shares it and other classes can read it.
     */
    public static boolean isCalling = false;
    /**
     * 0 means no reminder is pending and 1 means a reminder was sent for the current ring. It is
     * static so the value carries over between broadcasts.
     */
    private static int phoneState = 0;
    private String TAG = PhoneBroadCastReceiver.class.getSimpleName();
    /**
     * Numeric prefixes that isCorrectCountryCode accepts. Only membership matters, so repeated
     * entries and their order have no effect.
     */
    private int[] countryCode = new int[]{86, 93, 355, 213, 376, 244, 1264, 1268, 54, 374, 297, 247, 61, 43, 994,
            1242, 973, 880, 1246, 375, 32, 501, 229, 1441, 975, 591, 267, 55, 673, 359, 226, 257, 237, 1, 34, 238,
            235, 236, 56, 1345, 619164, 619162, 57, 1767, 269, 242, 682, 506, 385, 53, 357, 420, 45, 246, 298, 299, 253,
            1809, 593, 2, 503, 240, 372, 251, 291, 500, 679, 358, 33, 594, 241, 220, 995, 49, 233, 350, 30, 1473, 1671,
            502, 245, 590, 224, 592, 509, 504, 36, 354, 353, 91, 62, 98, 964, 972, 39, 225, 1876, 81, 962, 855, 7, 254,
            996, 686, 850, 965, 856, 371, 961, 266, 231, 218, 4175, 370, 352, 261, 265, 60, 960, 223, 356, 1670, 692,
            596, 230, 269, 222, 691, 52, 1808, 373, 377, 212, 258, 95, 389, 976, 264, 674, 977, 31, 64, 505, 227, 234,
            683, 672, 47, 968, 92, 680, 507, 595, 51, 63, 48, 351, 35196, 35191, 1787, 974, 262, 40, 7, 250, 684, 685,
            378, 966, 221, 248, 232, 65, 421, 386, 677, 27, 252, 82, 34, 94, 290, 1758, 1784, 249, 597, 268, 46, 41,
            963, 7, 255, 66, 228, 690, 676, 216, 90, 993, 688, 256, 44, 380, 598, 1, 1808, 907, 998, 678, 3906698, 58,
            84, 1284, 1340, 1808, 967, 381, 243, 260, 263, 259, 969, 689, 675, 1681, 852, 853, 239, 306, 971, 689, 967,
            387, 1649, 1868, 508, 64672, 599, 687, 886, 1664, 1869};

    /**
     * Returns true when the prefix, after one optional leading "+" is removed, parses to an int
     * that appears in countryCode. A lone "+" is accepted. Empty, non-numeric or int-overflowing
     * input makes parseInt throw; the exception is logged and the method returns false.
     */
    private boolean isCorrectCountryCode(String code) {
        try {
            if (code.startsWith("+")) {
                if (code.length() == 1) {
                    return true;
                }
                code = code.substring(1);
            }
            int numCode = Integer.parseInt(code);
            for (int i = 0; i < countryCode.length; i++) {
                if (numCode == countryCode[i]) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, e.toString());
        }
        return false;
    }
    /**
     * 查询联系人
     */
    public String getContentUserName(String phoneNo) {
        // Returns the display name of the first matching contact in cursor order, or phoneNo
        // itself when nothing matches or the query fails. The context field must already have been
        // set by onReceive.
        ContentResolver resolver = context.getContentResolver();
        String name = phoneNo;
        Cursor phoneCursor = null;
        try {
            // There is no selection, so every phone row is read and compared in Java. Column 0 is
            // the display name and column 1 is the number, matching pos1 and pos2.
            phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    int pos1 = 0;
                    int pos2 = 1;
                    String username = phoneCursor.getString(pos1);
                    String phoneNumber = phoneCursor.getString(pos2);
                    if (phoneNumber == null) {
                        continue;
                    }
                    // Only the stored number is reduced to digits; phoneNo is compared as
                    // received, so a leading "+" can remain on the incoming side only.
                    phoneNumber = phoneNumber.replaceAll("[\\D]", "");
                    //注意传递的手机号码不可以包含-,空格等其他特殊字符，否则会出错
                    if (!WatchUtils.isEmpty(phoneNumber)) {
                        //对比号码
                        if (phoneNumber.equals(phoneNo)) {
                            phoneCursor.close();
                            return username;
                        } else if (phoneNumber.endsWith(phoneNo)) {//截取出前面国际号码部分进行比较
                            // The stored number is longer than the incoming one and ends with it,
                            // so the part in front must be an accepted prefix. Example: stored
                            // 445551234 and incoming 5551234 leave "44", which is in the list, so
                            // the contact's name is used.
                            int tempPos = phoneNumber.length() - phoneNo.length();
                            String code = phoneNumber.substring(0, tempPos);
                            if (isCorrectCountryCode(code)) {
                                name = username;
                                Logger.d(TAG, "right! " + name);
                                phoneCursor.close();
                                break;
                            }
                        } else if (phoneNo.endsWith(phoneNumber)) {//截取出前面国际号码部分进行比较
                            // The reverse case, where the incoming number carries the prefix.
                            // Example: incoming "+445551234" and stored 5551234 leave "+44"; the
                            // "+" is stripped and 44 matches.
                            int tempPos = phoneNo.length() - phoneNumber.length();
                            String code = phoneNo.substring(0, tempPos);
                            if (isCorrectCountryCode(code)) {
                                name = username;
                                phoneCursor.close();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, e.toString());
        } finally {
            // Closing runs on every path, and any exception it throws is only logged.
            try {
                phoneCursor.close();
            } catch (Exception e) {
                Logger.d(TAG, e.toString());
            }
        }
        return name;
    }

    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        String action = intent.getAction();
        // Each broadcast schedules its own reset, so the flag stays true until the first pending
        // reset fires.
        isCalling = true;
        Logger.i(TAG, isCalling + " ----电话广播------> " + action);
        ThreadTools.runTaskDelayed(5, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                isCalling = false;
            }
        });
        // Outgoing calls are only logged; nothing is sent to the watch.
        if (action.equals("android.intent.action.NEW_OUTGOING_CALL")) {
            String outPhoneNumber = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
            Logger.i(TAG, "PhoneStateReceiver EXTRA_PHONE_NUMBER: " + outPhoneNumber);
        } else {
            String state = intent.getStringExtra("state");
            String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            Logger.i(TAG, state + "---phoneNumber--- " + phoneNumber);
            // A ring with a number sends exactly one reminder: phoneState moves from 0 to 1, so
            // repeated ringing broadcasts for the same call are ignored. When no contact matched,
            // the username in the reminder is the raw number.
            if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {//响铃
                // A ring with no number leaves phoneState at 0, so no endCall follows it either.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    String contentUserName = getContentUserName(phoneNumber);
                    if (phoneState == 0) {
                        phoneState = 1;
                        CallRemindBean remindBean = new CallRemindBean();
                        remindBean.isSendCall = true;
                        remindBean.isVibration = true;
                        remindBean.vibrationCount = 10;
                        remindBean.username = contentUserName;
                        remindBean.phoneNumber = phoneNumber;
                        WatchManagement.getInstance().callRemind(remindBean);
                    }
                }
            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {//交談
                Logger.i(TAG, "接听：" + phoneState);
                // Answering ends the watch alert only if a reminder was sent. Resetting to 0 lets
                // the next ring send a reminder again.
                if (phoneState == 1) {
                    phoneState = 0;
                    WatchManagement.getInstance().endCall();
                }
            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {//掛斷
                Logger.i(TAG, "挂断：" + phoneState);
                // A hang-up or missed call is handled the same way. After an answered call
                // phoneState is already 0, so endCall is not sent a second time.
                if (phoneState == 1) {
                    phoneState = 0;
                    WatchManagement.getInstance().endCall();
                }
            }
        }
    }
}
