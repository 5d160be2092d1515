/*
 * Fetches the dials available for a device model from device/dial_store, sending the model field
 * as its only parameter.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 获取设备表盘.
 */

public class DialStoreRequest extends HttpBaseRequest {

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "device/dial_store";
    }

    @Override
    public String getTag() {
        return "获取设备表盘";
    }

    /**
     * Set this before getParams, which reads it into the model parameter.
     */
    public String model; //模型

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("model", model)
                .build();
    }
}
