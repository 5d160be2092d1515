/*
 * Wraps a single public boolean flag that the only constructor sets.
 */
package com.quasaria.lib.com.event;

public class OnBindEvent {
    public boolean isBind;

    public OnBindEvent(boolean isBind) {
        this.isBind = isBind;
    }
}
