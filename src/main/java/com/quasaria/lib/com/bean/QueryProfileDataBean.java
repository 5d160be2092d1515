/*
 * Carries average pace, distance, times and total minutes as plain ints.
 */
package com.quasaria.lib.com.bean;

public class QueryProfileDataBean {
    public int averagePace;  //平均配速
    public int distance;
    public int times;
    public int totalMinutes;
}
