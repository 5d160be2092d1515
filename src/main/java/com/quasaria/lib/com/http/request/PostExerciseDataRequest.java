/*
 * Uploads one workout to sport/post_exercise_data: device mac and serial, sport type code, totals
 * and averages, start time, duration, average heart rate and the per-kilometre segments. getParams
 * returns an empty parameter set. avgHeartRate is a boxed Integer, so unlike the int totals it can
 * be left null. kilometers is not initialised and stays null until it is assigned.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

import java.util.List;

/**
 * 上传运动数据.
 *
 */
public class PostExerciseDataRequest extends HttpBaseRequest {
    public String mac;
    public String deviceSn;
    /**
     * 运动类型编码
     */
    public int exerciseType;
    /**
     * 平均速度
     */
    public int avgSpeed;
    /**
     * 运动总步数
     */
    public int stepCount;
    /**
     * 平均配速
     */
    public int avgPace;
    /**
     * 平均步幅
     */
    public int avgStepWidth;
    /**
     * 总距离
     */
    public int distance;
    /**
     * 卡路里
     */
    public int calories;
    /**
     * 开始时间
     */
    public String exerciseTime;
    /**
     * 运动时长
     */
    public int duration;
    /**
     * 平均心率
     */
    public Integer avgHeartRate;
    /**
     * 公里数和经纬度
     */
    public List<KilometersBean> kilometers;

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "sport/post_exercise_data";
    }

    @Override
    public String getTag() {
        return "上传运动数据";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
