/*
 * Event object with no data, used to signal that the car list should refresh.
 */
package com.quasaria.health.car.bean;

/**
 * 刷新车辆数据
 */
public class OnRefreshCarListEvent {

    public OnRefreshCarListEvent() {
    }
}
