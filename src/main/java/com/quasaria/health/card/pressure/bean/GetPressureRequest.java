/*
 * Describes one pressure-data query. The caller fills year, month, day and queryType, and the
 * overrides give the HTTP layer a fixed endpoint, those four fields as parameters, and a label.
 */
package com.quasaria.health.card.pressure.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class GetPressureRequest extends HttpBaseRequest {

    public static final String QUERY_PRESSURE_API = Constant.BASE_URL + "device/query_pressure_data";

    public int year;
    public int month;
    public int day;
    public String queryType;

    @Override
    public String getUrl() {
        return QUERY_PRESSURE_API;
    }

    @Override
    public Params getParams() {
        // Each field is read when this is called, so all four must be set before the request goes
        // out; an unset int is sent as 0.
        return Params.newBuilder()
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("queryType", queryType)
                .build();
    }

    @Override
    public String getTag() {
        return "查询压力数据";
    }
}
