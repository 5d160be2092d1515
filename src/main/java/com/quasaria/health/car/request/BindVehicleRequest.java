/*
 * Request to the car/bind_vehicle path under Constant.BASE_URL that binds a vehicle. It sends vin,
 * bindType and mac from public fields the caller fills first.
 */
package com.quasaria.health.car.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class BindVehicleRequest extends HttpBaseRequest {
    public String mac;
    public String vin;
    /**
     * Sent as the int parameter bindType; an unset field goes out as 0.
     */
    public int bindType;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "car/bind_vehicle";
    }

    @Override
    public String getTag() {
        return "绑定车辆";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("vin", vin)
                .add("bindType", bindType)
                .add("mac", mac)
                .build();
    }
}
