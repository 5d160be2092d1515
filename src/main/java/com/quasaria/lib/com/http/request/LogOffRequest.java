/*
 * Cancels the user account through user/logoff. The reasonCode and code values are held as public
 * fields, and getParams returns an empty parameter set.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 用户注销.
 *
 */

public class LogOffRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/logoff";
    }

    @Override
    public String getTag() {
        return "用户注销";
    }
    public String reasonCode;
    public String code;

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
