/*
 * Carries one public open flag, given at construction.
 */
package com.quasaria.lib.com.bean;

public class OptCameraBean {
    public boolean isOpen;

    public OptCameraBean(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
