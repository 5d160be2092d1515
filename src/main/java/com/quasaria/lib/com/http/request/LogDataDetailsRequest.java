/*
 * Fetches the detail record for one history id. The constructor's status chooses the endpoint in
 * getUrl, and getParams sends only the id.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 历史查询指定id的详细数据.
 *
 */
public class LogDataDetailsRequest extends HttpBaseRequest {
    public int id;
    public int status;
    private String url;

    public LogDataDetailsRequest(int status) {
        this.status = status;
    }

    @Override
    public String getUrl() {
        // Status 1 is heart rate, 2 blood oxygen, 3 pressure and 4 mood. Here 3 means pressure,
        // while in DataExistRequest 3 means sleep. Other values leave url unchanged, so it is null
        // if nothing matched before.
        if (status == 1) {
            url = Constant.BASE_URL + "device/specify_heart_rate";
        }else if (status == 2) {
            url = Constant.BASE_URL + "device/specify_blood_oxygen";
        }else  if(status == 3){
            url = Constant.BASE_URL + "device/specify_pressure_data";
        }else if(status == 4){
            url = Constant.BASE_URL + "device/specify_mood_data";
        }
        return url;
    }

    @Override
    public String getTag() {
        return "查询指定id的详细";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("id", id)
                .build();
    }
}
