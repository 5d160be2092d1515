/*
 * Queries a year of exercise history from sport/query_exercise_log, sending exercise_type and year
 * as parameters.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 运动年历数据查询.
 *
 */
public class QueryExerciseLogRequest extends HttpBaseRequest {
    public int year;
    /**
     * Sent under the key exercise_type, the same spelling as the field. Both ints are sent as 0 if
     * left unset.
     */
    public int exercise_type;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "/sport/query_exercise_log";
    }

    @Override
    public String getTag() {
        return "运动历史数据查询";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("exercise_type", exercise_type)
                .add("year", year)
                .build();
    }

}
