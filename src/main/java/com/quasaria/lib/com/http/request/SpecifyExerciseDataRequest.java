/*
 * Requests the details of one exercise record: getParams sends sport_id as the only parameter, and
 * getUrl appends sport/specify_exercise_data to Constant.BASE_URL with no separator added.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class SpecifyExerciseDataRequest extends HttpBaseRequest {
    /**
     * An int, so it is 0 when left unset, and 0 is then sent as is.
     */
    public int sport_id;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("sport_id" , sport_id)
                .build();
    }

    @Override
    public String getTag() {
        return "运动记录详情查询";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"sport/specify_exercise_data";
    }
}
