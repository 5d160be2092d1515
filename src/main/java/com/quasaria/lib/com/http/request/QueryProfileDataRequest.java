/*
 * Fetches exercise statistics for one sport type from sport/query_profile_data, sending
 * exercise_type as its only parameter.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 运动统计数据查询.
 *
 */
public class QueryProfileDataRequest extends HttpBaseRequest {
    /**
     * This is an int, so it is sent as 0 when left unset.
     */
    public int exercise_type;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "/sport/query_profile_data";
    }

    @Override
    public String getTag() {
        return "运动统计数据查询";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("exercise_type", exercise_type)
                .build();
    }

}
