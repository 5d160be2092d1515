/*
 * Serializable alarm: an id, a full date and time, a seven-slot repeat array that is all zero by
 * default, an on flag that defaults to off, and an empty label.
 */
package com.quasaria.lib.com.bean;

import java.io.Serializable;

/**
 * 闹钟模型
 */
public class DeviceAlarmModel implements Serializable  {

    /**
     * 值为0-6
     * 7个字节,周日-周六
     * 星期一至周五 - 08:20 : 0,1,2,3,4,5,6
     * 精确到秒钟,后面补00就好了
     */
    public int id;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int min;
    public int second;

    public int[] repeat =new int[7];

    public boolean isOpen;
    /**
     * 标签
     * */
    public String label="";
}
