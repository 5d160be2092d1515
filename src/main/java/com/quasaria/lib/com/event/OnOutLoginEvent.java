/*
 * Carries no data; any receiver reacts to the type alone.
 */
package com.quasaria.lib.com.event;

public class OnOutLoginEvent {
    //退出登录
}
