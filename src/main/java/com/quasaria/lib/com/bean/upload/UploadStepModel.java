package com.quasaria.lib.com.bean.upload;

import java.util.LinkedList;
import java.util.List;

public class UploadStepModel {
    /*
    * 当天总计步数 totalSteps
    * 总的千卡值 totalCalories
    * 总的距离 totalDistance
    *
    * stepGoal 步数目标
    * caloriesGoal 卡路里目标
    * distanceGoal 距离目标
    * 数据集合 data
    *
    * */
    public String collectDate;
    public int totalSteps;
    public int totalCalories;
    public int totalDistance;
    public int stepGoal;
    public int caloriesGoal;
    public int distanceGoal;


    /**
     * Starts as an empty list, never null, so entries can be appended straight away.
     */
    public List<UploadStepModelData> data = new LinkedList<>();

    public static class UploadStepModelData{
        public String collectTime;
        public int steps;
        public int calories;
        public int distance;

    }




}
