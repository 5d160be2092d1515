/*
 * Empty marker class; instances hold no fields and no behavior.
 */
package com.quasaria.lib.com.event;

public class OnRefreshClockEvent {
    //手表闹钟数据刷新
}
