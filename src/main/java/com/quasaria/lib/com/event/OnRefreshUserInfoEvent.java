/*
 * Empty marker class: nothing is stored, only its type matters.
 */
package com.quasaria.lib.com.event;

public class OnRefreshUserInfoEvent {
    //刷新用户信息
}
