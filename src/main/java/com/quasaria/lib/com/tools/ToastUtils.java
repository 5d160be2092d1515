/*
 * Shows toasts through one custom layout: each public overload resolves its text, switches to the
 * application context and hands off to showToast with a short or long duration. String overloads
 * return silently for null or empty text; resource-id overloads do not check the resolved string.
 */
package com.quasaria.lib.com.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quasaria.lib.com.R;

public class ToastUtils {

    private ToastUtils() {
        // Throws on any construction, reflective included, so the class is used only through its
        // static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 短时间显示Toast
     *
     * @param strId 字符串资源id
     */
    public static void show(Context context, int strId) {
        Context applicationContext = context.getApplicationContext();
        // The string is resolved with the caller's context, while the toast itself uses the
        // application context.
        showToast(applicationContext, context.getString(strId), Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示Toast
     *
     * @param content 显示内容
     */
    public static void show(Context context, String content) {
        if (content == null || content.length() == 0) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        showToast(applicationContext, content, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示Toast
     *
     * @param strId 字符串资源id
     */
    public static void showLong(Context context, int strId) {
        Context applicationContext = context.getApplicationContext();
        showToast(applicationContext, context.getString(strId), Toast.LENGTH_LONG);
    }

    /**
     * 长时间显示Toast
     *
     * @param content 显示内容
     */
    public static void showLong(Context context, String content) {
        if (content == null || content.length() == 0) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        showToast(applicationContext, content, Toast.LENGTH_LONG);
    }

    // 使用自定义布局显示Toast
    private static void showToast(Context context, String content, int duration) {
        // Inflates toast_view without a parent and fills toast_view_tv; makeText with empty text
        // only supplies the duration before setView replaces the content.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView textView = view.findViewById(R.id.toast_view_tv);
        textView.setText(content);

        Toast toast = Toast.makeText(context, "", duration);
        toast.setView(view);
        toast.show();
    }
}
