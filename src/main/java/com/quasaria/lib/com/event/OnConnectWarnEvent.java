/*
 * Empty marker class with no fields; receivers can tell it apart only by type.
 */
package com.quasaria.lib.com.event;

public class OnConnectWarnEvent {
    //连接失败提示
}
