/*
 * Describes the forgotten-password reset call: the caller fills mobile, code and password, and the
 * three overrides supply the form fields, a log label meaning "set password" and the endpoint that
 * HttpBaseRequest declares.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 找回密码 并修改密码
 */

public class SetPasswordRequest extends HttpBaseRequest {
    public String mobile;
    public String code;
    public String password;

    @Override
    public Params getParams() {
        // Each public field becomes one form field under the same key, read at call time, so all
        // three must be set before the request is built.
        return Params.newBuilder()
                .add("mobile" , mobile)
                .add("code" , code)
                .add("password" , password)
                .build();
    }

    @Override
    public String getTag() {
        return "设置密码";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"user/set_password";
    }
}
