/*
 * Wraps a single public boolean flag, supplied through the constructor.
 */
package com.quasaria.lib.com.event;

public class OnBlePairEvent {
    public boolean isPair;

    public OnBlePairEvent(boolean isPair) {
        this.isPair = isPair;
    }
}
