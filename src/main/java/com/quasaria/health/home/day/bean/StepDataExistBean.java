/*
 * Holds a date's goals and totals for steps, calories and distance. setDataProgress must be called
 * after those fields are filled, since the three progress values are only derived there through
 * MathTools.divByProgress.
 */
package com.quasaria.health.home.day.bean;

import com.quasaria.lib.com.tools.MathTools;

public class StepDataExistBean {
    public int stepGoal;
    public int caloriesGoal;
    public int distanceGoal;
    public int totalSteps;
    public int totalCalories;
    public int totalDistance;
    public String calendarDate;
    public float stepProgress;
    public float caloriesProgress;
    public float distanceProgress;

    public void setDataProgress() {
        stepProgress = MathTools.divByProgress(totalSteps, stepGoal);
        caloriesProgress = MathTools.divByProgress(totalCalories, caloriesGoal);
        distanceProgress = MathTools.divByProgress(totalDistance, distanceGoal);
    }
}
