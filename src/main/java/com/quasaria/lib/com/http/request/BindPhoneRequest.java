/*
 * Request that changes the user's phone number through user/bind_phone, sending the mobile and
 * code fields as its two parameters.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 修改手机号接口.
 *
 */

public class BindPhoneRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/bind_phone";
    }

    @Override
    public String getTag() {
        return "修改手机号";
    }
    public String mobile;
    public String code;

    @Override
    public Params getParams() {
        // Reads mobile and code when it runs, adding mobile first and code second, so set both
        // fields before calling it.
        return Params.newBuilder()
                .add("mobile", mobile)
                .add("code", code)
                .build();
    }
}
