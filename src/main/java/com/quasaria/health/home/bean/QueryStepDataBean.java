/*
 * Holds one day's step, calorie and distance totals, goals and per-time item lists parsed from the
 * step data response. Goals come from the response unless setGoalTarget swaps in the locally
 * stored targets for today. Distances are in metres, and the km helpers divide by 1000.
 */
package com.quasaria.health.home.bean;

import android.content.Context;

import com.quasaria.lib.com.bean.TargetBean;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * {
 * "stepGoal": 30000,
 * "totalDistance": 3834,
 * "totalCalories": 75,
 * "collectDate": "2021-12-26",
 * "totalSteps": 2557,
 * "steps": [],
 * "calories": [],
 * "distance": []
 * }
 */
public class QueryStepDataBean {

    //   "collectDate":"2022-01-01",
    public String collectDate = "";
    //"steps":
    public List<QueryStepDataBeanItem> steps = new LinkedList<>();
    //    "calories":
    public List<QueryStepDataBeanItem> calories = new LinkedList<>();
    //"distance":
    public List<QueryStepDataBeanItem> distance = new LinkedList<>();

    //     "stepGoal":30000,
    public int stepGoal;

    /**
     * Not in the sample response; on a fresh bean it stays zero unless setGoalTarget sets it.
     */
    public int caloriesGoal;

    public int distanceGoal;

    //    "totalSteps":20
    public int totalSteps;

    public int totalCalories;


    public int totalDistance;


    /**
     * Year, month and day must all match today; for any other date the goals are left untouched,
     * which means zero on a new bean.
     */
    public void setGoalTarget(Context context, int year, int month, int day) {
        // 只有查询当天时才使用本地目标
        if (year == TimeFormatUtils.getCurrentYear() && month == TimeFormatUtils.getCurrentMonth() && day == TimeFormatUtils.getCurrentDay()) {
            TargetBean targetBean = UserConfig.getTarget(context);
            stepGoal = targetBean.step;
            caloriesGoal = targetBean.calories;
            distanceGoal = targetBean.distance;
        }
    }

    public static String getDistanceFormat(int distance) {
        return MathTools.divideFor2(distance, 1000.0F);
    }

    public String getDistanceGoalForKm() {
        return MathTools.divideFor2(distanceGoal, 1000.0F);
    }


    public String getTotalDistanceForKm() {
        return MathTools.divideFor2(totalDistance, 1000.0F);
    }


    public static class QueryStepDataBeanItem {
        public String timeAxis = "";
        public int value;


        public float getDistanceForKm() {
            // Float division, so a value of 2500 metres gives 2.5.
            return value / 1000F;
        }
    }
}
