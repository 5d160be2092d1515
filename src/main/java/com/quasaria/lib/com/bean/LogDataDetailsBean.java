package com.quasaria.lib.com.bean;

/**
 * One logged reading; moodStatus uses the codes 1 to 5 listed below.
 */
public class LogDataDetailsBean {

    public String deviceName;//设备名称 H232
    public int oxygenVal;//血氧
    public int rateVal;//心率
    public String collectTime;//上传时的Time
    public int pressureVal;//压力值
    public int moodStatus;//1精神饱满 2心情愉悦 3心平气和 4烦躁抑郁 5狂暴愤怒

}
