/*
 * Holds the date and query type for a sleep-data lookup and gives the base request its address,
 * parameters and tag.
 */
package com.quasaria.health.card.sleep.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class GetSleepRequest extends HttpBaseRequest {

    public int year;
    public int month;
    public int day;
    public String queryType;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "device/query_sleep_data";
    }

    @Override
    public Params getParams() {

        // All four fields are sent as they stand, so a year, month or day never set is sent as 0.
        return Params.newBuilder()
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("queryType", queryType)
                .build();
    }

    @Override
    public String getTag() {
        return "查询睡眠数据";
    }

}
