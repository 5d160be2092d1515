/*
 * Wraps one public boolean flag, supplied when the event is built.
 */
package com.quasaria.lib.com.event;

public class UserOpenBleEvent {
    public boolean isOpen;

    public UserOpenBleEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
