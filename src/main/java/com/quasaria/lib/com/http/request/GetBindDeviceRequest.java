/*
 * Requests the most recently bound device from user/query_device. It has no fields and always
 * sends an empty parameter set.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 获取最近一次绑定的设备.
 *
 */
public class GetBindDeviceRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/query_device";
    }

    @Override
    public String getTag() {
        return "获取最近一次绑定的设备";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
