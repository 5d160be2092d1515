/*
 * Request to the car/bind_list path under Constant.BASE_URL with no parameters; its tag labels it
 * as fetching bound vehicle information.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class BindListRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/bind_list";
    }

    @Override
    public String getTag() {
        return "拉取绑定车辆信息";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
