/*
 * Screen-wake settings kept as plain fields: wake enabled, off time 5, always-on mode, and a start
 * and end time that default to 08:00–22:00.
 */
package com.quasaria.lib.com.bean;

/**
 * 亮屏模式设置
 */
public class BrightScreenBean {
    /**
     * 智能亮屏是否打开
     */
    public boolean isOpen = true;

    /**
     * 灭屏时间，单位 5 10 15 20 25 30
     */
    public int offScreenTime = 5;

    /**
     * 亮屏时段选择.
     * 0.一直亮屏
     * 1.表示 9:00 - 22:00表示智能亮屏
     * 2.代表自定义时段,格式为三个字节HHmm 00:00 - 23:59
     */
    public int screenSelect = 0;
    public int startHour = 8;
    public int startMin = 0;

    public int endHour = 22;
    public int endMin = 0;
}
