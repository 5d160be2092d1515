/*
 * Unbinds a device through user/remove_device. The mac and deviceSn values are held as public
 * fields, and getParams returns an empty parameter set.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 解绑设备.
 *
 */
public class RemoveDeviceRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/remove_device";
    }

    @Override
    public String getTag() {
        return "解绑设备";
    }
    public String mac;
    public String deviceSn;

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
