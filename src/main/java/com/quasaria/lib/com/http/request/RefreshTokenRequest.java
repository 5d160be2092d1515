/*
 * Asks the refresh_token endpoint for a refreshed user token, sending the refreshToken field as
 * its only parameter.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 刷新token.
 *
 */

public class RefreshTokenRequest extends HttpBaseRequest {

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "refresh_token";
    }

    @Override
    public String getTag() {
        return "刷新用户token";
    }
    /**
     * Set this before getParams, which reads it into the refreshToken parameter.
     */
    public String refreshToken;

    @Override
    public Params getParams() {
        return Params.newBuilder().add("refreshToken", refreshToken).build();
    }
}
