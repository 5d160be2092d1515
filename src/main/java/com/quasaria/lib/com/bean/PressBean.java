/*
 * Holds an open flag, interval 10, and window 0 to 24 * 60 (1440).
 */
package com.quasaria.lib.com.bean;

public class PressBean {
    public boolean isOpen = true;
    public int interval = 10;
    public int startTime = 0;
    public int endTime = 24 * 60;
}
