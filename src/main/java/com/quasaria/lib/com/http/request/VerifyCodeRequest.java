/*
 * Sends a mobile number and the code received for it to verify_code under the base URL; it uses
 * the same mobile and code keys as SetPasswordRequest but carries no password.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class VerifyCodeRequest extends HttpBaseRequest {
    public String mobile;
    public String code;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("mobile" , mobile)
                .add("code" , code)
                .build();
    }

    @Override
    public String getTag() {
        return "验证验证码";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"verify_code";
    }
}
