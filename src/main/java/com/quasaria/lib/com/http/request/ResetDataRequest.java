/*
 * Resets the current day's health and exercise data through reset_data. The request has no fields
 * and sends an empty parameter set.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 重置当日健康及运动数据.
 *
 */

public class ResetDataRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "reset_data";
    }

    @Override
    public String getTag() {
        return "重置当日健康及运动数据";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
