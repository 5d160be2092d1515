// Stand-in for the vendor wristband SDK's WristbandSchedule bean (com.htsmart.wristband2, not
// served): a schedule entry with the one-letter accessors that the wristband manager pairs with
// FcSchedule's.
package com.htsmart.wristband2.bean;

public class WristbandSchedule {
    private int id;
    private int daysOfWeek;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int repeat;
    private boolean enabled;
    private String label;

    public void t(int id) { this.id = id; }
    public int i() { return id; }
    public void u(int daysOfWeek) { this.daysOfWeek = daysOfWeek; }
    public int j() { return daysOfWeek; }
    public void v(int year) { this.year = year; }
    public int k() { return year; }
    public void r(int month) { this.month = month; }
    public int g() { return month; }
    public void m(int day) { this.day = day; }
    public int c() { return day; }
    public void o(int hour) { this.hour = hour; }
    public int d() { return hour; }
    public void q(int minute) { this.minute = minute; }
    public int f() { return minute; }
    public void s(int repeat) { this.repeat = repeat; }
    public int h() { return repeat; }
    public void n(boolean enabled) { this.enabled = enabled; }
    public boolean l() { return enabled; }
    public void p(String label) { this.label = label; }
    public String e() { return label; }
}
