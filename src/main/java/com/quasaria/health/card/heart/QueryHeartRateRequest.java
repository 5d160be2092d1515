/*
 * Describes the GET query for heart-rate statistics: a log tag, an endpoint under
 * Constant.BASE_URL, and year, month, day and queryType as parameters.
 */
package com.quasaria.health.card.heart;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 心率数据
 */
public class QueryHeartRateRequest extends HttpBaseRequest {

    /**
     * 哪一年
     */
    public int year;

    /**
     * 哪一月
     */
    public int month;

    /**
     * 哪一天
     */
    public int day;

    /**
     * 时间类型哪种查询 day:按天查询 week:按周查询 month:按月查询 year:按年查询
     */
    public String queryType;

    @Override
    public String getTag() {
        return "心率统计数据查询";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "device/query_heart_rate";
    }

    @Override
    public Params getParams() {
        // Reads the fields at call time, so they must be set first; any unset int goes out as 0.
        return Params.newBuilder()
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("queryType", queryType)
                .build();
    }

}
