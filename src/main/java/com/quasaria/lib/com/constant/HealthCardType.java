/*
 * Integer codes for health card kinds: six health measures numbered 1 to 6, and step, calorie and
 * distance cards at 1000, 2000 and 3000, so the two groups never share a value.
 */
package com.quasaria.lib.com.constant;

public class HealthCardType {

    /**
     *心率
     */
    public static final int TYPE_HEART = 1;
    /**
     *睡眠
     */
    public static final int TYPE_SLEEP = 2;
    /**
     *血氧
     */
    public static final int TYPE_BLOOD_OXYGEN = 3;
    /**
     *压力
     */
    public static final int TYPE_PRESSURE = 4;
    /**
     *情绪
     */
    public static final int TYPE_EMOTION = 5;
    /**
     *女性健康
     */
    public static final int TYPE_WOMEN_HEALTH = 6;

    /**
     *运动步数
     */
    public static final int TYPE_STEP = 1000;
    /**
     *消耗卡路里
     */
    public static final int TYPE_CALORIES = 2000;
    /**
     *运动距离
     */
    public static final int TYPE_DISTANCE = 3000;
}
