/*
 * Defines the HTTP request to the device/step_data_exist endpoint under Constant.BASE_URL, with
 * its query parameters held in public fields.
 */
package com.quasaria.health.home.day.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class StepDataExistRequest extends HttpBaseRequest {


    private static final String url = Constant.BASE_URL + "device/step_data_exist";

    @Override
    public String getUrl() {
        return url;
    }

    // Request parameters
    public String queryType;
    public int year;
    public int month;
    public String startTime;
    public String endTime;

    @Override
    public Params getParams() {
        // queryType must be set before the params are built. A value of "custom", in any letter
        // case, sends the startTime and endTime range. Every other value sends year and month
        // instead.
        if (queryType.equalsIgnoreCase("custom")) {
            Params lastParams = Params.newBuilder()
                    .add("startTime", startTime)
                    .add("endTime", endTime)
                    .add("queryType", queryType)
                    .build();
            return lastParams;
        } else {
            Params lastParams = Params.newBuilder()
                    .add("year", year)
                    .add("month", month)
                    .add("queryType", queryType)
                    .build();
            return lastParams;
        }

    }

    @Override
    public String getTag() {
        return "计步数据是否存在查询";
    }
}
