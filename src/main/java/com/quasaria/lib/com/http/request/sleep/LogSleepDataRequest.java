/*
 * Queries the user's stored sleep data for a date given as separate year, month and day integers
 * plus a queryType string, sent as four form fields to device/log_sleep_data.
 */
package com.quasaria.lib.com.http.request.sleep;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class LogSleepDataRequest extends HttpBaseRequest {
    /**
     * The three date parts are ints and are each 0 when left unset.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Free-form string; this class does not check its value.
     */
    public String queryType;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("year" , year)
                .add("month" , month)
                .add("day" , day)
                .add("queryType" , queryType)
                .build();
    }

    @Override
    public String getTag() {
        return "查询用户所有睡眠数据";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"device/log_sleep_data";
    }
}
