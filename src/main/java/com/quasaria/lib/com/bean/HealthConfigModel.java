/*
 * Serializable daily measuring settings: on by default, window 00:00 to 23:59, interval 5.
 */
package com.quasaria.lib.com.bean;

import java.io.Serializable;

/**
 * 日常数据设置
 *
 */
public class HealthConfigModel implements Serializable {

    public boolean isOpen = true;
    public int real_start_hour = 0;
    public int real_start_min = 0;
    public int real_end_hour = 23;
    public int real_end_min = 59;
    public int interval = 5;

}
