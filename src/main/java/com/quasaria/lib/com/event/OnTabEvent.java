/*
 * Empty marker class: no fields, so only its type conveys meaning.
 */
package com.quasaria.lib.com.event;

public class OnTabEvent {
    //底部导航刷新
}
