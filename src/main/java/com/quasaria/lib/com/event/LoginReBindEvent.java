package com.quasaria.lib.com.event;

/**
 * Marker event with no fields; posting it signals the rebind step.
 */
public class LoginReBindEvent {
    //登录成功 重新绑定
}
