/*
 * Carries one flag telling whether the app is in the foreground.
 */
package com.quasaria.lib.com.log;

/**
 * 功能描述：app前后台记录类
 */
public class AppStatusEvent {

    public boolean isFront;

    public AppStatusEvent(boolean isFront) {
        this.isFront = isFront;
    }
}
