/*
 * Has no fields or methods; an instance says nothing beyond its type.
 */
package com.quasaria.lib.com.event;

public class OnTargetEvent {
    //设备目标值发生改变
}
