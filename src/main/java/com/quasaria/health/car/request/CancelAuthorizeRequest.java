/*
 * Request to the car/cancel_authorize path under Constant.BASE_URL with an empty parameter set;
 * its tag labels it as revoking authorization.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class CancelAuthorizeRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/cancel_authorize";
    }

    @Override
    public String getTag() {
        return "取消授权";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .build();
    }
}
