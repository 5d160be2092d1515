/*
 * Stores one integer reading given at construction, without validation.
 */
package com.quasaria.lib.com.event.sport;

/**
 * 运动心率回调
 */
public class OnSportHeartEvent {

    public int heartRate;

    public OnSportHeartEvent(int heartRate) {
        this.heartRate = heartRate;
    }
}
