/*
 * Registers a user at the register endpoint with a phone number and verification code, sent as
 * mobile and code.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 注册.
 *
 */

public class RegisterRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "register";
    }

    @Override
    public String getTag() {
        return "注册";
    }

    /**
     * getParams reads both fields when it runs, so set them first.
     */
    public String mobile;
    public String code;

    @Override
    public Params getParams() {
        return Params.newBuilder().add("mobile", mobile).add("code", code).build();
    }
}
