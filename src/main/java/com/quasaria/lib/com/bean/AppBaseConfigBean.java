/*
 * Holds one app setting string, showNotifyStatusDateTime, empty by default.
 */
package com.quasaria.lib.com.bean;

public class AppBaseConfigBean {
    public String showNotifyStatusDateTime = "";
}
