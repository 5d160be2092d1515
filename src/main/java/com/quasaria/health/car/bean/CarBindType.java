/*
 * Status codes for a car's binding state: initial, bound, not bound, and binding expired.
 */
package com.quasaria.health.car.bean;

/**
 * 绑车状态
 */
public class CarBindType {
    public static final int KEY_INIT = 0; // 初始状态
    public static final int BIND_SUC = 1; // 已绑定
    public static final int NOT_BIND = 2; // 未绑定
    public static final int BIND_EXPIRE = 3; // 绑定已过期
}
