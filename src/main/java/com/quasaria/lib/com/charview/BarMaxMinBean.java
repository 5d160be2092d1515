/*
 * Plain holder of public int max, min and count fields, with no logic.
 */
package com.quasaria.lib.com.charview;

public class BarMaxMinBean {
    public int max;
    public int min;
    public int count;

}
