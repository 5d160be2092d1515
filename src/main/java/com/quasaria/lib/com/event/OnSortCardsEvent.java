/*
 * Carries no state at all; receivers react to the type alone.
 */
package com.quasaria.lib.com.event;

public class OnSortCardsEvent {
    //刷新首页模块排序
}
