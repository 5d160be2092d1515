/*
 * Queries the health history for a given day. The status from the constructor picks the endpoint,
 * and getParams sends year, month, day and queryType.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 历史查询健康数据.
 *
 */
public class LogDataRequest extends HttpBaseRequest {

    public int year;
    public int month;
    public int day;
    public String queryType;
    public int status;
    private String url;

    public LogDataRequest(int status) {
        this.status = status;
    }

    @Override
    public String getUrl() {
        // Uses the same mapping as LogDataDetailsRequest: 1 heart rate, 2 blood oxygen, 3
        // pressure, 4 mood. Status 2 gives the base URL plus device/log_blood_oxygen. Any other
        // status returns the url field unchanged, which is null on a first call.
        if (status == 1) {
            url = Constant.BASE_URL + "device/log_heart_rate";
        }else if (status == 2) {
            url = Constant.BASE_URL + "device/log_blood_oxygen";
        }else  if(status == 3){
            url = Constant.BASE_URL + "device/log_pressure_data";
        }else if(status == 4){
            url = Constant.BASE_URL + "device/log_mood_data";
        }
        return url;
    }

    @Override
    public String getTag() {
        return "查询健康数据";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("queryType", queryType)
                .build();
    }
}
