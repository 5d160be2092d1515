/*
 * Holds sedentary reminder settings as a serializable object: an on switch, a period, a select
 * value, a start and end time split into hours and minutes, and a lunch break flag. The accessors
 * only read and write fields, with no checking, so consistency between start, end and period is
 * left to the callers.
 */
package com.quasaria.lib.com.bean;

import java.io.Serializable;

/**
 * 久坐提醒model
 */
public class SedentaryReminderModel implements Serializable {
    private boolean isOpen;//是否打开开关
    private int period = 60;//周期时长
    private int select = 2;//选择时间段

    /**
     * The defaults give a window of 08:00 to 21:00, with period 60 and select 2; the reminder
     * itself starts off because isOpen defaults to false.
     */
    private int fromTimeHour = 8;
    private int fromTimeMinute = 0;
    private int toTimeHour = 21;
    private int toTimeMinute = 0;

    private boolean lunchBreak;//午休

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public int getPeriod() {
        return period;
    }

    public int getSelect() {
        return select;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public boolean isLunchBreak() {
        return lunchBreak;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public void setLunchBreak(boolean lunchBreak) {
        this.lunchBreak = lunchBreak;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Any int is accepted, including zero or a negative value.
     */
    public void setPeriod(int period) {
        this.period = period;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }
}
