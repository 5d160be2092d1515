/*
 * Collects one exercise session's totals, heart rate and per-kilometre splits, then builds the
 * upload request from them. Callers fill the fields. getPostExerciseDataRequest reads them all at
 * once, so it should run after the session data is complete.
 */
package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.http.request.KilometersBean;
import com.quasaria.lib.com.http.request.PostExerciseDataRequest;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class AppSportInfoBean {
    public String deviceSn;
    public int calories;
    public int duration;
    public int exerciseType;
    public long startTime;
    public String exerciseTime;

    public int stepCount;

    //================直接传递给服务端
    public String mac;
    //里程
    public int distance;
    //平均配速
    public int avgPace;
    //平均速度
    public int avgSpeed;
    //平均步幅
    public int avgStepWidth;
    //平均心率
    private Integer avgHeartRate;
    //实时心率
    public int realHeartRate;

    //用于存储{千米}的运动，分段配速
    public Map<Integer, KilometersBean> kiloMap = new LinkedHashMap<>();

    /**
     * Returns 0 when no average heart rate was set, so numeric callers never unbox null.
     */
    public Integer getAvgHeartRate() {
        return avgHeartRate == null ? 0 : avgHeartRate;
    }

    public void setAvgHeartRate(Integer avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    /**
     * Gives the display form: "--" when unset, otherwise the number as text, so 72 gives "72".
     */
    public String getAvgHeartRateStr() {
        return (avgHeartRate == null ? "--" : avgHeartRate + "");
    }

    public PostExerciseDataRequest getPostExerciseDataRequest() {
        PostExerciseDataRequest request = new PostExerciseDataRequest();
        request.deviceSn = deviceSn;
        request.mac = mac;
        request.exerciseTime = exerciseTime;
        request.exerciseType = exerciseType;
        request.duration = duration;
        request.distance = distance;
        request.calories = calories;
        request.stepCount = stepCount;
        request.avgPace = avgPace;
        request.avgSpeed = avgSpeed;
        request.avgStepWidth = avgStepWidth;
        // Passes the raw field, so the request carries null when no average was set, unlike
        // getAvgHeartRate.
        request.avgHeartRate = avgHeartRate;
        // Splits are appended in kiloMap insertion order, which the LinkedHashMap keeps, and the
        // map keys are dropped.
        request.kilometers = new LinkedList<>();
        for (Map.Entry<Integer, KilometersBean> next : kiloMap.entrySet()) {
            request.kilometers.add(next.getValue());
        }
        return request;
    }

}
