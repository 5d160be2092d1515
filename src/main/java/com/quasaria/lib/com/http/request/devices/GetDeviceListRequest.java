/*
 * Fetches the product list for the device list screen; getParams builds an empty parameter set, so
 * the request carries no fields, and the path is device/product_list.
 */
package com.quasaria.lib.com.http.request.devices;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class GetDeviceListRequest extends HttpBaseRequest {
    @Override
    public Params getParams() {
        return Params.newBuilder()
                .build();
    }

    @Override
    public String getTag() {
        return "设备列表展示";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"device/product_list";
    }
}
