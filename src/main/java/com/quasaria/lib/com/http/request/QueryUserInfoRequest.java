/*
 * Fetches the user's profile from user/profile. The request has no fields and always sends an
 * empty parameter set.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 查询用户信息.
 *
 */
public class QueryUserInfoRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/profile";
    }

    @Override
    public String getTag() {
        return "查询用户信息";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
