/*
 * Request to the car/add_vehicle path under Constant.BASE_URL. It sends the vins list as one
 * parameter, and its tag labels it as adding vehicles to the bind list.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

import java.util.List;

public class AddVehicleRequest extends HttpBaseRequest {
    /**
     * Set by the caller before sending; getParams reads it as is.
     */
    public List<String> vins;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/add_vehicle";
    }

    @Override
    public String getTag() {
        return "添加车辆到绑定列表";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().add("vins", vins).build();
    }
}
