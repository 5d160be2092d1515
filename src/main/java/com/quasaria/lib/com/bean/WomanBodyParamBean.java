/*
 * Holds a toggle, a duration of 5, a cycle of 28, and a calendar string.
 */
package com.quasaria.lib.com.bean;

public class WomanBodyParamBean {
    public boolean isOpen;
    public int durationDay = 5;//默认5天
    public int menstrualCycle = 28;//默认28天

    public String calendar;//来电日期
}
