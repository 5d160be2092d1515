/*
 * Describes the GET query for blood-oxygen statistics: a log tag, an endpoint under
 * Constant.BASE_URL, and year, month, day and queryType as parameters.
 */
package com.quasaria.health.card.blood.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 获取血氧数据
 */
public class QueryBloodRequest extends HttpBaseRequest {

    public int year;
    public int month;
    public int day;
    public String queryType;//day week month year

    @Override
    public String getTag() {
        return "血氧统计数据查询";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "device/query_blood_oxygen";
    }

    @Override
    public Params getParams() {
        // Int fields the caller never set are sent as their default 0.
        return Params.newBuilder()
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("queryType", queryType)
                .build();
    }

}
