/*
 * Request to the car/send_code path under Constant.BASE_URL. It sends the phone field as its only
 * parameter, asking for an authorization verification code.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class SendCodeRequest extends HttpBaseRequest {
    public String phone;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/send_code";
    }

    @Override
    public String getTag() {
        return "发送授权验证码";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("phone", phone)
                .build();
    }
}
