/*
 * Pairs a log-off reason code with its display name.
 */
package com.quasaria.lib.com.bean;

public class LogOffReasonBean {
    public String reasonCode;//原因Code
    public String reasonName;//原因名称
}
