/*
 * Carries the Bluetooth on/off state that BleStatusReceiver posts to EventBus.
 */
package com.quasaria.lib.com.receiver;

public class BlueChanageEvent {
    public boolean isOpen;



    public BlueChanageEvent(boolean open) {
        this.isOpen = open;
    }
}
