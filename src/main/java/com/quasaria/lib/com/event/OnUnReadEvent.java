/*
 * Carries one integer count, stored as given with no range check.
 */
package com.quasaria.lib.com.event;

public class OnUnReadEvent {
    public int count;

    public OnUnReadEvent(int count) {

        this.count = count;
    }
}
