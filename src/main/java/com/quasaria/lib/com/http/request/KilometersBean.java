/*
 * Serializable record of one kilometre of a workout: mileage bounds, pace, time taken, start and
 * end times, and coordinates.
 */
package com.quasaria.lib.com.http.request;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * The coordinates list starts as an empty LinkedList, so points can be appended without creating
 * the list first.
 */
public class KilometersBean implements Serializable {
    /**
     * 起始里程
     */
    public int startMileage;
    /**
     * 终止里程
     */
    public int endMileage;
    /**
     * 当前公里配速
     */
    public int currentPace;
    /**
     * 公里耗时
     */
    public int timeConsuming;
    /**
     * 开始时间
     */
    public String startTime;
    /**
     * 结束时间
     */
    public String endTime;
    /**
     * 经纬度
     */
    public List<CoordinatesBean> coordinates = new LinkedList<>();
}
