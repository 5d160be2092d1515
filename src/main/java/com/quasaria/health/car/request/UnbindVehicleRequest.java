/*
 * Request to the car/unbind_vehicle path under Constant.BASE_URL that unbinds one vehicle. The vin
 * field is its only parameter and must be set before sending.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class UnbindVehicleRequest extends HttpBaseRequest {
    public String vin;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/unbind_vehicle";
    }

    @Override
    public String getTag() {
        return "解绑车辆";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("vin", vin)
                .build();
    }
}
