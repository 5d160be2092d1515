/*
 * Describes the GET query for mood statistics: a log tag, the fixed endpoint in QUERY_EMOTION_API,
 * and year, month, day and queryType as parameters.
 */
package com.quasaria.health.card.emotion.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 获取心情数据
 */
public class GetEmotionRequest extends HttpBaseRequest {

    /**
     * Built once from Constant.BASE_URL when the class is initialised.
     */
    public static final String QUERY_EMOTION_API = Constant.BASE_URL + "device/query_mood_data";

    /**
     * 年
     */
    public int year;

    /**
     * 月
     */
    public int month;

    /**
     * 天
     */
    public int day;

    /**
     * 查询类型"day"-天，"week"-周，"month"-月，"year"-年
     */
    public String queryType;

    @Override
    public String getTag() {
        return "查询情绪数据";
    }

    @Override
    public String getUrl() {
        return QUERY_EMOTION_API;
    }

    @Override
    public Params getParams() {
        // When built by EmotionLogic, day is 1 for month and year queries, and queryType is null
        // for an unknown selectType.
        return Params.newBuilder()
                .add("year", year)
                .add("month", month)
                .add("day", day)
                .add("queryType", queryType)
                .build();
    }
}
