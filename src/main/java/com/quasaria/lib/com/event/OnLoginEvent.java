/*
 * Empty marker class: no state, only the type itself conveys meaning.
 */
package com.quasaria.lib.com.event;

public class OnLoginEvent {
    //登录成功
}
