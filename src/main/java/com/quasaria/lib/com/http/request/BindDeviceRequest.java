/*
 * Request for the user/bind_device endpoint, built from the shared base URL. It carries the device
 * mac, model, serial number and name as public fields, and getParams returns a parameter set with
 * no entries.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 用户绑定设备接口.
 *
 */
public class BindDeviceRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/bind_device";
    }

    @Override
    public String getTag() {
        return "用户绑定设备";
    }
    public String mac;
    public String deviceModel;
    public String deviceSn;
    public String deviceName;

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
