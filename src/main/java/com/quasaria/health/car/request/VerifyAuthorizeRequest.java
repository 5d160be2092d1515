/*
 * Request to the car/verify_authorize path under Constant.BASE_URL that checks authorization. It
 * sends phone and code together; code is expected to be the one sent for that phone through
 * car/send_code.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class VerifyAuthorizeRequest extends HttpBaseRequest {
    public String phone;
    public String code;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/verify_authorize";
    }

    @Override
    public String getTag() {
        return "授权验证";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("phone", phone)
                .add("code", code)
                .build();
    }
}
