/*
 * Empty marker class with no state; receivers react to its type.
 */
package com.quasaria.lib.com.event;

public class ReConnectEvent {
    //重连
}
