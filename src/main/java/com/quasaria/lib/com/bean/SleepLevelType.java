package com.quasaria.lib.com.bean;

public class SleepLevelType {

    /**
     * 建议的等级
     */
    public final static int DEEP = 0;  //深睡 0
    public final static int LIGHT = 1; //浅睡 1
    public final static int AWAKE = 2; //清醒  2


    /**
     * This scale starts at 1, so DEEP (0) and level_01 (1) both mean deep sleep. Don't mix the two
     * scales.
     */
    public final static int level_01 = 1; //深睡
    public final static int level_02 = 2; //浅睡
    public final static int level_03 = 3; //清醒
    public final static int level_04 = 4; //缺少
    public final static int level_05 = 5; //缺少
}
