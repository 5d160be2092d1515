/*
 * Request to the car/unbind_list path under Constant.BASE_URL with no parameters; its tag labels
 * it as fetching vehicles that are not yet bound.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

// 未被绑定车列表
public class UnBindListRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/unbind_list";
    }

    @Override
    public String getTag() {
        return "拉取未绑定车辆信息";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
