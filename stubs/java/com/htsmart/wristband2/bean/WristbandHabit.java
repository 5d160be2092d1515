// Stand-in for the vendor wristband SDK's WristbandHabit bean (com.htsmart.wristband2, not served):
// a habit entry with the one-letter accessors that the wristband manager pairs with FcHabit's.
package com.htsmart.wristband2.bean;

import java.util.Date;

public class WristbandHabit {
    private int id;
    private int state;
    private String name;
    private Date startTime = new Date();
    private int duration;
    private int type;
    private int remindDuration;
    private int remindAdvance;
    private int reachGoalDays;
    private int maxReachGoalDays;
    private int repeat;
    private int taskDays;
    private int associatedFunction;

    public void q(int id) { this.id = id; }
    public int d() { return id; }
    public void s(int state) { this.state = state; }
    public int f() { return state; }
    public void r(String name) { this.name = name; }
    public String e() { return name; }
    public void y(Date startTime) { this.startTime = startTime; }
    public Date getStartTime() { return startTime; }
    public void p(int duration) { this.duration = duration; }
    public int c() { return duration; }
    public void x(int type) { this.type = type; }
    public int k() { return type; }
    public void z(int remindDuration) { this.remindDuration = remindDuration; }
    public int m() { return remindDuration; }
    public void u(int remindAdvance) { this.remindAdvance = remindAdvance; }
    public int h() { return remindAdvance; }
    public void t(int reachGoalDays) { this.reachGoalDays = reachGoalDays; }
    public int g() { return reachGoalDays; }
    public void A(int maxReachGoalDays) { this.maxReachGoalDays = maxReachGoalDays; }
    public int n() { return maxReachGoalDays; }
    public void o(int repeat) { this.repeat = repeat; }
    public int b() { return repeat; }
    public void w(int taskDays) { this.taskDays = taskDays; }
    public int j() { return taskDays; }
    public void v(int associatedFunction) { this.associatedFunction = associatedFunction; }
    public int i() { return associatedFunction; }
}
