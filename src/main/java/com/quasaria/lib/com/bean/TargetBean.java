/*
 * Holds daily step, calorie and distance goals, defaulting to 8000, 300 and 3000.
 */
package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.tools.MathTools;

import java.io.Serializable;

public class TargetBean implements Serializable {
    public int step = 8000;
    public int calories = 300;
    public int distance = 3000;

    //单位为米，转换为千米
    public String getDistanceGoalForKm() {
        // Divides distance by 1000 through MathTools, so the default 3000 yields 3.
        return MathTools.divideFor2(distance, 1000f);
    }
}
