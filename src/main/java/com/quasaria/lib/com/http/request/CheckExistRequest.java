/*
 * Asks the user/check_exist endpoint whether a phone number already exists, sending the mobile
 * field as its only parameter.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 查询手机号是否已经存在
 */

public class CheckExistRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/check_exist";
    }
    /**
     * The phone number to look up, which getParams reads, so set it first.
     */
    public String mobile;

    @Override
    public String getTag() {
        return "查询用户是否存在";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("mobile", mobile)
                .build();
    }
}
