/*
 * Request to the car/has_authorize path under Constant.BASE_URL with no parameters; its tag labels
 * it as checking whether the current user is authorized.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class HasAuthorizeRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/has_authorize";
    }

    @Override
    public String getTag() {
        return "检查当前用户是否授权";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .build();
    }
}
