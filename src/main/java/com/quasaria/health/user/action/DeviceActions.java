/*
 * Wraps the account and app-update requests a screen needs. Each public method fills a request
 * bean, sends it through HttpTools, and turns the (code, message) reply into toasts, dialogs or a
 * typed callback. A result code of 0 means success, and the message then holds the JSON body. Any
 * other code carries text that is shown to the user or replaced by a default value.
 * checkPhoneExist leads into showNotRegisterDialog when the number is unknown. isNeedUpDate uses
 * compareVersion to weigh a version string against the installed version name.
 */
package com.quasaria.health.user.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.math.BigInteger;

import com.google.gson.Gson;
import com.quasaria.health.user.bean.UpdateCheckBean;
import com.quasaria.health.user.bean.UpdateCheckRequest;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.CheckExistRequest;
import com.quasaria.lib.com.http.request.SendSmsRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ApiTools;
import com.quasaria.lib.com.tools.ClickUtil;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.lib.com.widget.CountdownView;
import com.quasaria.lib.com.widget.PromptDialog;

/**
 * 手机号校验、验证码和版本更新相关请求
 */
public class DeviceActions {

    /**
     * 校验手机号
     */
    public static void checkPhoneExist(final Activity context, String mobile, final ComBaseCallBack<Boolean> callBack) {
        // Sent as a GET with only the mobile field set. Unlike getSms, this method makes no
        // network check first.
        CheckExistRequest request = new CheckExistRequest();
        request.mobile = mobile;
        HttpTools.httpGet(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messageOrStatus) {
                if (code == 0) {
                    PhoneExist exist = GsonUtil.gsonToBean(messageOrStatus,PhoneExist.class);
                    // An unregistered number both opens the prompt dialog and reports false, so
                    // the caller should not show its own message for that case.
                    if(exist.exist){
                        if(callBack!=null) callBack.onResult(true);
                    }else{
                        showNotRegisterDialog(context);
                        if(callBack!=null) callBack.onResult(false);
                    }

                } else {
                    // On a non-zero code only a toast appears and callBack is never called, so a
                    // caller waiting on it gets no result.
                    ToastUtil.showShort(context, messageOrStatus);
                }
            }
        });
    }

    /**
     * Target type for the existence reply. exist keeps Java's default of false when it is not set.
     */
    public static class PhoneExist{
        boolean exist;
    }

    /**
     * 获取验证码请求
     */
    public static void getSms(final Activity context, final String mobile, final CountdownView countdownView, final HttpBaseCallBack callBack) {
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtil.showShort(context, context.getString(R.string.net_error));
            return;
        }
        // Drops a rapid repeat tap before a second SMS request goes out. The network check above
        // runs first, so the offline toast still shows on every tap.
        if (ClickUtil.isFastClick()) {
            return;
        }
        SendSmsRequest request = new SendSmsRequest();
        request.mobile = mobile;
        HttpTools.httpPost(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messageOrStatus) {
                // The countdown starts only after the server accepts the send, so a failed request
                // leaves the countdown view untouched.
                if (code == 0) {
                    if (countdownView != null) {
                        countdownView.start();
                    }
                    ToastUtil.showShort(context, context.getString(R.string.common_code_send_hint));
                } else {
                    ToastUtil.showShort(context, messageOrStatus);
                }
                // The caller's callback receives the raw code and message in both branches, after
                // the toast has been shown.
                if (callBack != null)
                    callBack.setResult(code, messageOrStatus);
            }
        });
    }

    /**
     * 检测是否需要更新
     */
    public static void checkUpdate(Activity activity, final ComBaseCallBack<UpdateCheckBean> callBack) {
        UpdateCheckRequest request = new UpdateCheckRequest();
        // The installed version name goes out as app_version.
        request.app_version = ApiTools.getVersionName(activity);
        HttpTools.httpGet(activity, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String messageOrStatus) {
                if (code == 0) {
                    Gson gson = new Gson();
                    UpdateCheckBean updateCheckBean = gson.fromJson(messageOrStatus, UpdateCheckBean.class);
                    if (callBack != null)
                        callBack.onResult(updateCheckBean);
                } else {
                    // A failure yields an empty UpdateCheckBean instead of null, so callers can
                    // read its fields on this path without a null check.
                    if (callBack != null)
                        callBack.onResult(new UpdateCheckBean());
                }
            }
        });
    }

    /**
     * Returns true only when newVersion sorts after "V" plus the current version name. Numeric
     * parts between dots are compared as numbers, so "V1.2.1" against "V1.2.0" is positive.
     * Equal versions, an older version, or an empty string on either side give false.
     */
    public static boolean isNeedUpDate(Context context, String newVersion) {
        String oldVersion = "V" + ApiTools.getVersionName(context);
        Logger.i("【版本对比】---oldVersion ： newVersion == " + oldVersion + " : " + newVersion);
        if (StringUtil.isNotNullStr(oldVersion) && StringUtil.isNotNullStr(newVersion)) {
            // Upper-casing lets a lower-case "v1.3" match the leading "V" that compareVersion
            // strips.
            int temp = compareVersion(newVersion.toUpperCase(), oldVersion);
            Logger.i("【版本对比】---temp == " + temp);
            if (temp > 0)
                return true;
        }
        return false;
    }

    /**
     * Returns a negative, zero or positive value in the way compareTo does. Each side loses one
     * leading "V" and is split on dots, and a missing part counts as "0", so "1.2" equals "1.2.0".
     * Parts made only of digits compare as BigInteger, so "10" beats "9" and long numbers cannot
     * overflow. Any other parts compare as strings, so "2a" sorts after "2". The first unequal
     * part decides the result.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.replaceFirst("^V", "").split("\\.");
        String[] y = b.replaceFirst("^V", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+")
                    ? new BigInteger(p).compareTo(new BigInteger(q)) : p.compareTo(q);
            if (c != 0) return c;
        }
        return 0;
    }


    /**
     * Opens a prompt that tells the user the number is not registered. Confirm leads to the code
     * login screen, and cancel only closes the dialog.
     */
    public static void showNotRegisterDialog(Activity activity) {
        PromptDialog promptDialog = new PromptDialog(activity,
                1,
                "",
                activity.getString(R.string.not_register_tips),
                activity.getString(R.string.cancel),
                activity.getString(R.string.code_login));
        // Cancelling is turned off, so the user has to choose one of the two buttons.
        promptDialog.setCancelable(false);
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                promptDialog.dismiss();

                // 跳转至验证码登录界面
                Intent intent = new Intent();
                // The login screen is addressed by a class-name string, so this compiles without
                // depending on that class. If no such activity is declared, startActivity throws
                // ActivityNotFoundException.
                intent.setClassName(activity,"com.quasaria.health.login.LoginActivity");
                activity.startActivity(intent);


            }
        });
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
    }

}
