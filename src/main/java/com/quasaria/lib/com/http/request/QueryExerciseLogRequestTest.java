/*
 * Pages through exercise records at sport/query_exercise_records. getParams always sends
 * exerciseType and pageSize, and adds lastRecordDate only when isTimeNull is false.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 运动历史记录分页查询.
 *
 */
public class QueryExerciseLogRequestTest extends HttpBaseRequest {
    public int exerciseType;
    public String lastRecordDate;
    public int pageSize;
    public boolean isTimeNull;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "/sport/query_exercise_records";
    }

    @Override
    public String getTag() {
        return "运动历史数据查询";
    }

    @Override
    public Params getParams() {
            // With isTimeNull true, exerciseType 1 and pageSize 20 give just exerciseType=1 and
            // pageSize=20, so a request can be made without any lastRecordDate value.
            if (isTimeNull){
                return Params.newBuilder()
                        .add("exerciseType", exerciseType)
                        .add("pageSize", pageSize)
                        .build();
            }else {
                return Params.newBuilder()
                        .add("exerciseType", exerciseType)
                        .add("pageSize", pageSize)
                        .add("lastRecordDate", lastRecordDate)
                        .build();
            }

    }

}
