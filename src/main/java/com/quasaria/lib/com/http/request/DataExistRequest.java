/*
 * Checks whether a month of one kind of health data exists. The status given to the constructor
 * picks the endpoint in getUrl, and getParams sends year, month and queryType.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 查询数据是否存在.
 *
 */
public class DataExistRequest extends HttpBaseRequest {

    public int year;
    public int month;
    public String queryType;
    public int status;
    private String url;

    public DataExistRequest(int status) {
        this.status = status;
    }

    @Override
    public String getUrl() {
        // Status 1 is heart rate, 2 blood oxygen, 3 sleep and 4 pressure, so status 3 gives the
        // base URL plus device/sleep_data_exist. Any other status leaves the url field unchanged,
        // and it is null if no earlier call matched.
        if (status == 1) {
            url = Constant.BASE_URL + "device/heart_rate_exist";
        }else if (status == 2) {
            url = Constant.BASE_URL + "device/blood_oxygen_exist";
        }else  if(status == 3){
            url = Constant.BASE_URL + "device/sleep_data_exist";
        }else if(status == 4){
            url = Constant.BASE_URL + "device/pressure_data_exist";
        }
        return url;
    }

    @Override
    public String getTag() {
        return "查询数据是否存在";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("year", year)
                .add("month", month)
                .add("queryType", queryType)
                .build();
    }
}
