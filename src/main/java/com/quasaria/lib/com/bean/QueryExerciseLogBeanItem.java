/*
 * Carries calorie, distance and count totals and a list of sport items that starts empty.
 */
package com.quasaria.lib.com.bean;

import java.util.LinkedList;
import java.util.List;

public class QueryExerciseLogBeanItem {
    public int totalCalories;
    public int totalDistance;
    public int totalTimes;
    public List<QueryExerciseLogBeanItemSport> items = new LinkedList<>();
}
