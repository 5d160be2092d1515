/*
 * Holds serializable water reminder settings: off by default, with a window of 08:00 to 22:00 and
 * interval 120.
 */
package com.quasaria.lib.com.bean;

import java.io.Serializable;

public class WaterReminderModel implements Serializable {
    public boolean isOpen = false;
    /*08:00*/ public int real_start_hour = 8;
    /*00*/ public int real_start_min = 0;
    /*22:00*/ public int real_end_hour = 22;
    /*00*/ public int real_end_min = 0;
    /*120*/ public int interval = 120;
}
