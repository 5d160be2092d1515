/*
 * Holds do-not-disturb settings as a serializable object: two reminder toggles, a switch for the
 * time window, and the window's start and end as separate hour and minute ints. The getters and
 * setters only read and write fields and do no checking or conversion, so any code that uses the
 * window must read all four time fields together.
 */
package com.quasaria.lib.com.bean;

import java.io.Serializable;

public class NotDisturbModel implements Serializable {
    private boolean isMessageOn = false; //是否开启消息提醒
    private boolean isMotorOn = false; //是否开启电机提醒
    private boolean disturbTimeSwitch = false; //是否开启时间段

    /**
     * The window defaults to 00:00 through 23:59, so it covers the whole day until a caller
     * narrows it; all three toggles start off.
     */
    private int from_time_hour = 0;
    private int from_time_minute = 0;
    private int to_time_hour = 23;
    private int to_time_minute = 59;

    public int getFrom_time_hour() {
        return from_time_hour;
    }

    public int getFrom_time_minute() {
        return from_time_minute;
    }

    public int getTo_time_hour() {
        return to_time_hour;
    }

    public int getTo_time_minute() {
        return to_time_minute;
    }

    public boolean isDisturbTimeSwitch() {
        return disturbTimeSwitch;
    }

    public boolean isMessageOn() {
        return isMessageOn;
    }

    public boolean isMotorOn() {
        return isMotorOn;
    }

    public void setDisturbTimeSwitch(boolean disturbTimeSwitch) {
        this.disturbTimeSwitch = disturbTimeSwitch;
    }

    /**
     * Values are stored as given, with no range check, so an hour outside 0 to 23 or a start later
     * than the end is kept unchanged.
     */
    public void setFrom_time_hour(int from_time_hour) {
        this.from_time_hour = from_time_hour;
    }

    public void setFrom_time_minute(int from_time_minute) {
        this.from_time_minute = from_time_minute;
    }

    public void setMessageOn(boolean messageOn) {
        isMessageOn = messageOn;
    }

    public void setMotorOn(boolean motorOn) {
        isMotorOn = motorOn;
    }

    public void setTo_time_hour(int to_time_hour) {
        this.to_time_hour = to_time_hour;
    }

    public void setTo_time_minute(int to_time_minute) {
        this.to_time_minute = to_time_minute;
    }
}
