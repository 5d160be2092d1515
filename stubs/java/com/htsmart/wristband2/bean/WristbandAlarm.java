// Stand-in for the vendor wristband SDK's WristbandAlarm bean (com.htsmart.wristband2, not served):
// the repeat-mask helper that the watch layer calls and the one-letter accessors that the wristband
// manager pairs with FcAlarm's.
package com.htsmart.wristband2.bean;

public class WristbandAlarm {
    private int id;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int repeat;
    private boolean enabled;
    private String label;

    /** The repeat mask with day bit [day] (0 = Monday) set or cleared. */
    public static int y(int repeat, int day, boolean enabled) {
        return enabled ? repeat | (1 << day) : repeat & ~(1 << day);
    }

    public void o(int id) { this.id = id; }
    public int d() { return id; }
    public void z(int year) { this.year = year; }
    public int k() { return year; }
    public void v(int month) { this.month = month; }
    public int i() { return month; }
    public void p(int day) { this.day = day; }
    public int e() { return day; }
    public void s(int hour) { this.hour = hour; }
    public int f() { return hour; }
    public void u(int minute) { this.minute = minute; }
    public int h() { return minute; }
    public void w(int repeat) { this.repeat = repeat; }
    public int j() { return repeat; }
    public void q(boolean enabled) { this.enabled = enabled; }
    public boolean a() { return enabled; }
    public void t(String label) { this.label = label; }
    public String g() { return label; }
}
