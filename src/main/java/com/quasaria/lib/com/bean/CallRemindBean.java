package com.quasaria.lib.com.bean;

/**
 * 来电提醒设置
 */
public class CallRemindBean {

    /**
     * 发送来电提醒
     */
    public boolean isSendCall = true;
    /**
     * 名字
     */
    public String username;
    /**
     * 电话号码
     */
    public String phoneNumber;
    /**
     * 发送震动
     */
    public boolean isVibration = true;
    /**
     * 震动次数 1-5
     */
    public int vibrationCount = 1;

}
