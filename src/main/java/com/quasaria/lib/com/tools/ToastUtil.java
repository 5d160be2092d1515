/*
 * Wraps ToastUtils, dropping null or empty text before showing a short or long toast, and
 * forwarding resource ids unchecked.
 */
package com.quasaria.lib.com.tools;

import android.content.Context;

public class ToastUtil {

    /**
     * 短时间显示Toast
     *
     * @param strId 字符串的内容
     */
    public static void showShort(Context mContext, CharSequence strId) {
        if (strId != null && strId.length() != 0) {
            ToastUtils.show(mContext, strId.toString());
        }
    }

    /**
     * 短时间显示Toast
     *
     * @param resId 字符串资源id
     */
    public static void showShort(Context context, int resId) {
        // ToastUtils resolves the id through context.getString.
        ToastUtils.show(context, resId);
    }


    /**
     * 长时间显示Toast
     *
     * @param strId 字符串的内容
     */
    public static void showLong(Context mContext, CharSequence strId) {
        if (strId != null && strId.length() != 0) {
            ToastUtils.showLong(mContext, strId.toString());
        }
    }
}
