/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.quasaria.lib.com.event;

public class OnElectricityEvent {
    //蓝牙获取到电量信息
}
