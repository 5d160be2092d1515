/*
 * Empty marker class: it has no fields, so only its type carries meaning.
 */
package com.quasaria.lib.com.event;

public class DeviceResetEvent {
    //恢复出厂设置
}
