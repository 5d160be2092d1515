/*
 * Request to the car/bind_record path under Constant.BASE_URL. It reports a successful bind,
 * sending the mac and vin fields, which the caller sets before getParams reads them.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class BindRecordRequest extends HttpBaseRequest {
    public String mac;
    public String vin;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/bind_record";
    }

    @Override
    public String getTag() {
        return "上报绑定成功状态";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("mac", mac)
                .add("vin", vin)
                .build();
    }
}
