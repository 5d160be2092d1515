/*
 * No fields or methods, so the type is the whole message.
 */
package com.quasaria.lib.com.event;

public class OnRefreshConfigEvent {
    //刷新手环配置
}
