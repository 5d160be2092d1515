/*
 * Serializable blood-oxygen measuring settings: on by default, window 00:00 to 23:59, interval 60,
 * select 2.
 */
package com.quasaria.lib.com.bean;

import java.io.Serializable;

/**
 * 血氧
 */
public class BloodOxygenSettingModel implements Serializable {
    public boolean isOpen = true;
    public int real_start_hour = 0;
    public int real_start_min = 0;
    public int real_end_hour = 23;
    public int real_end_min = 59;
    public int select = 2;
    public int interval = 60;

}
