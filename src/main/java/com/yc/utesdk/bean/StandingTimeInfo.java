/*
 * Records one standing interval on a given day: its start and end times and the minutes spent
 * standing. compareTo puts the entry with the latest start time first.
 */
package com.yc.utesdk.bean;

public class StandingTimeInfo implements Comparable<StandingTimeInfo> {

    private String calendar;          //日期,yyyyMMdd格式
    private String startDate;             //开始时间,hh:mm:ss格式
    private String endDate;          //结束时间,hh:mm:ss格式
    private int durationTime;      //在指定的time段内,站立的时间,单位:min

    public StandingTimeInfo() {

    }

    /**
     * Compares the startDate strings lexically in reverse. For 08:00:00 and 09:30:00, the 09:30:00
     * entry sorts first. calendar is ignored, so entries from different days mix by time of day
     * alone. A null startDate on either side throws NullPointerException.
     */
    @Override
    public int compareTo(StandingTimeInfo o) {
        return o.getStartDate().compareTo(this.getStartDate()); //降序
    }

    public String getCalendar() {
        return calendar;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public StandingTimeInfo(String calendar, String startDate, String endDate, int durationTime) {
        this.calendar = calendar;
        this.startDate = startDate;
        this.endDate = endDate;
        this.durationTime = durationTime;
    }
}
