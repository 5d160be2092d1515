/*
 * Carries one public open flag, false until set.
 */
package com.quasaria.lib.com.bean;

public class PhoneFindDeviceBean {
    public boolean isOpen;
}
