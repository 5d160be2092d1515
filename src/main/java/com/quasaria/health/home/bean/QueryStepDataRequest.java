/*
 * Request for one day's step, calorie and distance statistics. Callers set year, month and day,
 * and getParams sends them with queryType, which defaults to "day", to the device/query_step_data
 * path under the base URL.
 */
package com.quasaria.health.home.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 首页 - 计步统计数据查询（三环数据）
 */
public class QueryStepDataRequest extends HttpBaseRequest {


    private static final String url = Constant.BASE_URL + "device/query_step_data";


    public int year;
    public int month;
    public int day;
    //查询类型
    public String queryType = "day";


    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("queryType", queryType)
                .build();
    }

    @Override
    public String getTag() {
        return "计步统计数据查询(三环数据)";
    }

    @Override
    public String getUrl() {
        return url;
    }


}
