/*
 * Plain holder for one sport sample: collection time, steps, distance, calories and a check flag.
 */
package com.quasaria.lib.com.bean.upload;

public class SportBaseInfoBean {
    public float calories;
    public String collectTime;
    public float distance;
    public boolean isCheck;
    public int steps;
}
