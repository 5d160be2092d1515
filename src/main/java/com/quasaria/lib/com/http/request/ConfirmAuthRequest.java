/*
 * Confirms a large-screen login through user/confirm_auth, passing the ticket field as its only
 * parameter.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 授权大屏登录.
 *
 */

public class ConfirmAuthRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/confirm_auth";
    }

    @Override
    public String getTag() {
        return "授权大屏登录";
    }
    /**
     * Sent unchanged as the ticket parameter, so set it before getParams runs.
     */
    public String ticket;

    @Override
    public Params getParams() {
        return Params.newBuilder().add("ticket", ticket).build();
    }
}
