/*
 * Asks send_sms to send a verification code to the phone number in mobile, its only parameter.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 发送验证码.
 *
 */

public class SendSmsRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "send_sms";
    }

    @Override
    public String getTag() {
        return "发送验证码";
    }

    /**
     * getParams reads this number, so set it before the parameters are built.
     */
    public String mobile;

    @Override
    public Params getParams() {
        return Params.newBuilder().add("mobile", mobile).build();
    }
}
