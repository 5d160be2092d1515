/*
 * Fetches the data for one power station from pv/station_data, sending stationCode as its only
 * parameter.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class PowerStationDetailsRequest extends HttpBaseRequest {
    /**
     * getParams reads this station identifier, so set it before the parameters are built.
     */
    public String stationCode;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "pv/station_data";
    }

    @Override
    public String getTag() {
        return "电站的详情";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("stationCode", stationCode)
                .build();
    }

}
