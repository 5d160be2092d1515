/*
 * Fetches the power station list from pv/station_list under the shared base URL. The class has no
 * fields and a no-argument constructor, and its parameter set is always empty.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 获取电站列表.
 *
 */

public class PowerStationListRequest extends HttpBaseRequest {
    public PowerStationListRequest() {
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "pv/station_list";
    }

    @Override
    public String getTag() {
        return "获取电站列表";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
