/*
 * Pairs a year-month label with a non-null record, expanded by default.
 */
package com.quasaria.lib.com.bean;

public class QueryExerciseLogBean {
    public String yearMonth;
    public boolean isExpanded = true;
    public QueryExerciseLogBeanItem record = new QueryExerciseLogBeanItem();
}
